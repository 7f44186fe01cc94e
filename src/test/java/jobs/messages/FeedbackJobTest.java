package jobs.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.FeedbackActivity;
import com.ralnotro.student.Activity.FeedbackRecordActivity;
import com.ralnotro.student.Activity.OtherSuggestionsActivity;
import com.ralnotro.student.Activity.SubmitAdviseToUsActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.AppStart;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 4: feedback is submitted, kept and listed back; an empty text shows the code's message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedbackJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.Backend.stop();
    }

    @Before
    public void signIn() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), true);
    }

    @Test
    public void adviceNeedsText() throws Exception {
        SubmitAdviseToUsActivity activity = Robolectric.buildActivity(SubmitAdviseToUsActivity.class).setup().get();
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入您的建议", Wait.toast());
        activity.etContent.setText("课程表希望能按周查看");
        activity.findViewById(R.id.tv_submit).performClick();
        assertTrue(Wait.until(activity::isFinishing));
    }

    @Test
    public void suggestionIsSubmitted_emptyTextIsRefused() throws Exception {
        OtherSuggestionsActivity activity = Robolectric.buildActivity(OtherSuggestionsActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        activity.findViewById(R.id.submmit).performClick();
        assertEquals("内容过短", Wait.toast());
        Wait.until(() -> true); // the click debounce re-arms on the main looper

        ((EditText) activity.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        activity.findViewById(R.id.submmit).performClick();
        assertTrue(Wait.until(activity::isFinishing));
        assertEquals("提交成功，感谢您的反馈", Wait.toast());

        // the record list (帮助与反馈 → 反馈记录) lists it back, and its detail shows the text
        FeedbackRecordActivity records = Robolectric.buildActivity(FeedbackRecordActivity.class).setup().get();
        assertTrue(Wait.until(() -> !records.records.isEmpty()));
        RecyclerView list = records.findViewById(R.id.rv_feedback_record);
        Wait.until(() -> list.getChildCount() > 0);
        assertEquals("学习课程", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        FeedbackActivity detail = Robolectric.buildActivity(FeedbackActivity.class, new Intent()
                .putExtra("appFeedbackId", (long) records.records.get(0).getAppFeedbackId())).setup().get();
        assertTrue(Wait.until(() -> "希望增加夜间模式".contentEquals(((TextView) detail.findViewById(R.id.tv_mycomment)).getText())));
    }
}

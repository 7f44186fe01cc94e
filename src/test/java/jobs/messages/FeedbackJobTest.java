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
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 4: feedback is submitted, kept and listed back; an empty text shows the code's message. */
public class FeedbackJobTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void adviceNeedsText() throws Exception {
        SubmitAdviseToUsActivity activity = Robolectric.buildActivity(SubmitAdviseToUsActivity.class).setup().get();
        Screens.tap(activity.findViewById(R.id.tv_submit));
        assertEquals("请输入您的建议", Screens.toast());
        activity.etContent.setText("课程表希望能按周查看");
        Screens.tap(activity.findViewById(R.id.tv_submit));
        assertTrue(Screens.until(activity::isFinishing));
    }

    @Test
    public void suggestionIsSubmitted_emptyTextIsRefused() throws Exception {
        OtherSuggestionsActivity activity = Robolectric.buildActivity(OtherSuggestionsActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        Screens.tap(activity.findViewById(R.id.submmit));
        assertEquals("内容过短", Screens.toast());

        ((EditText) activity.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        Screens.tap(activity.findViewById(R.id.submmit));
        assertTrue(Screens.until(activity::isFinishing));
        assertEquals("提交成功，感谢您的反馈", Screens.toast());

        // the record list (帮助与反馈 → 反馈记录) lists it back, and its detail shows the text
        FeedbackRecordActivity records = Robolectric.buildActivity(FeedbackRecordActivity.class).setup().get();
        assertTrue(Screens.until(() -> !records.records.isEmpty()));
        RecyclerView list = records.findViewById(R.id.rv_feedback_record);
        Screens.until(() -> list.getChildCount() > 0);
        assertEquals("学习课程", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        FeedbackActivity detail = Robolectric.buildActivity(FeedbackActivity.class, new Intent()
                .putExtra("appFeedbackId", (long) records.records.get(0).getAppFeedbackId())).setup().get();
        assertTrue(Screens.until(() -> "希望增加夜间模式".contentEquals(((TextView) detail.findViewById(R.id.tv_mycomment)).getText())));
    }
}

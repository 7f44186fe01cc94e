package jobs.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.ralnotro.student.Activity.MistakeCorrectActivity;
import com.ralnotro.student.Activity.SubmitMistakeNewActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 7 job 4: reporting a mistake in a question (opened from a question's explanation). */
public class MistakeReportTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    private SubmitMistakeNewActivity open() {
        Intent intent = Screens.intent(SubmitMistakeNewActivity.class);
        intent.putExtra("itemId", 5001);
        intent.putExtra("knowledgeId", 1011);
        return Robolectric.buildActivity(SubmitMistakeNewActivity.class, intent).setup().get();
    }

    @Test
    public void aReportWithTextAndTypeIsSentAndThanked() throws Exception {
        SubmitMistakeNewActivity activity = open();
        EditText content = activity.findViewById(R.id.et_content);
        content.setText("答案解析与选项不一致");
        activity.mistakeAdapter.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(2, activity.correctType);
        Screens.tap(activity.findViewById(R.id.tv_submit));

        assertTrue(Screens.until(activity::isFinishing));
        assertEquals("感谢你的反馈", ShadowToast.getTextOfLatestToast());

        // the question's correction page lists the report
        Intent correct = Screens.intent(MistakeCorrectActivity.class);
        correct.putExtra("questionId", 5001);
        MistakeCorrectActivity page = Robolectric.buildActivity(MistakeCorrectActivity.class, correct).setup().get();
        assertTrue(Screens.until(() -> page.beans != null));
        assertEquals(1, page.beans.size());
        assertEquals("答案解析与选项不一致", page.beans.get(0).getFeedBackContent());
        assertTrue(page.tv_body.getText().toString().contains("拖泥带水"));
    }

    @Test
    public void reportChecksRunInOrder() throws Exception {
        SubmitMistakeNewActivity activity = open();
        EditText content = activity.findViewById(R.id.et_content);
        Screens.tap(activity.findViewById(R.id.tv_submit));
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        content.setText("有错");
        Screens.tap(activity.findViewById(R.id.tv_submit));
        assertEquals("反馈内容不少于6个字", ShadowToast.getTextOfLatestToast());
        content.setText("答案解析与选项不一致");
        Screens.tap(activity.findViewById(R.id.tv_submit));
        assertEquals("请选择纠错类型", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}

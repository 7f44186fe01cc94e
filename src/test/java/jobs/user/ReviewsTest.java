package jobs.user;

import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralnotro.student.Activity.EvaluateActivity;
import com.ralnotro.student.Activity.MyCommentsActivity;
import com.ralnotro.student.Activity.WriteReviewsActivity;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 9 job 5: a lesson's reviews, and writing one (an empty review gets the backend's message). */
public class ReviewsTest extends BackendTest {
    @Test
    public void writingAReviewOfALesson() throws Exception {
        Screens.signedIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class)
                .putExtra("courseId", 1001L).putExtra("courseScheduleId", 5001L)
                .putExtra("titleName", "言语理解与表达（一）").putExtra("courseName", "2027省考笔试系统班");
        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class, open).setup().get();
        View editor = evaluate.findViewById(R.id.ll_editor);
        assertTrue(until(() -> editor.getVisibility() == View.VISIBLE && ((android.widget.ListView) evaluate.findViewById(R.id.listView)).getAdapter() != null));
        assertEquals(1, ((android.widget.ListView) evaluate.findViewById(R.id.listView)).getAdapter().getCount());

        tap(editor);
        Intent write = shadowOf(evaluate).getNextStartedActivity();
        assertEquals(WriteReviewsActivity.class.getName(), write.getComponent().getClassName());
        WriteReviewsActivity review = Robolectric.buildActivity(WriteReviewsActivity.class, write).setup().get();
        assertTrue(until(() -> review.starDataList != null));

        tap(review.findViewById(R.id.bt_confirm));
        assertTrue(until(() -> "请输入评价内容".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));

        ((EditText) review.findViewById(R.id.et_evaluate_editor)).setText("讲得很细，例题很有用");
        tap(review.findViewById(R.id.bt_confirm));
        assertTrue(until(review::isFinishing));
        assertEquals("感谢您的评价", ShadowToast.getTextOfLatestToast());
        assertEquals(100, shadowOf(review).getResultCode());

        // back on the lesson's reviews the new one is listed; a reply notice (message type 3) opens it as my comment
        shadowOf(evaluate).receiveResult(write, 100, null);
        assertTrue(until(() -> evaluate.displayComments != null && evaluate.displayComments.size() == 2));
        String mine = null;
        for (com.ralnotro.student.modle.NewEvaluateBean.DataBean.ListBean c : evaluate.displayComments) {
            mine = "讲得很细，例题很有用".equals(c.getContent()) ? c.getId() : mine;
        }
        MyCommentsActivity my = Robolectric.buildActivity(MyCommentsActivity.class, Screens.intent(MyCommentsActivity.class)
                .putExtra("courseScheduleCommentId", Long.parseLong(mine))).setup().get();
        assertTrue(until(() -> Screens.shows(my.getWindow().getDecorView(), "讲得很细，例题很有用")));
        assertTrue(Screens.shows(my.getWindow().getDecorView(), "言语理解与表达（一）"));
    }
}

package jobs.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.ralnotro.student.Activity.ClassAnalyseSubActivity;
import com.ralnotro.student.Activity.ClassResultSubActivity;
import com.ralnotro.student.Activity.CorrectionDetailActivity;
import com.ralnotro.student.Activity.ResubmitHomeworkActivity;
import com.ralnotro.student.Activity.HomeworkCorrectionActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.Fragment.CorrectionWaitFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.ui2.PrefsStore;

/** Issue 7 job 6: the teacher's correction of a handed-in photo answer (批改详情: pending list, review). */
public class CorrectionTest extends BackendTest {

    private AppContext app;

    @Before
    public void signIn() throws Exception {
        app = Screens.signedIn();
    }

    @Test
    public void theTeacherSeesThePendingAnswerAndSendsItBack() throws Exception {
        PhotoHomeworkTest.handIn();

        // the teacher (another user, with a session of their own)
        PrefsStore.putString("userId", "10002");
        PrefsStore.putString("sessionId", backend.Backend.store().newSession("10002"));
        app.initThirdPartySdks();
        // as the course's question row opens it (HomeworkCourseActivity): exercise 401, course 1, question 7003
        Intent open = Screens.intent(CorrectionDetailActivity.class);
        open.putExtra("courseExerciseId", 401);
        open.putExtra("courseId", 1);
        open.putExtra("questionId", 7003);
        CorrectionDetailActivity detail = Robolectric.buildActivity(CorrectionDetailActivity.class, open).setup().get();
        CorrectionWaitFragment pending = (CorrectionWaitFragment) detail.fragments.get(0);
        assertTrue(Screens.until(() -> pending.adapter != null));
        // the student's picture waits for marking
        assertEquals("待批阅(1)", detail.tabTitles[0]);
        assertEquals(1, pending.adapter.getItemCount());
        Screens.tapRow(pending.getView().findViewById(R.id.rv_list), 0);
        Intent review = shadowOf(detail).getNextStartedActivity();
        assertEquals(HomeworkCorrectionActivity.class.getName(), review.getComponent().getClassName());
        HomeworkCorrectionActivity correction = Robolectric.buildActivity(HomeworkCorrectionActivity.class, review).setup().get();
        ((EditText) correction.findViewById(R.id.et_content)).setText("请写出完整的作答步骤");
        // sent back: nothing else waits, so the page closes
        Screens.tap(correction.findViewById(R.id.btn_reject));
        assertTrue(Screens.until(correction::isFinishing));

        // the student again: the result's analysis offers the rejected answer for a new photo
        PrefsStore.putString("userId", "10001");
        PrefsStore.putString("sessionId", "session-10001");
        app.initThirdPartySdks();
        Intent resultIntent = Screens.intent(ClassResultSubActivity.class);
        resultIntent.putExtra("exerciseId", 401L);
        ClassResultSubActivity result = Robolectric.buildActivity(ClassResultSubActivity.class, resultIntent).setup().get();
        assertTrue(Screens.until(() -> result.items != null));
        Screens.tap(result.findViewById(R.id.error));
        ClassAnalyseSubActivity analyse = Robolectric.buildActivity(ClassAnalyseSubActivity.class,
                shadowOf(result).getNextStartedActivity()).setup().get();
        ((ViewPager) analyse.findViewById(R.id.vp_analyse)).setCurrentItem(2);
        assertTrue(Screens.until(() -> Screens.texts(analyse).contains("请简述片段阅读中把握文段主旨的方法")));
        Screens.tap(analyse.findViewById(R.id.tv_left_title));
        Intent resubmitIntent = shadowOf(analyse).getNextStartedActivity();
        assertEquals(ResubmitHomeworkActivity.class.getName(), resubmitIntent.getComponent().getClassName());

        ResubmitHomeworkActivity resubmit = Robolectric.buildActivity(ResubmitHomeworkActivity.class, resubmitIntent).setup().get();
        assertTrue(Screens.texts(resubmit).contains("请简述片段阅读中把握文段主旨的方法（拍照上传作答）"));
        Screens.tapAndPause(resubmit.findViewById(R.id.tv_analysis));
        assertEquals("图片不能为空", Screens.toast());
        resubmit.onActivityResult(188, Activity.RESULT_OK, PhotoHomeworkTest.pickedPhoto());
        Screens.layOut(resubmit.recyclerView, 1920); // its cells upload what they show
        assertTrue(Screens.until(() -> resubmit.pendingImages.size() == 1));
        Screens.tap(resubmit.findViewById(R.id.tv_analysis));
        assertTrue(Screens.until(() -> "提交成功".equals(Screens.toast())));
        assertTrue(resubmit.isFinishing());
    }
}

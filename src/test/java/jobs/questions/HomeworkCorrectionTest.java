package jobs.questions;

import static jobs.questions.PracticeTest.text;
import static jobs.questions.WrongBookTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.HomeworkCourseActivity;
import com.ralnotro.student.Activity.HomeworkListActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.ui2.PrefsStore;

/** Issue 7 job 6: homework correction (user centre's 作业批改) is for teachers only. */
public class HomeworkCorrectionTest extends BackendTest {

    private AppContext app;

    @Before
    public void signIn() throws Exception {
        app = Screens.signedIn();
    }

    @Test
    public void aStudentIsToldTheCorrectionIsNotTheirs() throws Exception {
        HomeworkListActivity list = Robolectric.buildActivity(HomeworkListActivity.class, Screens.intent(HomeworkListActivity.class)).setup().get();
        assertEquals("作业批改", text(list, R.id.tv_titile));
        assertTrue(Screens.until(() -> "您没有批改作业的权限".equals(Screens.toast())));
    }

    @Test
    public void aTeacherSeesTheCoursesAndOpensOne() throws Exception {
        // a teacher: another user, with a session of their own
        PrefsStore.putString("userId", "10002");
        PrefsStore.putString("sessionId", backend.Backend.store().newSession("10002"));
        app.initThirdPartySdks();
        HomeworkListActivity list = Robolectric.buildActivity(HomeworkListActivity.class, Screens.intent(HomeworkListActivity.class)).setup().get();
        RecyclerView courses = list.findViewById(R.id.rv_list);
        assertTrue(Screens.until(() -> courses.getAdapter() != null && courses.getChildCount() > 0));
        assertEquals(2, courses.getAdapter().getItemCount());
        assertTrue(rowText(courses, 0), rowText(courses, 0).contains("2027省考行测系统班"));
        courses.getChildAt(0).performClick();
        Intent course = shadowOf(list).getNextStartedActivity();
        assertEquals(HomeworkCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(1L, course.getLongExtra("courseId", 0));
        HomeworkCourseActivity exercises = Robolectric.buildActivity(HomeworkCourseActivity.class, course).setup().get();
        assertEquals("2027省考行测系统班", text(exercises, R.id.tv_titile));
        assertEquals(1, exercises.courseId);
    }
}

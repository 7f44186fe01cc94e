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
import com.ralnotro.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Issue 7 job 6: homework correction (user centre's 作业批改) is for teachers only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeworkCorrectionTest extends JobTest {

    @Test
    public void aStudentIsToldTheCorrectionIsNotTheirs() throws Exception {
        HomeworkListActivity list = Robolectric.buildActivity(HomeworkListActivity.class, intent(HomeworkListActivity.class)).setup().get();
        assertEquals("作业批改", text(list, R.id.tv_titile));
        assertTrue(Wait.until(() -> "您没有批改作业的权限".equals(Views.toast())));
    }

    @Test
    public void aTeacherSeesTheCoursesAndOpensOne() throws Exception {
        signInAs("10002");
        HomeworkListActivity list = Robolectric.buildActivity(HomeworkListActivity.class, intent(HomeworkListActivity.class)).setup().get();
        RecyclerView courses = list.findViewById(R.id.rv_list);
        assertTrue(Wait.until(() -> courses.getAdapter() != null && courses.getChildCount() > 0));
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

package jobs.user;

import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.CourseStudentEvaluateActivity;
import com.ralnotro.student.Activity.HelpAndFeedbackActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.TeacherEvaluateActivity;
import com.ralnotro.student.Activity.TeacherEvaluateTypeSelectActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.FeedbackTypeBean;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A teacher's reviews, a course's student reviews and the teacher-review type choice. */
public class TeacherReviewsTest extends BackendTest {
    @Test
    public void teacherAndCourseReviewsAreListed() throws Exception {
        Screens.signedIn();
        // what a short video's author avatar puts
        TeacherEvaluateActivity teacher = Robolectric.buildActivity(TeacherEvaluateActivity.class,
                Screens.intent(TeacherEvaluateActivity.class).putExtra("teacherId", 1L)).setup().get();
        assertTrue(until(() -> Screens.shows(teacher.getWindow().getDecorView(), "李老师")));
        assertTrue(Screens.shows(teacher.getWindow().getDecorView(), "把每一道题讲透"));
        assertEquals("老师讲得很清楚，收获很大。", teacher.dataBean.getList().get(0).getContent());
        // the page opens on 学员评价: its list shown, the course list hidden
        RadioButton reviewsTab = teacher.findViewById(R.id.rb_stu_evaluate);
        RadioButton coursesTab = teacher.findViewById(R.id.rb_teacher_course);
        RecyclerView reviews = teacher.findViewById(R.id.rv_sdu_evaluate);
        RecyclerView courses = teacher.findViewById(R.id.rv_teacher_course);
        assertTrue(until(() -> courses.getAdapter().getItemCount() > 0));
        assertTrue(reviewsTab.isChecked());
        assertEquals(View.VISIBLE, reviews.getVisibility());
        assertEquals(View.GONE, courses.getVisibility());
        // on a screen 1000 pixels tall the list below the header holds both reviews' rows whole
        Screens.layOut(teacher.findViewById(android.R.id.content), 1000);
        assertEquals(2, reviews.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertTrue(reviews.getChildAt(i).getBottom() <= reviews.getHeight());
        }
        assertTrue(Screens.shows(reviews, "相遇问题那段想再听一遍。"));
        tap(coursesTab);
        assertEquals(View.GONE, reviews.getVisibility());
        assertEquals(View.VISIBLE, courses.getVisibility());
        tap(reviewsTab);
        assertEquals(View.VISIBLE, reviews.getVisibility());
        assertEquals(View.GONE, courses.getVisibility());
        // what the course page's reviews entry puts
        CourseStudentEvaluateActivity course = Robolectric.buildActivity(CourseStudentEvaluateActivity.class,
                Screens.intent(CourseStudentEvaluateActivity.class).putExtra("courseId", 1001L)).setup().get();
        assertTrue(until(() -> course.comments.size() == 1));
        assertEquals("老师讲得很清楚，收获很大。", course.comments.get(0).getContent());
    }

    @Test
    public void typeChoiceWithoutOptionsAsksForTheCourseType() throws Exception {
        Screens.signedIn();
        // what the feedback list's "teacher review" plate opens
        TeacherEvaluateTypeSelectActivity select = Robolectric.buildActivity(TeacherEvaluateTypeSelectActivity.class).setup().get();
        // the first commit requests the options from an empty URL: the screen shows its network message
        assertTrue(until(() -> "网络异常，请稍后重试".equals(Screens.toast())));
        tap(select.findViewById(R.id.tv_next_step));
        assertEquals("请选择课程类型", Screens.toast());
    }

    @Test
    public void typeChoiceCloseOpensTheMainScreen() throws Exception {
        Screens.signedIn();
        // 帮助与反馈's plates come from an empty URL (first commit): a type-2 plate is put in its list
        HelpAndFeedbackActivity help = Robolectric.buildActivity(HelpAndFeedbackActivity.class).setup().get();
        FeedbackTypeBean.Data plate = new FeedbackTypeBean.Data();
        plate.setPlateType(2);
        plate.setPlateName("老师评价");
        help.feedbackTypes.add(plate);
        help.feedbackAdapter.notifyDataSetChanged();
        Screens.tapRow(help.findViewById(R.id.rvHelpAndFeedback), 0);
        Intent opened = shadowOf(help).getNextStartedActivity();
        TeacherEvaluateTypeSelectActivity select = Robolectric.buildActivity(TeacherEvaluateTypeSelectActivity.class, opened).setup().get();
        // its close icon goes home
        tap(select.findViewById(R.id.iv_close_right));
        assertEquals(MainActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }
}

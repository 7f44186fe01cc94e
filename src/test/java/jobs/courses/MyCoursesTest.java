package jobs.courses;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.MyCourseCategoryListActivity;
import com.ralnotro.student.Activity.MyHiddenCourseActivity;
import com.ralnotro.student.Fragment.MyCourseCategoryFragment;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Issue 5 job 4: an enrolled course is listed in my courses under its category; hidden, it moves to the hidden courses. */
public class MyCoursesTest extends BackendTest {
    @Test
    public void enrolledCourseIsInMyCourses() throws Exception {
        Screens.signedIn();
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                Screens.intent(CourseDetailsActivity.class)
                        .putExtra("courseId", 103L)).setup().get();
        assertTrue(Screens.until(() -> details.goods != null));
        details.findViewById(R.id.tv_buy).performClick();
        assertTrue(Screens.until(() -> details.goods.isExist()));

        MyCourseCategoryListActivity mine = Robolectric.buildActivity(MyCourseCategoryListActivity.class).setup().get();
        assertTrue(Screens.until(() -> !mine.fragments.isEmpty()));
        MyCourseCategoryFragment first = (MyCourseCategoryFragment) mine.fragments.get(0);
        assertTrue(Screens.until(() -> first.courseAdapter != null && first.courseAdapter.getItemCount() > 0));
        View rows = first.courseList;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        String shown = Screens.texts(mine.getWindow().getDecorView()) + Screens.texts(rows);
        assertTrue(shown, shown.contains("我的课程(1)") && shown.contains("公务员") && shown.contains("申论写作公开课"));

        // Hiding the course takes it off the list and into the hidden courses.
        ((RecyclerView) rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_hide).performClick();
        assertTrue(Screens.until(() -> first.courses.isEmpty()));
        MyHiddenCourseActivity hidden = Robolectric.buildActivity(MyHiddenCourseActivity.class).setup().get();
        assertTrue(Screens.until(() -> hidden.adapter != null && hidden.adapter.getItemCount() > 0));
        assertTrue(hidden.adapter.getItem(0).getName().contains("申论写作公开课"));
    }
}

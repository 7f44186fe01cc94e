package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.coursehierarchy.CourseHierarchyView;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.MyCourseCategoryListActivity;
import com.ralnotro.student.Fragment.MyCourseCategoryFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A course shown as its folder tree (the free 教育综合基础公开课): its details' 课程表 tab lists the
 * folders and a folder its lessons; enrolled, my course's 完整课表 shows the folder, expanded its
 * lesson, whose play area asks the lesson's playing.
 */
public class CourseFoldersTest extends BackendTest {

    @Test
    public void foldersShowTheirLessonsInTheDetailsAndInMyCourse() throws Exception {
        Screens.signedIn();
        CourseDetailsActivity details = CourseTabTest.course("教师招聘", "教师招聘教育综合基础公开课");

        // 课程表: the course's folder, tapped open, lists its lesson.
        Screens.tap(details.findViewById(R.id.rb_course));
        RecyclerView tree = (RecyclerView) ((CourseHierarchyView) details.findViewById(R.id.id_course_list)).getChildAt(0);
        assertTrue(Screens.until(() -> tree.getAdapter().getItemCount() == 1));
        Screens.tapRow(tree, 0);
        assertTrue(Screens.until(() -> tree.getAdapter().getItemCount() == 2));
        Screens.layOut(tree, 1920);
        assertTrue(Screens.texts(tree), Screens.shows(tree, "教育综合") && Screens.shows(tree, "教育学基础"));

        // Enrolled (a free course), its row in my courses opens it; its 完整课表 shows the folder,
        // opened on its lesson.
        Screens.tap(details.findViewById(R.id.tv_buy));
        assertTrue(Screens.until(() -> details.goods.isExist()));
        MyCourseCategoryListActivity mine = Robolectric.buildActivity(MyCourseCategoryListActivity.class).setup().get();
        MyCourseCategoryFragment first = MyCoursesTest.myCourses(mine);
        Screens.tap(((RecyclerView) first.courseList).findViewHolderForAdapterPosition(0).itemView.findViewById(org.jaltavia.R.id.content));
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), opened.getComponent().getClassName());
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, opened).setup().get();
        assertTrue(Screens.until(() -> course.viewReady));
        Screens.tap(course.findViewById(R.id.rb_complete));
        RecyclerView folders = (RecyclerView) ((CourseHierarchyView) course.findViewById(R.id.course_hierarchy_view)).getChildAt(0);
        assertTrue(Screens.until(() -> folders.getAdapter().getItemCount() == 2));
        Screens.layOut(folders, 1920);
        assertTrue(Screens.texts(folders), Screens.shows(folders, "教育综合") && Screens.shows(folders, "教育学基础"));

        // The lesson's play area asks for its playing: a lesson not begun yet says so.
        Screens.tap(folders.getChildAt(1).findViewById(R.id.rl_vod));
        assertTrue(Screens.until(() -> "课程未开始".equals(Screens.toast())));
    }
}

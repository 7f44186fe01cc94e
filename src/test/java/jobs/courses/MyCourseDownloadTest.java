/*
 * Follows a free course from my courses to a finished lesson download, with Robolectric standing
 * in for the device. The enrolment helper in MyCoursesTest runs first. Each later screen is then
 * built from the intent that the previous screen recorded as started, so the steps only work in
 * this order. Every check that depends on data loaded in the background goes through
 * Screens.until, and the last check reads the downloaded file's size from disk.
 */
package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.ralnotro.student.Activity.CourseDowloadActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.MyCourseCategoryListActivity;
import com.ralnotro.student.Fragment.MyCourseCategoryFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.dialog.CardingDownloadDialog;

/** From my courses a course (with its prices) whose download button opens the lesson downloads, and a lesson downloads. */
public class MyCourseDownloadTest extends BackendTest {

    @Test
    public void courseDownloadButtonOpensTheLessonDownloadsAndALessonDownloads() throws Exception {
        // Without this enrolment the my-courses list would be empty, and the size check and the
        // row tap below would fail.
        MyCoursesTest.enrolFreeCourse();

        // 我的课程: the course's row opens its lessons.
        MyCourseCategoryListActivity mine = Robolectric.buildActivity(MyCourseCategoryListActivity.class).setup().get();
        MyCourseCategoryFragment first = MyCoursesTest.myCourses(mine);
        assertEquals(1, first.courses.size());
        // The row's content view is tapped, and the page it starts is read back from the
        // activity's shadow rather than launched.
        Screens.tap(((RecyclerView) first.courseList).findViewHolderForAdapterPosition(0).itemView.findViewById(org.jaltavia.R.id.content));
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), opened.getComponent().getClassName());
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, opened).setup().get();
        // The price views are only read once viewReady is set, and settle runs whatever work is
        // still pending first.
        assertTrue(Screens.until(() -> course.viewReady));
        Screens.settle();
        // the free course's prices: nothing to pay, no deposit
        assertEquals("¥0.00", Screens.texts(course.findViewById(R.id.tv_discount_price)));
        assertEquals("¥0.00", Screens.texts(course.findViewById(R.id.tv_by_money)));

        // The download button opens the course's lesson downloads.
        Screens.tap(course.findViewById(R.id.tv_close_right));
        Intent downloads = shadowOf(course).getNextStartedActivity();
        assertEquals(CourseDowloadActivity.class.getName(), downloads.getComponent().getClassName());
        assertEquals(1003L, downloads.getLongExtra("courseId", 0));
        CourseDowloadActivity screen = Robolectric.buildActivity(CourseDowloadActivity.class, downloads).setup().get();
        RecyclerView lessons = screen.findViewById(R.id.rv_list);
        // The adapter is set once the lessons arrive, so the null check comes before the count
        // check of two.
        assertTrue(Screens.until(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() == 2));
        assertTrue(Screens.shows(lessons, "如何审题立意"));

        // Tapping the lesson downloads it.
        Screens.tapRow(lessons, 0);
        // The download confirmation is only tapped when it is the latest dialog shown, so the test
        // does not depend on it appearing.
        if (ShadowDialog.getLatestDialog() instanceof CardingDownloadDialog) {
            Screens.tap(((CardingDownloadDialog) ShadowDialog.getLatestDialog()).okView);
        }
        // The isEmpty check comes first, so get(0) is never called on an empty task list.
        assertTrue(Screens.until(() -> !screen.downloadManager.getAllTasks().isEmpty()
                && screen.downloadManager.getAllTasks().get(0).getTaskStatus() == TaskStatus.Finish));
        DownloadTask task = screen.downloadManager.getAllTasks().get(0);
        // 2097152 bytes is 2 × 1024 × 1024. The file is located from the task's target folder and
        // target name.
        assertEquals(2097152L, new File(task.getVideoDownloadInfo().targetFolder, task.getVideoDownloadInfo().targetName).length());
    }
}

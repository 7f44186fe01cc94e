package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralnotro.student.BJVideo.VideoPlayActivity;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 6 job 2: a recorded lesson of a course's schedule opens in the video player. */
public class VideoPlayTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void recordedLessonOpensInThePlayer() throws Exception {
        // the intent CourseVideoLauncher.startCourseVideo makes for a vodType 2 lesson
        Intent in = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("roomId", "5007").putExtra("courseId", 1003L).putExtra("scheduleId", 5007L)
                .putExtra("videoToken", "tok-85007").putExtra("token", "tok-85007")
                .putExtra("videoId", "85007").putExtra("name", "如何审题立意").putExtra("isOffline", false);
        VideoPlayActivity screen = Robolectric.buildActivity(VideoPlayActivity.class, in).setup().get();
        assertNotNull(screen.findViewById(com.ralnotro.student.R.id.bjyvideoview));
        // the lesson's course info comes from the backend (course name read from the answer)
        assertTrue(Screens.until(() -> screen.courseData != null));
        assertEquals(1003L, screen.courseData.getCourseId());
        assertEquals("申论写作公开课", screen.courseName);
        assertTrue(screen.courseName != null && !screen.courseName.isEmpty());
        assertNotNull(screen.downloadButton);
        assertEquals(android.view.View.VISIBLE, screen.downloadButton.getVisibility());
        assertEquals(com.baijiayun.download.constant.TaskStatus.New, screen.downloadStatus);

        // the player's download button queues the lesson (on mobile data the code asks first)
        screen.downloadButton.performClick();
        android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (latest instanceof app.dialog.CardingDownloadDialog) {
            ((app.dialog.CardingDownloadDialog) latest).okView.performClick();
        }
        assertTrue(Screens.until(() -> screen.downloadManager.getAllTasks().stream()
                .anyMatch(t -> "vod-85007".equals(t.getVideoDownloadInfo().videoToken))));

        // the player's controller: its back button asks before leaving (-80007 to the screen's listener)
        Screens.tap(screen.findViewById(com.ralnotro.student.R.id.cover_player_controller_image_view_back_icon));
        assertTrue(Screens.shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定要退出？"));
    }
}

package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.FeatureLivingMoreActivity;
import com.ralnotro.student.Activity.FeatureVodMoreActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.BJVideo.VideoPlayActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A recorded lesson opens in the video player. The backend answers each
 * recording's type, so a plain video (vodType 2) of the past lives opens VideoPlayActivity, whose
 * controller pauses and resumes it.
 */
public class VideoPlayTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /** The first screen of a kind that the activity started (waiting for it), or null. */
    private static Intent started(Activity from, Class<?> screen) {
        Intent[] next = new Intent[1];
        Screens.until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null
                && screen.getName().equals(next[0].getComponent().getClassName()));
        return next[0] != null && next[0].getComponent() != null && screen.getName().equals(next[0].getComponent().getClassName()) ? next[0] : null;
    }

    @Test
    public void recordedLessonOpensInThePlayerThatPausesAndResumes() throws Exception {
        // lesson 5009 of course 1005 (the user enrolled), the latest of the home's past lives
        backend.LiveAccess.enrol("10001", 105);
        MainActivity.currentTab = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.getSupportFragmentManager().findFragmentByTag(MainActivity.FRAGMENT_TAGS[0])
                .getView().findViewById(R.id.tv_morefeature));
        FeatureLivingMoreActivity lives = Robolectric.buildActivity(FeatureLivingMoreActivity.class,
                started(main, FeatureLivingMoreActivity.class)).setup().get();
        Screens.tap(lives.findViewById(R.id.tv_left_title));
        FeatureVodMoreActivity past = Robolectric.buildActivity(FeatureVodMoreActivity.class,
                started(lives, FeatureVodMoreActivity.class)).setup().get();
        RecyclerView list = past.findViewById(R.id.rv_featureliving_list);
        assertTrue(Screens.until(() -> list.getAdapter().getItemCount() > 0));
        assertEquals(5009L, past.featureList.get(0).getScheduleId());
        Screens.tapRow(list, 0);
        Intent in = started(past, VideoPlayActivity.class);
        assertNotNull(in);
        assertEquals("85009", in.getStringExtra("videoId"));

        VideoPlayActivity screen = Robolectric.buildActivity(VideoPlayActivity.class, in).setup().get();
        assertNotNull(screen.findViewById(R.id.bjyvideoview));
        // the lesson's course info comes from the backend (course name read from the answer)
        assertTrue(Screens.until(() -> screen.courseData != null));
        assertEquals(1005L, screen.courseData.getCourseId());
        assertEquals("事业单位综合应用能力课", screen.courseName);
        assertNotNull(screen.downloadButton);
        assertEquals(View.VISIBLE, screen.downloadButton.getVisibility());
        assertEquals(com.baijiayun.download.constant.TaskStatus.New, screen.downloadStatus);

        // the player's play button plays the lesson, pauses it and resumes it, and shows which
        View play = screen.findViewById(R.id.cover_player_controller_image_view_play_state);
        Screens.tap(play);
        assertTrue(screen.videoPlayer.isPlaying() && play.isSelected());
        Screens.tap(play);
        assertTrue(!screen.videoPlayer.isPlaying() && !play.isSelected());
        Screens.tap(play);
        assertTrue(screen.videoPlayer.isPlaying() && play.isSelected());

        // the seek bar shows the 90 minutes once the video is prepared; a drag to 3/4 seeks there
        TextView total = screen.findViewById(R.id.cover_player_controller_text_view_total_time);
        assertTrue(Screens.until(() -> "01:30:00".contentEquals(total.getText())));
        SeekBar seek = screen.findViewById(R.id.cover_player_controller_seek_bar);
        Screens.drag(seek, 0.75f);
        Screens.settle();
        assertEquals(4050, screen.videoPlayer.getCurrentPosition());
        assertEquals("01:07:30", ((TextView) screen.findViewById(R.id.cover_player_controller_text_view_curr_time)).getText().toString());

        // the player's download button queues the lesson (on mobile data the code asks first)
        screen.downloadButton.performClick();
        android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (latest instanceof app.dialog.CardingDownloadDialog) {
            ((app.dialog.CardingDownloadDialog) latest).okView.performClick();
        }
        assertTrue(Screens.until(() -> screen.downloadManager.getAllTasks().stream()
                .anyMatch(t -> "vod-85009".equals(t.getVideoDownloadInfo().videoToken))));

        // the player's controller: its back button asks before leaving (-80007 to the screen's listener)
        Screens.tap(screen.findViewById(R.id.cover_player_controller_image_view_back_icon));
        assertTrue(Screens.shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定要退出？"));
    }
}

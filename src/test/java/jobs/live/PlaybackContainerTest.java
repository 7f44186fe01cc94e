package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.ui.component.ControllerComponent;
import com.baijiayun.videoplayer.ui.component.roomoutline.RoomOutlineComponent;
import com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.LiveRedirectActivity;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import com.ralnotro.student.Myview.ChatRecommendPanel;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The recorded lesson's player area (BJYPlaybackContainer) in BjPlayBackActivity. */
public class PlaybackContainerTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /** The recording of ended lesson 5007 of course 1003, opened as LiveRedirectActivity opens it. */
    private static Intent recording() {
        return recording(5007L);
    }

    /** The recording of an ended lesson of course 1003. */
    private static Intent recording(long scheduleId) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), LiveRedirectActivity.class)
                .putExtra("scheduleId", scheduleId).putExtra("courseId", 1003L);
        LiveRedirectActivity redirect = Robolectric.buildActivity(LiveRedirectActivity.class, in).setup().get();
        Intent[] next = new Intent[1];
        assertTrue(Screens.until(() -> (next[0] = shadowOf(redirect).getNextStartedActivity()) != null));
        return next[0];
    }

    private static BjPlayBackActivity open(Intent recording) {
        BjPlayBackActivity screen = Robolectric.buildActivity(BjPlayBackActivity.class, recording).setup().get();
        Screens.settle();
        return screen;
    }

    @Test
    public void containerHoldsTheControllerAndOutlineAndTheRoomIsEntered() {
        BjPlayBackActivity screen = open(recording());
        BJYPlaybackContainer container = screen.playbackContainer;
        assertTrue(container.getComponent("controller_component") instanceof ControllerComponent);
        RoomOutlineComponent outline = (RoomOutlineComponent) container.getComponent("room_outline_component");
        assertNotNull(outline);
        // online (network connected) the room is entered: its PPT is the main view
        assertTrue(container.containPPTView(screen.pptView));

        // 切换 swaps the PPT with the video of the small window, and back; the PPT stays on screen
        Screens.tap(screen.findViewById(R.id.switch_iv));
        assertSame(screen.videoView, container.getChildAt(0));
        assertSame(screen.dragVideoLayout, screen.pptView.getParent());
        Screens.tap(screen.findViewById(R.id.switch_iv));
        assertTrue(container.containPPTView(screen.pptView));
        assertSame(screen.dragVideoLayout, screen.videoView.getParent());

        // the controller's 播放 plays and pauses the room's player, and its times show
        View play = container.getComponent("controller_component").findViewById(R.id.cover_player_controller_image_view_play_state);
        Screens.tap(play);
        assertTrue(screen.player.isPlaying() && play.isSelected());
        Screens.tap(play);
        assertTrue(!screen.player.isPlaying() && !play.isSelected());
        assertEquals("00:00", ((TextView) container.findViewById(R.id.cover_player_controller_text_view_curr_time)).getText().toString());
        // the total time is the room's 90-minute recording; a drag to 3/4 of the seek bar seeks there
        assertTrue(Screens.until(() -> "01:30:00".contentEquals(((TextView) container.findViewById(R.id.cover_player_controller_text_view_total_time)).getText())));
        SeekBar seek = container.findViewById(R.id.cover_player_controller_seek_bar);
        Screens.drag(seek, 0.75f);
        assertEquals(4050, screen.player.getCurrentPosition());
        // the host's subscription to the container's playing time gets the position (seconds)
        assertEquals(java.util.Arrays.asList(4050), container.getObservablePlayingTime().test().values());

        // the controller's own 下载 is the screen's download button: a tap queues the recording
        View download = container.getComponent("controller_component").findViewById(R.id.video_download);
        assertSame(download, screen.findViewById(R.id.video_download));
        Screens.tap(download);
        android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (latest instanceof app.dialog.CardingDownloadDialog) {
            ((app.dialog.CardingDownloadDialog) latest).okView.performClick();
        }
        assertTrue(Screens.until(() -> screen.downloadManager.getAllTasks().stream()
                .anyMatch(t -> "vod-85007".equals(t.getVideoDownloadInfo().videoToken))));
    }

    @Test
    public void withoutNetworkTheRoomIsNotEntered() {
        Intent recording = recording();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        BjPlayBackActivity screen = open(recording);
        assertTrue(!screen.playbackContainer.containPPTView(screen.pptView));
    }

    /**
     * Lesson 5011's recording carries the recommend flag: the strip above the chat opens with the
     * famous teachers' goods; a row opens its goods page, 收起 collapses the strip.
     */
    @Test
    public void recommendStripListsTheGoodsAndCollapses() {
        BjPlayBackActivity screen = open(recording(5011L));
        ChatRecommendPanel panel = screen.chatPanel;
        RecyclerView rows = panel.findViewById(R.id.rv_recommend_goods);
        assertTrue(Screens.until(() -> panel.expanded && rows.getAdapter().getItemCount() > 0));
        Screens.layOut(screen.getWindow().getDecorView(), 1920);
        assertTrue(panel.recommendContainer.getHeight() > 0 && rows.getChildCount() > 0 && Screens.texts(rows).length() > 0);
        Screens.tap(rows.getChildAt(0));
        Intent goods = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("回放推荐商品", goods.getStringExtra("purchase_source"));

        TextView handle = Screens.all(panel.recommendContainer, TextView.class).stream()
                .filter(t -> "收起".contentEquals(t.getText())).findFirst().get();
        Screens.tap(handle);
        assertTrue(Screens.until(() -> !panel.expanded && panel.recommendContainer.getLayoutParams().height == 0));
    }
}

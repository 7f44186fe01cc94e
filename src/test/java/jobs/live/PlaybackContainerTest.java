package jobs.live;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.baijiayun.videoplayer.ui.component.ControllerComponent;
import com.baijiayun.videoplayer.ui.component.roomoutline.RoomOutlineComponent;
import com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer;
import com.ralnotro.student.Activity.LiveRedirectActivity;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 6 job 2: the recorded lesson's player area (BJYPlaybackContainer) in BjPlayBackActivity. */
public class PlaybackContainerTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /** The recording of ended lesson 5007 of course 1003, opened as LiveRedirectActivity opens it. */
    private static Intent recording() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), LiveRedirectActivity.class)
                .putExtra("scheduleId", 5007L).putExtra("courseId", 1003L);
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
}

/*
 * Tests the pip button of the player kit's controller in VideoPlayTripleActivity, built from an
 * Intent that carries a long videoId and a token. The test holds the video view found in the left
 * playback container and grants overlay permission. After the controller's pip button is tapped,
 * the container must no longer hold any BJYVideoView, and the same view must now sit under a
 * FloatingView root.
 */
package jobs.live;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.activity.VideoPlayTripleActivity;
import com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.jaltavia.sdk.ui.FloatingView;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSettings;

/** The player kit's controller (ControllerComponent) in the playback container. */
public class VideoControllerTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /**
     * Finds the view by id inside the component registered under "controller_component", not in
     * the whole container; findViewById returns null when no view there has that id.
     */
    private static View controllerButton(BJYPlaybackContainer container, int id) {
        return container.getComponent("controller_component").findViewById(id);
    }

    /** The kit's three-part screen (no code of the app opens it: started with the extras it reads). */
    @Test
    public void pipButtonMovesTheVideoIntoTheFloatingWindow() {
        Intent in = Screens.intent(VideoPlayTripleActivity.class).putExtra("videoId", 85007L).putExtra("token", "vod-85007");
        VideoPlayTripleActivity screen = Robolectric.buildActivity(VideoPlayTripleActivity.class, in).setup().get();
        BJYPlaybackContainer container = screen.findViewById(R.id.left_container);
        // Kept before the tap so the same view can be followed after it leaves the container.
        BJYVideoView video = Screens.all(container, BJYVideoView.class).get(0);
        // Granted through Robolectric's settings shadow before the tap, so
        // Settings.canDrawOverlays reports true while the pip button is handled.
        ShadowSettings.setCanDrawOverlays(true);
        Screens.tap(controllerButton(container, R.id.cover_player_controller_pip));
        assertTrue(Screens.all(container, BJYVideoView.class).isEmpty());
        // The view's root, not just its parent, must be the floating window.
        assertTrue(video.getRootView() instanceof FloatingView);
    }
}

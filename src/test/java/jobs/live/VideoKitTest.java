/*
 * Tests of the player kit's list and three-part screens, each built from an Intent carrying the
 * extras the screens read, after the signed-in state from the @Before hook. One test gives the
 * list screen two videos as a JSON array and waits for the shared player view to land in a row on
 * screen. Two drive VideoPlayTripleActivity: one swaps the contents of its top-right container,
 * and one shows a quiz dialog and recreates the activity, expecting no quiz fragment to come back.
 * The last enables background audio through a config extra and checks that the notification it
 * posts is gone once the activity is destroyed.
 */
package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.network.request.VideoQuizModel;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.activity.VideoListActivity;
import com.baijiayun.videoplayer.ui.activity.VideoPlayTripleActivity;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.baijiayun.videoplayer.ui.widget.VideoQuizDialogFragment;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/**
 * The player kit's Kotlin screens. No code of the app opens them: they are started
 * with the extras their code reads. The PPT outline's rows are checked in VideoOutlineTest.
 */
public class VideoKitTest extends BackendTest {
    /**
     * Runs before each test, so every screen opens in the signed-in state that Screens.signedIn
     * sets up.
     */
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void videoListShowsOneRowPerVideoAndPlaysTheFirst() throws Exception {
        // The extra is a JSON string, not a parcelable list; its two objects make the two rows
        // expected below.
        Intent in = Screens.intent(VideoListActivity.class).putExtra("pb_room_video_model_list",
                "[{\"videoId\":85007,\"token\":\"vod-85007\"},{\"videoId\":85008,\"token\":\"vod-85008\"}]");
        VideoListActivity screen = Robolectric.buildActivity(VideoListActivity.class, in).setup().get();
        // The list is reached through the activity's view binding rather than by id.
        RecyclerView list = screen.getBinding().recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        // the shared player view goes into the row on screen
        assertTrue(Screens.until(() -> list.getChildCount() > 0 && !Screens.all(list.getChildAt(0), BJYVideoView.class).isEmpty()));
    }

    @Test
    public void tripleScreenShowsThePptPanelAndSwapsVideoAndPpt() throws Exception {
        Intent in = Screens.intent(VideoPlayTripleActivity.class).putExtra("videoId", 85007L).putExtra("token", "vod-85007");
        VideoPlayTripleActivity screen = Robolectric.buildActivity(VideoPlayTripleActivity.class, in).setup().get();
        // Lets queued work finish before the panel's texts are read.
        Screens.settle();
        ViewGroup panel = screen.findViewById(R.id.right_bottom_container);
        assertTrue(Screens.shows(panel, "课件大纲") && Screens.shows(panel, "课件预览"));
        ViewGroup small = screen.findViewById(R.id.right_top_container);
        // Before the swap the small container holds an image view; after switch_iv is tapped it
        // holds the video view instead.
        assertTrue(small.getChildAt(0) instanceof AppCompatImageView);
        Screens.tap(screen.findViewById(R.id.switch_iv));
        assertTrue(small.getChildAt(0) instanceof BJYVideoView);
    }

    @Test
    public void aQuizOnScreenWhenTheScreenTurnsDoesNotStayStuck() throws Exception {
        Intent in = Screens.intent(VideoPlayTripleActivity.class).putExtra("videoId", 85007L).putExtra("token", "vod-85007");
        ActivityController<VideoPlayTripleActivity> run = Robolectric.buildActivity(VideoPlayTripleActivity.class, in).setup();
        // A minimal quiz: due at time 5, with one option, A, which is also the only right answer.
        VideoQuizModel quiz = new VideoQuizModel();
        quiz.time = 5;
        quiz.options.put("A", "2");
        quiz.rightAnswers.add("A");
        run.get().showVideoQuizList(Arrays.asList(quiz));
        // The fragment is taken from the activity after showVideoQuizList, then isShowTime is
        // called with the quiz's own time of 5 before it is shown.
        VideoQuizDialogFragment shown = run.get().getVideoQuizDialogFragment();
        shown.isShowTime(5);
        run.get().showDialogFragment(shown);
        Screens.settle();
        // Checked before recreation, so the later assertion shows that recreation removed the
        // dialog rather than that it never appeared.
        assertTrue(shown.isAdded());
        // recreate() tears the activity down and builds a new one, as a configuration change does;
        // the new FragmentManager would normally restore every fragment that was added.
        run.recreate();
        Screens.settle();
        // restored without its quiz and listener, its buttons could not close it: it goes, to be asked again when due
        assertTrue(run.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof VideoQuizDialogFragment));
    }

    /** With background audio the playing time shows in a notification that goes with the screen. */
    @Test
    public void backgroundAudioNotificationIsCancelledWhenTheScreenIsDestroyed() throws Exception {
        com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig config = new com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig();
        // With background audio enabled in the config, the screen posts a notification; the config
        // travels as the videoConfig extra.
        config.supportBackgroundAudio = true;
        Intent in = Screens.intent(VideoPlayTripleActivity.class).putExtra("videoId", 85007L).putExtra("token", "vod-85007").putExtra("videoConfig", config);
        ActivityController<VideoPlayTripleActivity> screen = Robolectric.buildActivity(VideoPlayTripleActivity.class, in).setup();
        android.app.NotificationManager manager = screen.get().getSystemService(android.app.NotificationManager.class);
        // Polls Robolectric's notification shadow until exactly one notification is active.
        assertTrue(Screens.until(() -> manager.getActiveNotifications().length == 1));
        screen.pause().stop().destroy();
        // Checked right after destroy, so the notification must be cancelled within the screen's
        // teardown.
        assertEquals(0, manager.getActiveNotifications().length);
    }
}

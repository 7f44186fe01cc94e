/*
 * Tests of the short-video collection screen, run against the backend that BackendTest sets up,
 * each starting from the signed-in state created in the @Before hook. The first test opens the
 * collection screen directly and waits for its list to hide. The second works through the app's
 * own navigation: the home tab's short-video list, the player's collect button, then the profile
 * tab's menu row into the collection screen. There a second player uncollects the video, and the
 * restarted screen must show an empty list. The static MainActivity.currentTab is set before each
 * MainActivity is built, and the views the test then looks up depend on that choice.
 */
package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.VideoCollectionActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.shortVideo.ShortVideoActivity;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The collection of short videos; with nothing collected the empty text shows, and a
 * video uncollected in the player leaves the list.
 */
public class VideoCollectionTest extends BackendTest {
    /**
     * Runs before each test, so both tests see the signed-in state that Screens.signedIn sets up.
     */
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void emptyCollectionShowsTheEmptyText() throws Exception {
        // setup() drives create, start and resume, so the screen has inflated and begun loading
        // when get() returns.
        VideoCollectionActivity screen = Robolectric.buildActivity(VideoCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoCollectionActivity.class)).setup().get();
        assertEquals("我收藏的短视频", ((TextView) screen.findViewById(R.id.tv_titile)).getText().toString());
        // The list's GONE state is polled with Screens.until rather than asserted at once; the
        // empty text is checked only after the list has hidden.
        assertTrue(Screens.until(() -> screen.findViewById(R.id.rv_video_collection).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_empty).getVisibility());
    }

    /** A video collected in the home's player is listed; uncollected in its player, it is gone on coming back. */
    @Test
    public void videoUncollectedInItsPlayerLeavesTheList() throws Exception {
        // Every media source gets a 60000 ms duration and a preparation delay of 0, so
        // Robolectric's media player has media info for the short video the player opens.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Set before building, so this MainActivity opens on tab 0, where rv_short_video is found.
        MainActivity.currentTab = 0;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView homeVideos = home.findViewById(R.id.rv_short_video);
        assertTrue(Screens.until(() -> homeVideos.getChildCount() > 0));
        // Robolectric only records started activities, so the player is built from the intent the
        // tap left on the home's shadow.
        Screens.tap(homeVideos.getChildAt(0));
        ShortVideoActivity player = Robolectric.buildActivity(ShortVideoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Screens.tapAndPause(player.findViewById(R.id.tv_video_collect));
        assertTrue(Screens.until(() -> "收藏成功".equals(Screens.toast())));

        // 我的 → 视频收藏
        MainActivity.currentTab = 3;
        // Tab 3 is the one whose menu holds the collection row.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // menuRow yields null until the menu exists, so the test waits for a non-null row before
        // tapping it.
        assertTrue(Screens.until(() -> Screens.menuRow(main, "视频收藏") != null));
        Screens.tap(Screens.menuRow(main, "视频收藏"));
        ActivityController<VideoCollectionActivity> list = Robolectric.buildActivity(VideoCollectionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        RecyclerView videos = list.get().findViewById(R.id.rv_video_collection);
        // Exactly one item is expected: the video collected in the first player.
        assertTrue(Screens.until(() -> list.get().videos.size() == 1));
        Screens.tapRow(videos, 0);
        ShortVideoActivity again = Robolectric.buildActivity(ShortVideoActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        // The list is paused and stopped while the second player is in front, then restarted and
        // resumed when that player closes, following the lifecycle of real back navigation.
        list.pause().stop();
        Screens.tapAndPause(again.findViewById(R.id.tv_video_collect));
        assertTrue(Screens.until(() -> "已取消收藏".equals(Screens.toast())));
        Screens.tap(again.findViewById(R.id.iv_back));
        list.restart().resume();
        // The size is asserted at once, not polled, so the removal must already be applied by the
        // time resume returns.
        assertEquals(0, list.get().videos.size());
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.tv_empty).getVisibility());

        // back: the closed list no longer hears collection changes
        Screens.tap(list.get().findViewById(R.id.iv_back));
        list.pause().stop().destroy();
        // The activity is checked after destroy, so it must have unregistered from the default
        // EventBus by then.
        assertFalse(EventBus.getDefault().isRegistered(list.get()));
    }
}

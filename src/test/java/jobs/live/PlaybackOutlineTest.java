/*
 * Follows the path a user takes to a recorded lesson. The redirect screen is built with schedule
 * and course ids, and its next started intent opens the playback screen. The outline component
 * inside the playback container is then polled until its pager has two tabs. A tap on the
 * controller's outline button reveals the outline panel, whose two lists, marks and courseware
 * points, are laid out and read, and a tap on a mark moves the player to that mark's time.
 */
package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.component.roomoutline.RoomOutlineComponent;
import com.ralnotro.student.Activity.LiveRedirectActivity;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The recorded lesson's room outline. Entering the recording of lesson 5007 (room
 * 5007), the playback container loads the room's outline from the backend stand-in (parts.json
 * vodSlides "85007": slides and marks) and hands it to its outline component (-80029); the
 * controller's outline button opens the panel.
 */
public class PlaybackOutlineTest extends BackendTest {
    @Test
    public void theRoomsOutlineShowsItsMarksAndPptPointsAndAMarkSeeksThePlayer() throws Exception {
        Screens.signedIn();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), LiveRedirectActivity.class)
                .putExtra("scheduleId", 5007L).putExtra("courseId", 1003L);
        LiveRedirectActivity redirect = Robolectric.buildActivity(LiveRedirectActivity.class, in).setup().get();
        Intent[] recording = new Intent[1];
        // The redirect picks its target asynchronously, so the started intent is polled for and
        // kept in a one-element array the lambda can assign to.
        assertTrue(Screens.until(() -> (recording[0] = shadowOf(redirect).getNextStartedActivity()) != null));
        BjPlayBackActivity screen = Robolectric.buildActivity(BjPlayBackActivity.class, recording[0]).setup().get();

        RoomOutlineComponent outline = (RoomOutlineComponent) screen.playbackContainer.getComponent("room_outline_component");
        ViewPager pages = outline.findViewById(R.id.view_pager);
        assertTrue(Screens.until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2));
        assertEquals("标记", pages.getAdapter().getPageTitle(0));
        assertEquals("课件要点", pages.getAdapter().getPageTitle(1));

        // the controller's outline button opens the panel (-80023 asking for -80030)
        android.view.View panel = outline.findViewById(R.id.bjplayer_rl_room_outline_container);
        assertEquals(android.view.View.GONE, panel.getVisibility());
        Screens.tap(screen.playbackContainer.getComponent("controller_component").findViewById(R.id.cover_player_controller_room_outline));
        assertEquals(android.view.View.VISIBLE, panel.getVisibility());
        // The pager's lists are waited for only after the tap, once the panel is shown.
        assertTrue(Screens.until(() -> Screens.all(pages, RecyclerView.class).size() == 2));
        List<RecyclerView> lists = Screens.all(pages, RecyclerView.class);
        RecyclerView marks = lists.get(0);
        RecyclerView points = lists.get(1);
        // Rows are created only by layout, so each list is laid out at a 1920 height before its
        // texts are read.
        Screens.layOut(marks, 1920);
        Screens.layOut(points, 1920);
        assertEquals("材料主题怎么找 | 00:12:30 | 易错立意举例 | 00:40:00", Screens.texts(marks));
        assertEquals("审题的三个步骤 | 00:00 | 找准材料的主题 | 10:00 | 25:00 | 立意的常见误区 | 45:00", Screens.texts(points));

        // Row 1 is the second mark, at 00:40:00, which is 40 × 60 = 2400 seconds, the position the
        // player must reach.
        Screens.tapRow(marks, 1);
        assertTrue(Screens.until(() -> screen.player.getCurrentPosition() == 2400));
    }
}

package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.activity.VideoPlayTripleActivity;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A recorded lesson's PPT outline in the player kit's three-part screen (started with
 * the extras its code reads; no code of the app opens it). The video info comes from the video
 * cloud's stand-in route (lesson 85007's slides in parts.json) once the player is set up.
 */
public class VideoOutlineTest extends BackendTest {
    private VideoPlayTripleActivity screen;
    private RecyclerView outline;

    @Before
    public void openLesson() throws Exception {
        Screens.signedIn();
        screen = Robolectric.buildActivity(VideoPlayTripleActivity.class, Screens.intent(VideoPlayTripleActivity.class)
                .putExtra("videoId", 85007L).putExtra("token", "vod-85007")).setup().get();
        ViewGroup panel = screen.findViewById(R.id.right_bottom_container);
        assertTrue(Screens.until(() -> !Screens.all(panel, RecyclerView.class).isEmpty()
                && Screens.all(panel, RecyclerView.class).get(0).getAdapter().getItemCount() > 0));
        outline = Screens.all(panel, RecyclerView.class).get(0);
        Screens.layOut(outline, 1920);
    }

    @Test
    public void outlineListsTheLessonsSlidesInTimeOrder() {
        assertEquals("审题的三个步骤 | 找准材料的主题 | 第3页 | 立意的常见误区", Screens.texts(outline));
        // the first slide is the one playing at the start
        assertTrue(outline.getChildAt(0).isSelected());
    }

    @Test
    public void tappingASlideSeeksThePlayerToItsStartAndMarksIt() {
        Screens.tapRow(outline, 3);
        assertEquals(2700, screen.getBjyVideoPlayer().getCurrentPosition());
        Screens.tapRow(outline, 1);
        assertEquals(600, screen.getBjyVideoPlayer().getCurrentPosition());
        Screens.layOut(outline, 1920); // rows rebound after a change
        assertTrue(outline.getChildAt(1).isSelected() && !outline.getChildAt(0).isSelected() && !outline.getChildAt(3).isSelected());
    }
}

package jobs.user;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnotro.student.Activity.LuckActivity;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Issue 9 job 4: the lucky draw page loads its draw and the stories of the default filter. */
public class LuckTest extends BackendTest {
    @Test
    public void luckPageLoadsTheDrawAndItsStories() throws Exception {
        Screens.signedIn();
        LuckActivity luck = Robolectric.buildActivity(LuckActivity.class).setup().get();

        assertTrue(until(() -> !luck.storyList.isEmpty()));
        assertEquals(1L, luck.adapter.config.getConfigId());
    }
}

package jobs.user;

import static jobs.user.UserJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnotro.student.Activity.LuckActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 9 job 4: the lucky draw page loads its draw and the stories of the default filter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LuckTest {
    @BeforeClass
    public static void start() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stop() {
        backend.Backend.stop();
    }

    @Test
    public void luckPageLoadsTheDrawAndItsStories() throws Exception {
        UserJobs.signedIn();
        LuckActivity luck = Robolectric.buildActivity(LuckActivity.class).setup().get();

        assertTrue(until(() -> !luck.storyList.isEmpty()));
        assertEquals(1L, luck.adapter.config.getConfigId());
    }
}

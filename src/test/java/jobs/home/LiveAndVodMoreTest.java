/*
 * From the home tab's link for more featured lives, follows the started screens: first the live
 * list, then, through its left title, the recorded list. Each screen is checked for a seeded
 * lesson and its button text.
 */
package jobs.home;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralnotro.student.Activity.FeatureLivingMoreActivity;
import com.ralnotro.student.Activity.FeatureVodMoreActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LiveAndVodMoreTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void moreLivesFromHomeThenTheRecordedOnes() throws Exception {
        // The static tab is set to home so that the home fragment and its link exist.
        MainActivity.currentTab = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(HomeTabTest.home(main).getView().findViewById(R.id.tv_morefeature));
        // started skips any other intents the home screen queued and returns the first live-list
        // intent.
        Intent more = NoviceTest.started(main, FeatureLivingMoreActivity.class);
        FeatureLivingMoreActivity lives = Robolectric.buildActivity(FeatureLivingMoreActivity.class, more).setup().get();
        assertTrue(until(() -> Screens.texts(lives).contains("判断推理（一）") && Screens.texts(lives).contains("立即预约")));

        Screens.tap(lives.findViewById(R.id.tv_left_title));
        Intent past = shadowOf(lives).getNextStartedActivity();
        assertEquals(FeatureVodMoreActivity.class.getName(), past.getComponent().getClassName());
        FeatureVodMoreActivity vods = Robolectric.buildActivity(FeatureVodMoreActivity.class, past).setup().get();
        assertTrue(until(() -> Screens.texts(vods).contains("行程问题") && Screens.texts(vods).contains("生成回放")));
    }
}

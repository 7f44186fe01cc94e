package jobs.home;

import static com.ralnotro.student.start.Screens.intent;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertTrue;

import com.ralnotro.student.Activity.FeatureLivingMoreActivity;
import com.ralnotro.student.Activity.FeatureVodMoreActivity;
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
    public void moreLivesListsTheComingLessons() throws Exception {
        FeatureLivingMoreActivity lives = Robolectric.buildActivity(FeatureLivingMoreActivity.class, intent(FeatureLivingMoreActivity.class)).setup().get();
        assertTrue(until(() -> Screens.texts(lives).contains("判断推理（一）") && Screens.texts(lives).contains("立即预约")));
    }

    @Test
    public void moreRecordedListsThePastLessons() throws Exception {
        FeatureVodMoreActivity vods = Robolectric.buildActivity(FeatureVodMoreActivity.class, intent(FeatureVodMoreActivity.class)).setup().get();
        assertTrue(until(() -> Screens.texts(vods).contains("行程问题") && Screens.texts(vods).contains("生成回放")));
    }
}

package jobs.home;

import static jobs.home.Jobs.intent;
import static jobs.home.Jobs.open;
import static jobs.home.Wait.until;
import static org.junit.Assert.assertTrue;

import com.ralnotro.student.Activity.FeatureLivingMoreActivity;
import com.ralnotro.student.Activity.FeatureVodMoreActivity;

import org.junit.Test;

public class LiveAndVodMoreTest extends Base {
    @Test
    public void moreLivesListsTheComingLessons() throws Exception {
        FeatureLivingMoreActivity lives = open(FeatureLivingMoreActivity.class, intent(FeatureLivingMoreActivity.class));
        assertTrue(until(() -> Wait.text(lives).contains("判断推理（一）") && Wait.text(lives).contains("立即预约")));
    }

    @Test
    public void moreRecordedListsThePastLessons() throws Exception {
        FeatureVodMoreActivity vods = open(FeatureVodMoreActivity.class, intent(FeatureVodMoreActivity.class));
        assertTrue(until(() -> Wait.text(vods).contains("行程问题") && Wait.text(vods).contains("生成回放")));
    }
}

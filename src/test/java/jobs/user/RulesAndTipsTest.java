package jobs.user;

import static jobs.user.UserJobs.until;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralnotro.student.Activity.AchievementRuleActivity;
import com.ralnotro.student.Activity.ShoreTipsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 9 jobs 4 and 6: the red-flower rules and the shore tips load from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RulesAndTipsTest {
    @BeforeClass
    public static void start() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stop() {
        backend.Backend.stop();
    }

    @Test
    public void achievementRulesListTheCourseRules() throws Exception {
        UserJobs.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AchievementRuleActivity.class);
        intent.putExtra("courseId", 1L);
        AchievementRuleActivity rules = Robolectric.buildActivity(AchievementRuleActivity.class, intent).setup().get();

        assertTrue(until(() -> rules.rules != null && !rules.rules.isEmpty()));
        assertTrue(UserJobs.shows(rules.getWindow().getDecorView(), "红花规则"));
    }

    @Test
    public void shoreTipsListTheTips() throws Exception {
        UserJobs.signedIn();
        ShoreTipsActivity tips = Robolectric.buildActivity(ShoreTipsActivity.class).setup().get();

        assertTrue(until(() -> tips.adapter.getItemCount() > 0));
    }
}

package jobs.user;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralnotro.student.Activity.AchievementRuleActivity;
import com.ralnotro.student.Activity.ShoreTipsActivity;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 9 jobs 4 and 6: the red-flower rules and the shore tips load from the backend. */
public class RulesAndTipsTest extends BackendTest {
    @Test
    public void achievementRulesListTheCourseRules() throws Exception {
        Screens.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AchievementRuleActivity.class);
        intent.putExtra("courseId", 1L);
        AchievementRuleActivity rules = Robolectric.buildActivity(AchievementRuleActivity.class, intent).setup().get();

        assertTrue(until(() -> rules.rules != null && !rules.rules.isEmpty()));
        assertTrue(Screens.shows(rules.getWindow().getDecorView(), "红花规则"));
    }

    @Test
    public void shoreTipsListTheTips() throws Exception {
        Screens.signedIn();
        ShoreTipsActivity tips = Robolectric.buildActivity(ShoreTipsActivity.class).setup().get();

        assertTrue(until(() -> tips.adapter.getItemCount() > 0));
    }
}

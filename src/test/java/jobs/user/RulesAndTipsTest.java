/*
 * Drives two screens under Robolectric after Screens.signedIn. The achievement-rules screen is
 * opened directly with a course id extra. The shore-tips flow is reached by tapping a home
 * shortcut. Each launch is checked by reading the next started intent from the shadow of the
 * launching activity, and that same intent then builds the target activity, so the extras the app
 * put on it reach the next screen unchanged.
 */
package jobs.user;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;


import com.ralnotro.student.Activity.AchievementRuleActivity;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.ShoreTipsActivity;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The red-flower rules load from the backend; a shore tip opens its page. */
public class RulesAndTipsTest extends BackendTest {
    @Test
    public void achievementRulesListTheCourseRules() throws Exception {
        Screens.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AchievementRuleActivity.class);
        // The 1L literal picks the long overload of putExtra, so the course id is stored as a
        // long.
        intent.putExtra("courseId", 1L);
        AchievementRuleActivity rules = Robolectric.buildActivity(AchievementRuleActivity.class, intent).setup().get();

        assertTrue(until(() -> rules.rules != null && !rules.rules.isEmpty()));
        assertTrue(Screens.shows(rules.getWindow().getDecorView(), "红花规则"));
    }

    @Test
    public void shoreTipOpensItsPage() throws Exception {
        Screens.signedIn();
        // the home's 上岸锦囊 shortcut
        MainActivity main = Screens.tapHomeShortcut(1);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ShoreTipsActivity.class.getName(), open.getComponent().getClassName());
        ShoreTipsActivity tips = Robolectric.buildActivity(ShoreTipsActivity.class, open).setup().get();
        // The adapter must hold both items before any row is tapped, so the tap at position 0
        // lands on a bound row.
        assertTrue(until(() -> tips.adapter.getItemCount() == 2));

        // 考试日历, a web page
        Screens.tapRow(tips.findViewById(R.id.rv_shore_tips), 0);
        Intent page = shadowOf(tips).getNextStartedActivity();
        assertEquals(AdWebViewActivity.class.getName(), page.getComponent().getClassName());
        AdWebViewActivity web = Robolectric.buildActivity(AdWebViewActivity.class, page).setup().get();
        assertEquals("https://pages.app-host.example/calendar.html", shadowOf((WebView) web.findViewById(R.id.wv_web_view)).getLastLoadedUrl());
    }
}

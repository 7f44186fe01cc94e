/*
 * A Robolectric test lists the open challenge matches, joins the first one from its start screen,
 * then opens the user's own matches, switches between their two tabs and opens a running match.
 * The tall screen set by @Config lets the RecyclerView lay out both rows, which the test counts
 * with getChildCount and reads through WrongBookTest.rowText. Each next screen is built from the
 * Intent the previous one started, taken off the shadow's queue.
 */
package jobs.questions;

import static jobs.questions.PracticeTest.text;
import static jobs.questions.WrongBookTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.ChallengeMatchActivity;
import com.ralnotro.student.Activity.LearningPlanDetailsActivity;
import com.ralnotro.student.Activity.LearningPlanStartActivity;
import com.ralnotro.student.Activity.MyChallengeMatchActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The challenge matches (opened from the learning plan) list the open matches. */
// tall enough for both rows
@Config(qualifiers = "w360dp-h1400dp")
public class ChallengeMatchTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void listsTheOnlineMatchesAndOpensMine() throws Exception {
        ChallengeMatchActivity matches = Robolectric.buildActivity(ChallengeMatchActivity.class, Screens.intent(ChallengeMatchActivity.class)).setup().get();
        assertEquals("人气挑战赛", text(matches, R.id.tv_titile));
        RecyclerView list = matches.findViewById(R.id.rl_list);
        // getChildCount counts laid-out rows, not adapter items, so reaching 2 depends on the
        // screen height set above.
        assertTrue(Screens.until(() -> list.getChildCount() == 2));
        // type 2 (offline camp) is left out
        assertTrue(rowText(list, 0), rowText(list, 0).startsWith("21天刷题挑战|"));
        assertTrue(rowText(list, 1), rowText(list, 1).startsWith("7天行测冲刺|"));

        // a match the user has not joined opens its start screen
        list.getChildAt(0).performClick();
        android.content.Intent start = shadowOf(matches).getNextStartedActivity();
        assertEquals(LearningPlanStartActivity.class.getName(), start.getComponent().getClassName());
        // The first row is match 501, passed to the start screen as the long extra "id".
        assertEquals(501L, start.getLongExtra("id", 0));
        // joined there, it runs
        LearningPlanStartActivity join = Robolectric.buildActivity(LearningPlanStartActivity.class, start).setup().get();
        assertTrue(Screens.until(() -> join.challengeDetail != null));
        Screens.tap(join.findViewById(R.id.tv_start));
        // Joining counts as done once the start screen goes on to start another activity; only
        // that a start happened is checked.
        assertTrue(Screens.until(() -> shadowOf(join).getNextStartedActivity() != null));

        matches.findViewById(R.id.tv_left_title).performClick();
        android.content.Intent mine = shadowOf(matches).getNextStartedActivity();
        assertEquals(MyChallengeMatchActivity.class.getName(), mine.getComponent().getClassName());

        // my matches: the ended tab and back to the ones in progress
        MyChallengeMatchActivity my = Robolectric.buildActivity(MyChallengeMatchActivity.class, mine).setup().get();
        assertTrue(Screens.until(() -> my.challenges != null));
        Screens.tap(my.findViewById(R.id.ll_famous));
        // Tab indices: ll_famous selects 1 and shows rl_list1, ll_popularity selects 0 and shows
        // rl_list.
        assertEquals(1, my.currentTab);
        assertEquals(android.view.View.VISIBLE, my.findViewById(R.id.rl_list1).getVisibility());
        Screens.tap(my.findViewById(R.id.ll_popularity));
        assertEquals(0, my.currentTab);
        assertEquals(android.view.View.VISIBLE, my.findViewById(R.id.rl_list).getVisibility());
        // a running match opens its plan details; a second tap within the second is dropped
        RecyclerView running = my.findViewById(R.id.rl_list);
        Screens.tapRow(running, 0);
        assertEquals(LearningPlanDetailsActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
        Screens.tapRow(running, 0);
        // The earlier getNextStartedActivity call already removed the first Intent, so null here
        // means the second tap started nothing.
        assertNull(shadowOf(my).getNextStartedActivity());
    }
}

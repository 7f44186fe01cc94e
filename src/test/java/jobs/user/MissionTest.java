/*
 * Checks a day screen of a study challenge in two ways after signing in. Opened straight from an
 * intent for challenge 501, it only shows the backend's not-joined toast. Reached by taps from the
 * user tab through the plan list, the challenge's start page and its day list, it shows day 1, the
 * loaded title and 0% done. Robolectric records each started activity instead of launching it, so
 * every step builds the next screen from the intent the previous one recorded, then waits with
 * until for its loaded data before tapping on.
 */
package jobs.user;

import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.LearningPlanActivity;
import com.ralnotro.student.Activity.LearningPlanDetailsActivity;
import com.ralnotro.student.Activity.LearningPlanStartActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.MssionActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A day of a joined study challenge (MssionActivity, opened from the plan's day list) shows the share of its tasks done and the tasks done. */
public class MissionTest extends BackendTest {
    @Test
    public void todaysTaskOfAJoinedChallenge() throws Exception {
        Screens.signedIn();
        // not joined yet: the backend's message
        Robolectric.buildActivity(MssionActivity.class, Screens.intent(MssionActivity.class)
                .putExtra("challengeId", 501L).putExtra("title", "21天行测冲刺").putExtra("daysIdx", 1)).setup();
        // The controller from the line above is not kept; only its toast is checked, and it is
        // polled until the backend's answer arrives.
        assertTrue(until(() -> "你还没有参加该挑战".equals(Screens.toast())));

        // the user tab's 学习安排, its first challenge, 开始挑战, day 1
        MainActivity.currentTab = 3;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.ll_user_center_study_centre));
        // getNextStartedActivity removes the intent that the tap recorded from the queue, so each
        // screen's intent can be read only once.
        LearningPlanActivity plan = Robolectric.buildActivity(LearningPlanActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView challenges = plan.findViewById(R.id.rl_list);
        assertTrue(until(() -> challenges.getAdapter() != null && challenges.getAdapter().getItemCount() == 2));
        Screens.tapRow(challenges, 0);
        LearningPlanStartActivity start = Robolectric.buildActivity(LearningPlanStartActivity.class,
                shadowOf(plan).getNextStartedActivity()).setup().get();
        assertTrue(until(() -> start.challengeDetail != null));
        tap(start.findViewById(R.id.tv_start));
        // peek leaves the intent queued so that getNextStartedActivity can take it on the next
        // line; polling with get would consume it inside the wait.
        assertTrue(until(() -> shadowOf(start).peekNextStartedActivity() != null));
        LearningPlanDetailsActivity details = Robolectric.buildActivity(LearningPlanDetailsActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        RecyclerView days = details.findViewById(R.id.day_list);
        assertTrue(until(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 21));
        Screens.tapRow(days, 0);
        MssionActivity mission = Robolectric.buildActivity(MssionActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        // The day label is read right after setup, before dayDetail has loaded, while the title
        // below is checked only once it has.
        assertEquals("第1天", ((TextView) mission.findViewById(R.id.tv_day)).getText().toString());
        assertTrue(until(() -> mission.dayDetail != null));
        assertEquals("21天刷题挑战", ((TextView) mission.findViewById(R.id.tv_titile)).getText().toString());
        // study.json: day 1 of match 501 has two tasks; nothing studied yet today, so none done
        assertEquals("已完成0%", ((TextView) mission.findViewById(R.id.tv_tasks)).getText().toString());
    }
}

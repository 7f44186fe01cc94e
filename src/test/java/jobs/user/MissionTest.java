package jobs.user;

import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.ralnotro.student.Activity.LearningPlanStartActivity;
import com.ralnotro.student.Activity.MssionActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Issue 9 job 4: today's task of a joined study challenge (MssionActivity, opened from the plan's day list). */
public class MissionTest extends BackendTest {
    @Test
    public void todaysTaskOfAJoinedChallenge() throws Exception {
        Screens.signedIn();
        // not joined yet: the backend's message
        Robolectric.buildActivity(MssionActivity.class, Screens.intent(MssionActivity.class)
                .putExtra("challengeId", 501L).putExtra("title", "21天行测冲刺").putExtra("daysIdx", 1)).setup();
        assertTrue(until(() -> "你还没有参加该挑战".equals(Screens.toast())));

        LearningPlanStartActivity start = Robolectric.buildActivity(LearningPlanStartActivity.class,
                Screens.intent(LearningPlanStartActivity.class).putExtra("id", 501L)).setup().get();
        assertTrue(until(() -> start.challengeDetail != null));
        tap(start.findViewById(R.id.tv_start));
        assertTrue(until(() -> shadowOf(start).peekNextStartedActivity() != null));

        // the extras LearningPlanDetailsActivity puts for today's day
        MssionActivity mission = Robolectric.buildActivity(MssionActivity.class, Screens.intent(MssionActivity.class)
                .putExtra("challengeId", 501L).putExtra("title", "21天行测冲刺").putExtra("daysIdx", 1)).setup().get();
        assertEquals("第1天", ((TextView) mission.findViewById(R.id.tv_day)).getText().toString());
        assertTrue(until(() -> mission.dayDetail != null));
        assertEquals("21天刷题挑战", mission.dayDetail.getTitle());
    }
}

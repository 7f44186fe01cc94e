/*
 * Opens one course's class page and follows it to the ranking screen and the flowers list. The
 * flower count is read once from the class page and then reused as the expected text for every
 * later check: the seek bar's progress, the ranking screen's flower field and the count on the
 * flowers list.
 */
package jobs.user;

import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnotro.student.Activity.ClassMembersActivity;
import com.ralnotro.student.Activity.MyclassActivity;
import com.ralnotro.student.Activity.UserFlowersActivity;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import com.warkiz.widget.IndicatorSeekBar;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** My class of a course, its members ranked by red flowers and the flowers earned. */
public class FlowersTest extends BackendTest {
    @Test
    public void myClassOpensTheRedFlowersEarned() throws Exception {
        Screens.signedIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyclassActivity.class).putExtra("courseId", 1001L);
        MyclassActivity myClass = Robolectric.buildActivity(MyclassActivity.class, open).setup().get();
        // the page is laid below the status bar: its top is padded by the bar's height
        View page = myClass.findViewById(R.id.ll_main);
        assertTrue(until(() -> page.getPaddingTop() > 0));
        TextView count = myClass.findViewById(R.id.tv_num);
        // Waiting for a leading digit gets past any empty text shown before the count arrives.
        assertTrue(until(() -> count.getText().length() > 0 && Character.isDigit(count.getText().charAt(0))));
        String flowers = count.getText().toString();
        // the red-flower bar shows them against the class target
        IndicatorSeekBar bar = myClass.findViewById(R.id.indicatorSeekBar);
        // The bar's maximum must be 10, and its progress must equal the count text read above.
        assertTrue(until(() -> bar.getMaxValue() == 10));
        assertEquals(flowers, String.valueOf(bar.getProgressValue()));

        // the class size row opens the members ranked by flowers
        tap(myClass.findViewById(R.id.rl_classNum));
        Intent members = shadowOf(myClass).getNextStartedActivity();
        assertEquals(ClassMembersActivity.class.getName(), members.getComponent().getClassName());
        ClassMembersActivity ranking = Robolectric.buildActivity(ClassMembersActivity.class, members).setup().get();
        // Two members are expected, and the first row's index is "1", so the ranking is numbered
        // from 1.
        assertTrue(until(() -> ranking.members != null && ranking.members.size() == 2));
        assertEquals("1", ranking.members.get(0).getIndex());
        assertEquals(flowers, ((TextView) ranking.findViewById(R.id.red_flower_num)).getText().toString());

        // The same class page is tapped again after the ranking screen; each started Intent is
        // taken from its shadow in turn.
        tap(myClass.findViewById(R.id.rl_myRed));
        Intent next = shadowOf(myClass).getNextStartedActivity();
        assertEquals(UserFlowersActivity.class.getName(), next.getComponent().getClassName());
        UserFlowersActivity list = Robolectric.buildActivity(UserFlowersActivity.class, next).setup().get();
        ListView rows = list.findViewById(R.id.lv_list);
        assertTrue(until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0));
        // the newest record first, as the list draws it
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("连续学习3天", ((TextView) first.findViewById(R.id.tv_states)).getText().toString());
        assertEquals(flowers, ((TextView) list.findViewById(R.id.tv_myHonghua)).getText().toString());
    }
}

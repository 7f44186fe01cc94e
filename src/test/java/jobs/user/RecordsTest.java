package jobs.user;

import static com.ralnotro.student.start.Screens.shows;
import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.RecordActivity;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Issue 9 job 6: the watch history, opened from the "me" tab's menu. */
public class RecordsTest extends BackendTest {
    @Test
    public void watchHistoryFromTheUserTab() throws Exception {
        Screens.signedIn();
        MainActivity.currentTab = 3;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = main.findViewById(R.id.id_list_layout);

        assertTrue(until(() -> shows(menu, "观看记录")));
        tap(menu.getChildAt(0));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), next.getComponent().getClassName());

        RecordActivity records = Robolectric.buildActivity(RecordActivity.class, next).setup().get();
        View content = records.findViewById(android.R.id.content);
        assertTrue(until(() -> shows(content, "第1讲 言语理解")));
    }
}

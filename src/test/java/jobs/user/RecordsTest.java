package jobs.user;

import static jobs.user.UserJobs.shows;
import static jobs.user.UserJobs.tap;
import static jobs.user.UserJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.RecordActivity;
import com.ralnotro.student.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 9 job 6: the watch history, opened from the "me" tab's menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecordsTest {
    @BeforeClass
    public static void start() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stop() {
        backend.Backend.stop();
    }

    @Test
    public void watchHistoryFromTheUserTab() throws Exception {
        UserJobs.signedIn();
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

/*
 * Opens the downloaded-courses screen for a signed-in user, checks its title, waits for the list's
 * adapter and expects it to hold no rows. It then checks that the back button finishes the
 * activity.
 */
package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.CourseDownloadedActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The downloaded-courses screen lists finished course downloads (none yet here). */
public class CourseDownloadedTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void downloadedCoursesScreenOpens() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), CourseDownloadedActivity.class);
        CourseDownloadedActivity screen = Robolectric.buildActivity(CourseDownloadedActivity.class, in).setup().get();
        assertEquals("已下载课程", ((TextView) screen.findViewById(R.id.tv_titile)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // The adapter is set asynchronously, so the test waits for it before reading its data.
        assertTrue(Screens.until(() -> list.getAdapter() != null));
        // The adapter is cast to BaseQuickAdapter to read its data list, which must hold 0
        // entries.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        screen.findViewById(R.id.iv_back).performClick();
        // isFinishing turns true once the back click has called finish on the activity.
        assertTrue(screen.isFinishing());
    }
}

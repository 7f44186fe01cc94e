package jobs.home;

import static jobs.home.Wait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.AppStart;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeTabTest {
    @BeforeClass
    public static void backend() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.Backend.stop();
    }

    @Before
    public void session() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), true);
    }

    @Test
    public void homeTabShowsHotCourses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View hot = main.findViewById(R.id.rl_home_hot_course);
        RecyclerView list = main.findViewById(R.id.rv_home_hot_course);
        boolean ok = until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        com.ralnotro.student.Fragment.HomeFragment f = (com.ralnotro.student.Fragment.HomeFragment) main.getSupportFragmentManager().findFragmentByTag(com.ralnotro.student.Activity.MainActivity.FRAGMENT_TAGS[0]);
        System.out.println("DBG hot=" + f.hotCourses + " vis=" + hot.getVisibility() + " adapter=" + list.getAdapter() + " n=" + (list.getAdapter()==null?-1:list.getAdapter().getItemCount()) + " frags=" + main.getSupportFragmentManager().getFragments());
        assertTrue(ok);
        assertEquals(View.VISIBLE, hot.getVisibility());
    }
}

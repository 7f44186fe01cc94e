package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.CourseDownloadedActivity;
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

/** Issue 6 job 4: the downloaded-courses screen lists finished course downloads (none yet here). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CourseDownloadedTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.Backend.stop();
    }

    @Before
    public void signIn() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), true);
    }

    @Test
    public void downloadedCoursesScreenOpens() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), CourseDownloadedActivity.class);
        CourseDownloadedActivity screen = Robolectric.buildActivity(CourseDownloadedActivity.class, in).setup().get();
        assertEquals("已下载课程", ((TextView) screen.findViewById(R.id.tv_titile)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rv_list);
        assertTrue(Wait.until(() -> list.getAdapter() != null));
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }
}

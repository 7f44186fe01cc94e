package jobs.live;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.ralnotro.student.Activity.DataSubDownloadActivity;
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
import org.robolectric.shadows.ShadowToast;

/** Issue 6 job 5: a handout folder opens in its own screen, titled with its name; the search needs a name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataSubDownloadTest {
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
    public void folderOpensAndAnEmptySearchShowsTheMessage() throws Exception {
        // the intent DataDownloadItemClickListener makes for a record that is not a file
        Intent in = new Intent(RuntimeEnvironment.getApplication(), DataSubDownloadActivity.class)
                .putExtra("courseId", 1001L).putExtra("courseDatumId", 9L).putExtra("fileName", "讲义合集");
        DataSubDownloadActivity screen = Robolectric.buildActivity(DataSubDownloadActivity.class, in).setup().get();
        assertEquals("讲义合集", ((TextView) screen.findViewById(R.id.tv_titile)).getText().toString());
        // the backend answers the folder's contents (the seed has no files under it)
        org.junit.Assert.assertTrue(Wait.until(() -> screen.displayItems != null));
        assertEquals(0, screen.displayItems.size());

        screen.findViewById(R.id.tv_data_search).performClick();
        assertEquals("请输入讲义名称进行搜索", ShadowToast.getTextOfLatestToast());
    }
}

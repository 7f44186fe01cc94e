package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.Activity.VideoCollectionActivity;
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

/** Issue 6 job 3: the collection of short videos; with nothing collected the empty text shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoCollectionTest {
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
        backend.LiveAccess.session("session-10001", "10001");
    }

    @Test
    public void emptyCollectionShowsTheEmptyText() throws Exception {
        VideoCollectionActivity screen = Robolectric.buildActivity(VideoCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoCollectionActivity.class)).setup().get();
        assertEquals("我收藏的短视频", ((TextView) screen.findViewById(R.id.tv_titile)).getText().toString());
        assertTrue(Wait.until(() -> screen.findViewById(R.id.rv_video_collection).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_empty).getVisibility());
    }
}

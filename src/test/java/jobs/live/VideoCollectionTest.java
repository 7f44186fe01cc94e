package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.Activity.VideoCollectionActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 6 job 3: the collection of short videos; with nothing collected the empty text shows. */
public class VideoCollectionTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void emptyCollectionShowsTheEmptyText() throws Exception {
        VideoCollectionActivity screen = Robolectric.buildActivity(VideoCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoCollectionActivity.class)).setup().get();
        assertEquals("我收藏的短视频", ((TextView) screen.findViewById(R.id.tv_titile)).getText().toString());
        assertTrue(Screens.until(() -> screen.findViewById(R.id.rv_video_collection).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_empty).getVisibility());
    }
}

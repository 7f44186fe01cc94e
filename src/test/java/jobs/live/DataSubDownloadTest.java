package jobs.live;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.ralnotro.student.Activity.DataSubDownloadActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 6 job 5: a handout folder opens in its own screen, titled with its name; the search needs a name. */
public class DataSubDownloadTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void folderOpensAndAnEmptySearchShowsTheMessage() throws Exception {
        // the intent DataDownloadItemClickListener makes for a record that is not a file
        Intent in = new Intent(RuntimeEnvironment.getApplication(), DataSubDownloadActivity.class)
                .putExtra("courseId", 1001L).putExtra("courseDatumId", 9L).putExtra("fileName", "讲义合集");
        DataSubDownloadActivity screen = Robolectric.buildActivity(DataSubDownloadActivity.class, in).setup().get();
        assertEquals("讲义合集", ((TextView) screen.findViewById(R.id.tv_titile)).getText().toString());
        // the backend answers the folder's contents (the seed has no files under it)
        org.junit.Assert.assertTrue(Screens.until(() -> screen.displayItems != null));
        assertEquals(0, screen.displayItems.size());

        screen.findViewById(R.id.tv_data_search).performClick();
        assertEquals("请输入讲义名称进行搜索", Screens.toast());
    }
}

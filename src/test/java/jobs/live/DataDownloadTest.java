package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.DataDownloadActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 6 job 5: a course's handouts are listed for download; the search needs a name. */
public class DataDownloadTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void handoutsAreListedAndAnEmptySearchShowsTheMessage() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), DataDownloadActivity.class).putExtra("courseId", 1001L);
        DataDownloadActivity screen = Robolectric.buildActivity(DataDownloadActivity.class, in).setup().get();
        assertEquals("资料下载", ((TextView) screen.findViewById(R.id.tv_titile)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.ry_list);
        assertTrue(Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));

        // a handout is downloaded (the code asks first, with the network type and size)
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        MaterialsStationTest.find(ask.getWindow().getDecorView(), screen.getString(R.string.ok)).performClick();
        java.io.File file = new java.io.File(screen.getPdfPath("https://files.example/App/datum/5001.pdf"));
        assertTrue(Screens.until(() -> file.length() == 1048576L));

        screen.findViewById(R.id.tv_data_search).performClick();
        assertEquals("请输入讲义名称进行搜索", Screens.toast());
    }
}

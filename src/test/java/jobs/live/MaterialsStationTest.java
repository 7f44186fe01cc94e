/*
 * Drives the materials screen through Robolectric while signed in: a folder id and name in the
 * launch intent make it list that folder's files, and without them it lists the top level. A tap
 * on a file row raises a confirm dialog, whose OK button is found by its text and clicked. The
 * downloader is then polled until its pending requests drain and its file store holds the one
 * saved file. Finally the downloads screen is built from the intent the station started and polled
 * until it lists that file.
 */
package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.materials.MaterialsDownloadsActivity;
import com.ralnotro.student.Activity.materials.MaterialsStationActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.material.MaterialDownloader;
import app.material.MaterialItem;

/** The materials station lists a course's files and downloads one. */
public class MaterialsStationTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
        // Drops the static downloader, so the instance fetched later in the test is not one
        // carrying requests or files from a previous test.
        MaterialDownloader.instance = null;
    }

    /** The first view under root showing exactly text, or null. */
    static View find(View root, String text) {
        // Depth-first and pre-order: the root itself is tested before its children, and children
        // in index order, so the first match wins. contentEquals compares the CharSequence
        // directly, so styled text matches too. A miss in every branch falls through to null.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    @Test
    public void courseFolderListsFilesAndOneIsDownloaded() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MaterialsStationActivity.class)
                .putExtra("materials_folder_id", 1001L).putExtra("materials_folder_name", "2027公务员笔试系统班");
        MaterialsStationActivity station = Robolectric.buildActivity(MaterialsStationActivity.class, in).setup().get();
        RecyclerView list = station.findViewById(R.id.ry_list);
        assertTrue(Screens.until(() -> list.getAdapter().getItemCount() > 0));
        assertEquals("2027公务员笔试系统班", ((TextView) station.findViewById(R.id.tv_titile)).getText().toString());

        // RecyclerView creates its row holders only during layout, so without this measure and a
        // 1080 by 1920 layout the holder for position 0 would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask);
        find(ask.getWindow().getDecorView(), station.getString(R.string.ok)).performClick();

        MaterialDownloader downloader = MaterialDownloader.getInstance(station);
        // An empty request map is taken as every download having finished.
        assertTrue(Screens.until(() -> downloader.requestMap.isEmpty()));
        java.util.List<MaterialItem> files = downloader.fileStore.listAllFiles();
        assertEquals(1, files.size());
        File file = new File(files.get(0).localPath);
        assertTrue(file.length() > 0);

        // "我的下载" lists the downloaded file
        station.findViewById(R.id.tv_left_title).performClick();
        // Robolectric records the started intent instead of launching it, so the downloads screen
        // is built by hand from that intent.
        Intent mine = shadowOf(station).getNextStartedActivity();
        assertEquals(MaterialsDownloadsActivity.class.getName(), mine.getComponent().getClassName());
        MaterialsDownloadsActivity downloads = Robolectric.buildActivity(MaterialsDownloadsActivity.class, mine).setup().get();
        assertTrue(Screens.until(() -> downloads.adapter.getItemCount() == 1));
    }

    @Test
    public void rootListsCourseFolders() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MaterialsStationActivity.class);
        MaterialsStationActivity station = Robolectric.buildActivity(MaterialsStationActivity.class, in).setup().get();
        RecyclerView list = station.findViewById(R.id.ry_list);
        assertTrue(Screens.until(() -> list.getAdapter().getItemCount() > 0));
        assertEquals("资料站", ((TextView) station.findViewById(R.id.tv_titile)).getText().toString());
    }
}

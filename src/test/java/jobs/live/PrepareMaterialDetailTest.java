package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Issue 6 job 5: a prepare material's page shows its details and downloads its file. */
public class PrepareMaterialDetailTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    private static PrepareMaterialDetailActivity open(long materId) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PrepareMaterialDetailActivity.class)
                .putExtra("materId", materId).putExtra("mTitle", "报名资料");
        return Robolectric.buildActivity(PrepareMaterialDetailActivity.class, in).setup().get();
    }

    private static String text(PrepareMaterialDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void materialIsShownAndDownloaded() throws Exception {
        PrepareMaterialDetailActivity page = open(1101);
        assertTrue(Screens.until(() -> page.material != null));
        assertEquals("2027国考报名指南", text(page, R.id.tv_title_content));
        assertEquals("示例平台  3211次浏览", text(page, R.id.tv_browse_number));

        // the click's answer: a new dialog asking first, or a toast shown after the click
        Dialog before = ShadowDialog.getLatestDialog();
        int toasts = ShadowToast.shownToastCount();
        page.findViewById(R.id.tv_download).performClick();
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof MaterialDialog
                || ShadowToast.shownToastCount() > toasts));
        Dialog ask = ShadowDialog.getLatestDialog();
        if (ask != before && ask instanceof MaterialDialog) {
            // on mobile data the code asks first
            MaterialsStationTest.find(ask.getWindow().getDecorView(), page.getString(R.string.ok)).performClick();
        }
        String target = page.localFilePath(page.material.getFileUrl());
        // the answer toast may be followed by another one: look for it among all shown
        boolean downloaded = Screens.until(() -> ShadowToast.showedToast("已下载到" + target));
        assertTrue("latest toast: " + Screens.toast(), downloaded);
        assertEquals(page.material.getFileSize(), new File(target).length());
    }

    @Test
    public void lockedDryGoodsShowTheMessage() throws Exception {
        open(1201);
        assertTrue(Screens.until(() -> "购买任意课程后解锁备考干货".equals(Screens.toast())));
    }
}

package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Issue 6 job 5: a prepare material's page shows its details and downloads its file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrepareMaterialDetailTest {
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
        assertTrue(Wait.until(() -> page.material != null));
        assertEquals("2027国考报名指南", text(page, R.id.tv_title_content));
        assertEquals("示例平台  3211次浏览", text(page, R.id.tv_browse_number));

        page.findViewById(R.id.tv_download).performClick();
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                || ShadowToast.getTextOfLatestToast() != null));
        Dialog ask = ShadowDialog.getLatestDialog();
        if (ask instanceof MaterialDialog) {
            // on mobile data the code asks first
            MaterialsStationTest.find(ask.getWindow().getDecorView(), page.getString(R.string.ok)).performClick();
        }
        String target = page.localFilePath(page.material.getFileUrl());
        assertTrue(Wait.until(() -> ("已下载到" + target).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(page.material.getFileSize(), new File(target).length());
    }

    @Test
    public void lockedDryGoodsShowTheMessage() throws Exception {
        open(1201);
        assertTrue(Wait.until(() -> "购买任意课程后解锁备考干货".equals(ShadowToast.getTextOfLatestToast())));
    }
}

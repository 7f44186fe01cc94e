/*
 * Exercises the prepare-material detail screen in two ways: opened directly with a material id, or
 * reached as users reach it. The second way goes from the home pop-up ad with action type 8 to the
 * materials screen with three tab fragments, then taps a row of the first tab's list. Each check
 * waits on asynchronous loads with Screens.until. It then reads titles, view counts and the like
 * count, or drives downloads, saves and permission prompts through their dialogs. One test adds an
 * entry to the backend's material catalogue and takes it out again in a finally block, leaving the
 * catalogue other tests read as it was.
 */
package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnotro.student.Activity.PrepareMaterialActivity;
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

import app.dialog.PermissionDialog;
import backend.Backend;
import jobs.home.NoviceTest;

/** A prepare material's page shows its details and downloads its file. */
public class PrepareMaterialDetailTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /**
     * The material id travels as a long extra, alongside a fixed page title extra.
     */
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
        // The material loads asynchronously; its fields are read only once the screen holds it.
        assertTrue(Screens.until(() -> page.material != null));
        assertEquals("2027国考报名指南", text(page, R.id.tv_title_content));
        assertEquals("示例平台  3211次浏览", text(page, R.id.tv_browse_number));

        page.findViewById(R.id.tv_download).performClick();
        // Robolectric's network is mobile data, where the code asks before downloading
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog));
        // The ask dialog is a MaterialDialog; its OK button is located by the app's own ok string
        // rather than by id.
        Dialog ask = ShadowDialog.getLatestDialog();
        MaterialsStationTest.find(ask.getWindow().getDecorView(), page.getString(R.string.ok)).performClick();
        // The expected path comes from the screen itself, derived from the file url, so the toast
        // text and the file checked below name the same file.
        String target = page.localFilePath(page.material.getFileUrl());
        // a late answer of an earlier screen may toast after it: look for it among all shown
        boolean downloaded = Screens.until(() -> ShadowToast.showedToast("已下载到" + target));
        assertTrue("latest toast: " + Screens.toast(), downloaded);
        // A complete download is one whose local length equals the size the material declares.
        assertEquals(page.material.getFileSize(), new File(target).length());
    }

    /** 备考资料 as the home's pop-up ad opens it, once 报考资讯 lists its files. */
    private static PrepareMaterialActivity materials() {
        // The intent produced by tapping the pop-up is used directly to build the materials
        // screen.
        NoviceTest.popupAd(8);
        PrepareMaterialActivity page = Robolectric.buildActivity(PrepareMaterialActivity.class, NoviceTest.tapHomePopup()).setup().get();
        // Ready means all three tab fragments exist, the first has a view, and that view shows a
        // known file title, so there are rows to tap.
        assertTrue(Screens.until(() -> page.fragments.size() == 3 && page.fragments.get(0).getView() != null
                && Screens.texts(page.fragments.get(0).getView()).contains("省考报名常见问题")));
        return page;
    }

    /** The page of 报考资讯's file in that row, opened by a tap on it, once its title shows. */
    private static PrepareMaterialDetailActivity file(PrepareMaterialActivity materials, int row, String title) {
        // Rows are zero-based, so row 1 is the second listed file. The tap only records the detail
        // intent, which is built into a screen here.
        Screens.tapRow(materials.fragments.get(0).getView().findViewById(R.id.rv_list), row);
        Intent detail = shadowOf(materials).getNextStartedActivity();
        PrepareMaterialDetailActivity page = Robolectric.buildActivity(PrepareMaterialDetailActivity.class, detail).setup().get();
        assertTrue(Screens.until(() -> title.equals(text(page, R.id.tv_title_content))));
        return page;
    }

    private static int praiseIcon(PrepareMaterialDetailActivity page) {
        // Reads the drawable resource the icon was created from, which tells the liked and unliked
        // icons apart.
        return shadowOf(((ImageView) page.findViewById(R.id.iv_praise)).getDrawable()).getCreatedFromResId();
    }

    /** A file named without an extension is listed and opened under its whole name. */
    @Test
    public void fileWithoutExtensionShowsItsWholeName() throws Exception {
        // The fileName has no extension although the url ends in .pdf, so the list and the detail
        // title must show the name exactly as given.
        JsonObject file = new JsonObject();
        file.addProperty("id", 1104);
        file.addProperty("kind", "application");
        file.addProperty("fileName", "2027国考职位表");
        file.addProperty("fileUrl", "https://files.example/App/prepare/1104.pdf");
        file.addProperty("views", 10);
        JsonArray files = Backend.catalogue("prepareMaterials");
        files.add(file);
        // The finally removes the entry even when an assertion fails.
        try {
            PrepareMaterialActivity materials = materials();
            assertTrue(Screens.until(() -> Screens.texts(materials.fragments.get(0).getView()).contains("2027国考职位表 | 10次浏览")));
            // The added file is expected at row 3, the fourth row, after the three existing files.
            file(materials, 3, "2027国考职位表");
        } finally {
            files.remove(file);
        }
    }

    @Test
    public void materialIsLikedAndUnliked() throws Exception {
        PrepareMaterialActivity materials = materials();
        PrepareMaterialDetailActivity page = file(materials, 1, "省考报名常见问题");
        assertEquals("点赞", text(page, R.id.tv_praise));
        // Before any like, the label reads 点赞 rather than a count, and the icon is the unliked
        // one.
        assertEquals(R.drawable.material_praise_no, praiseIcon(page));
        // 5 likes before this user's
        Screens.tapAndPause(page.findViewById(R.id.tv_praise));
        // The like goes through the backend, so the count is polled: 5 earlier likes plus this one
        // give 6.
        assertTrue(Screens.until(() -> "6".equals(text(page, R.id.tv_praise))));
        assertEquals(R.drawable.material_praise_yes, praiseIcon(page));
        // The icon toggles as well: a tap on it withdraws the like, 6 − 1 = 5, and the next tap on
        // the label likes again.
        Screens.tapAndPause(page.findViewById(R.id.iv_praise));
        assertTrue(Screens.until(() -> "5".equals(text(page, R.id.tv_praise))));
        assertEquals(R.drawable.material_praise_no, praiseIcon(page));
        Screens.tapAndPause(page.findViewById(R.id.tv_praise));
        assertTrue(Screens.until(() -> "6".equals(text(page, R.id.tv_praise))));

        // opened again, the page shows the like
        PrepareMaterialDetailActivity again = file(materials, 1, "省考报名常见问题");
        // A fresh screen for the same file shows 6 and the liked icon, so the like was stored, not
        // only drawn.
        assertEquals("6", text(again, R.id.tv_praise));
        assertEquals(R.drawable.material_praise_yes, praiseIcon(again));
    }

    @Test
    public void imageMaterialIsSavedToTheAlbumOnceStorageIsAllowed() throws Exception {
        // Row 2 is the image file, whose download saves to the album and first asks for storage
        // permission.
        PrepareMaterialDetailActivity page = file(materials(), 2, "2027省考报名流程图");
        Screens.tap(page.findViewById(R.id.tv_download));
        // The permission dialog is already showing right after the tap, with no polling, and its
        // storage section must be visible.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        PermissionDialog ask = (PermissionDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing() && ask.storeLayout.isShown());
        Screens.tap(ask.cancelView);
        assertFalse(ask.isShowing());
        // Settling lets pending work run, so the absent save toast shows that cancelling stopped
        // the save.
        Screens.settle();
        assertFalse(ShadowToast.showedToast("图片已保存至手机相册"));

        Screens.tap(page.findViewById(R.id.tv_download));
        PermissionDialog again = (PermissionDialog) ShadowDialog.getLatestDialog();
        // A second tap builds a new dialog rather than reshowing the cancelled one.
        assertTrue(again != ask && again.isShowing());
        // the system's prompt, which the host shows, allows storage
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permissions are granted before OK is tapped, so the save goes ahead after the tap.
        Screens.tap(again.okView);
        assertFalse(again.isShowing());
        boolean saved = Screens.until(() -> ShadowToast.showedToast("图片已保存至手机相册"));
        assertTrue("latest toast: " + Screens.toast(), saved);
    }

    @Test
    public void lockedDryGoodsShowTheMessage() throws Exception {
        open(1201);
        // Material 1201 is locked for this user; only the toast is checked.
        assertTrue(Screens.until(() -> "购买任意课程后解锁备考干货".equals(Screens.toast())));
    }

    @Test
    public void popupAdOpensThePrepareMaterialsAndTheirTabs() throws Exception {
        // today's pop-up ad of the server opens 备考资料 (actionType 8)
        NoviceTest.popupAd(8);
        Intent next = NoviceTest.tapHomePopup();
        assertEquals(PrepareMaterialActivity.class.getName(), next.getComponent().getClassName());

        PrepareMaterialActivity page = Robolectric.buildActivity(PrepareMaterialActivity.class, next).setup().get();
        assertEquals("备考资料", Screens.texts(page.findViewById(R.id.tv_title)));
        // 报考资讯: the stand-in's application files, most viewed first
        assertTrue(Screens.until(() -> page.fragments.size() == 3 && page.fragments.get(0).getView() != null
                && Screens.texts(page.fragments.get(0).getView()).contains("省考报名常见问题")));
        // (the views count the pages opened by this class's other tests too)
        String consult = Screens.texts(page.fragments.get(0).getView());
        // The pattern pins the order of the three files and the 1450 of the second; the other two
        // counts may be any digits.
        assertTrue(consult, consult.matches("2027国考报名指南 \\| \\d+次浏览 \\| 省考报名常见问题 \\| 1450次浏览 \\| 2027省考报名流程图 \\| \\d+次浏览"));

        // The materials tab header turns the pager to page 1, 考试资料.
        Screens.tap(page.findViewById(R.id.rl_material));
        View exams = page.fragments.get(1).getView();
        // the pager turns to 考试资料, which lists its files
        assertEquals(1, ((ViewPager) page.findViewById(R.id.vp)).getCurrentItem());
        assertTrue(Screens.until(() -> Screens.texts(exams).contains("2026国考真题及解析")));
        assertEquals("2026国考真题及解析 | 7930次浏览", Screens.texts(exams));

        // back on 报考资讯 (it reloads its files), a tap on 省考报名常见问题 opens that file's page
        Screens.tap(page.findViewById(R.id.rl_consult));
        assertEquals(0, ((ViewPager) page.findViewById(R.id.vp)).getCurrentItem());
        // Settling lets the reload of 报考资讯 finish, so the row tapped below belongs to the new
        // list.
        Screens.settle();
        RecyclerView files = page.fragments.get(0).getView().findViewById(R.id.rv_list);
        Screens.tapRow(files, 1);
        // Child 1 is the second row on screen, the one tapRow clicked, and it is checked to be
        // visible and clickable.
        View row = files.getChildAt(1);
        assertEquals("省考报名常见问题 | 1450次浏览", Screens.texts(row));
        assertTrue(row.isShown() && row.isClickable());
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(PrepareMaterialDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 1 carries material id 1102 as a long extra, read here with 0 as the default.
        assertEquals(1102, detail.getLongExtra("materId", 0));
        PrepareMaterialDetailActivity shown = Robolectric.buildActivity(PrepareMaterialDetailActivity.class, detail).setup().get();
        boolean titled = Screens.until(() -> "省考报名常见问题".equals(text(shown, R.id.tv_title_content)));
        assertTrue("latest toast: " + Screens.toast(), titled);
        // Opening the page counts a view: the 1450 listed plus this one give 1451.
        assertEquals("示例平台  1451次浏览", text(shown, R.id.tv_browse_number));
        // 报考资讯 reloaded counts that view
        Screens.tap(page.findViewById(R.id.rl_material));
        Screens.tap(page.findViewById(R.id.rl_consult));
        assertTrue(Screens.until(() -> Screens.texts(page.fragments.get(0).getView()).contains("省考报名常见问题 | 1451次浏览")));
    }

    @Test
    public void lockedDryGoodsOfferTheQqGroupsAndOpenTheChosenOne() throws Exception {
        // a user with no course opens 备考资料 from the pop-up ad, where 干货 is locked
        NoviceTest.popupAd(8);
        PrepareMaterialActivity page = Robolectric.buildActivity(PrepareMaterialActivity.class, NoviceTest.tapHomePopup()).setup().get();
        Screens.tap(page.findViewById(R.id.rl_cargo));
        // The group sheet appears only after a load, so it is polled for, and the test then waits
        // for both of its group rows.
        assertTrue(Screens.until(() -> page.cargoDialog != null && page.cargoDialog.isShowing()));
        Dialog sheet = page.cargoDialog;
        RecyclerView cells = sheet.findViewById(R.id.rv_list);
        assertTrue(Screens.until(() -> cells.getChildCount() == 2));
        assertEquals("国考备考交流1群 | 事业单位备考群", Screens.texts(cells));

        // 确定 with no group chosen asks for one and keeps the sheet
        Screens.tap(sheet.findViewById(R.id.tv_confirm));
        assertEquals("请选择", Screens.toast());
        assertTrue(sheet.isShowing());

        // The second cell is chosen, so this time confirming starts an activity instead of
        // toasting.
        Screens.tap(cells.getChildAt(1));
        Screens.tap(sheet.findViewById(R.id.tv_confirm));
        // QQ opens the chosen group by its key
        Intent qq = shadowOf(page).getNextStartedActivity();
        assertTrue(qq.getDataString(), qq.getDataString().endsWith("k100000002"));
        assertFalse(sheet.isShowing());
    }
}

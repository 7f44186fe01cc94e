/*
 * Drives the in-app web page activity under Robolectric by posting JSON messages straight into the
 * object it registers as the page's jsBridge interface, then checks how the app responds. A share
 * sheet's platform rows hand the page's bitmap to ShareAction. A save asks for storage through a
 * PermissionDialog before writing into a ContentProvider registered under the media store
 * authority. The page's WebViewClient hands non-web links to installed apps. page(), post() and
 * shareSheet() build on one another, so a sheet is opened from a signed-in page that has already
 * been set up. A pop-up ad's page is checked to open no dialog when it posts the same kind of
 * message.
 */
package jobs.home;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import app.dialog.PermissionDialog;
import app.ui2.GalleryImageSaver;

/** What a web page's jsBridge messages ask of the app (share sheet, saving its image) and its app links. */
public class WebPageTest extends BackendTest {
    /**
     * Image URL placed in each share and save message here; the sheet's picture must load from it
     * before any row is tapped.
     */
    private static final String POSTER = "https://files.example/share/poster.png";

    /** The home's 关于我们 page, a web page that can post messages. */
    private static AdWebViewActivity page() throws Exception {
        // The page is reached from the signed-in home screen: the shortcut at index 4 yields the
        // Intent, and setup() then creates, starts and resumes the activity.
        Screens.signedIn();
        Intent open = NoviceTest.started(Screens.tapHomeShortcut(4), AdWebViewActivity.class);
        return Robolectric.buildActivity(AdWebViewActivity.class, open).setup().get();
    }

    /** The page posts a message to the app, as its script calls window.jsBridge.postMessage. */
    private static void post(AdWebViewActivity page, String message) {
        // The page's script is bypassed: Robolectric's WebView shadow keeps the objects passed to
        // addJavascriptInterface, and the one named jsBridge is called as the script would call
        // it. If no interface had that name, the lookup would give null and this line would throw,
        // so the ad-page test also relies on the name being registered.
        WebView web = page.findViewById(R.id.wv_web_view);
        ((AdWebViewActivity.JsBridge) shadowOf(web).getJavascriptInterface("jsBridge")).postMessage(message);
        // Settling after the call lets the caller find the dialog or toast that the message led
        // to.
        Screens.settle();
    }

    /** The page asks for its picture's share sheet (SHARE type 2): the sheet shown, its picture loaded. */
    private static Dialog shareSheet(AdWebViewActivity page, boolean wx, boolean qq) {
        // The flags are spliced in as JSON booleans: shareSheet(page, false, true) posts
        // "shareWX":false,"shareQQ":true, which the QQ-only check below expects to drop both
        // WEIXIN rows.
        post(page, "{\"action\":\"SHARE\",\"data\":{\"type\":2,\"shareWX\":" + wx + ",\"shareQQ\":" + qq
                + ",\"imageUrl\":\"" + POSTER + "\"}}");
        // The newest dialog is taken as the sheet, so the message must have opened one; on a
        // second call this is the second sheet, not the first.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ImageView picture = sheet.findViewById(R.id.iv_share_image);
        assertNotNull("the sheet has a picture", picture);
        // Both the ImageView's drawable and the activity's shareBitmap must be set before
        // returning, because each platform tap is checked to share that very bitmap.
        assertTrue("the picture loads", until(() -> picture.getDrawable() != null && page.shareBitmap != null));
        // Lays the sheet out at height 1280 so its rows get real sizes; without this, the
        // row-height check in the platform test would see 0.
        Screens.layOut(sheet.getWindow().getDecorView(), 1280);
        return sheet;
    }

    @Test
    public void sheetSharesThePagePictureToEachPlatform() throws Exception {
        AdWebViewActivity page = page();
        Dialog sheet = shareSheet(page, true, true);
        // Screens.texts joins the visible texts with " | "; with both flags true, all four
        // platform rows come before the save and cancel rows.
        assertEquals("微信 | 朋友圈 | QQ | QQ空间 | 保存图片 | 取消", Screens.texts(sheet.getWindow().getDecorView()));
        // rows and platforms are parallel arrays: the row at index i must start a ShareAction for
        // platforms[i]. For example, index 1, the circle row, must give WEIXIN_CIRCLE.
        int[] rows = {R.id.ll_share_wx, R.id.ll_weixin_circle, R.id.ll_share_qq, R.id.ll_qzone};
        SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
        for (int i = 0; i < rows.length; i++) {
            View row = sheet.findViewById(rows[i]);
            // Being shown is not enough: a row of zero height could not be tapped, so its laid-out
            // height is checked too.
            assertTrue(platforms[i] + " row is shown", row.isShown() && row.getHeight() > 0);
            Screens.tapAndPause(row);
            // ShareAction.last holds the latest action built, so each tap's platform and media are
            // read right after that tap.
            assertEquals(platforms[i], ShareAction.last.getPlatform());
            // assertSame requires the UMImage to wrap the exact bitmap instance the sheet loaded.
            assertSame(page.shareBitmap, ((UMImage) ShareAction.last.getMedia()).getBitmap());
            // Each platform tap is expected to end in the share-failed toast here.
            assertEquals("分享失败", Screens.toast());
        }

        // a page that allows QQ only: no WeChat rows
        Dialog qqOnly = shareSheet(page, false, true);
        // The same page posts a second time; the new sheet lists only the two QQ rows, then save
        // and cancel.
        assertEquals("QQ | QQ空间 | 保存图片 | 取消", Screens.texts(qqOnly.getWindow().getDecorView()));
    }

    /** A pop-up ad's page on another site shows; what its script posts asks nothing of the app. */
    @Test
    public void anAdsPageShowsWithoutTheAppsBridge() throws Exception {
        // Sets the link of the first pop-up ad; tapping the home pop-up must then open this page.
        NoviceTest.popupAd(0).addProperty("linkUrl", "https://pages.app-host.example/activity/new-term.html");
        AdWebViewActivity ad = Robolectric.buildActivity(AdWebViewActivity.class, NoviceTest.tapHomePopup()).setup().get();
        WebView web = ad.findViewById(R.id.wv_web_view);
        // The WebView's last loaded URL shows that the ad's own link was loaded.
        assertEquals("https://pages.app-host.example/activity/new-term.html", shadowOf(web).getLastLoadedUrl());
        // The latest dialog is kept from before the message; assertSame afterwards means the share
        // message opened no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        post(ad, "{\"action\":\"SHARE\",\"data\":{\"type\":2,\"shareWX\":true,\"imageUrl\":\"" + POSTER + "\"}}");
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /** The phone's picture store as far as saving uses it: each new row is a file in the app's cache. */
    public static final class Pictures extends ContentProvider {
        /**
         * Files kept in insert order; row id n maps to files.get(n - 1).
         */
        final List<File> files = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            files.add(new File(RuntimeEnvironment.getApplication().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
            // After two inserts, the second row gets id 2, and openFile reads index 2 - 1 = 1. An
            // id with no insert behind it would throw IndexOutOfBoundsException there.
            return ContentUris.withAppendedId(uri, files.size());
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseMode turns a mode string such as "w" into open flags that include create and
            // truncate, so the app's writes through the descriptor fill the cache file.
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Test
    public void savingThePagePictureAsksForStorageFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo store = new ProviderInfo();
        store.authority = MediaStore.AUTHORITY;
        // The provider is built with the media store authority and registered before the page
        // opens, so the saved picture is written into it.
        Pictures pictures = Robolectric.buildContentProvider(Pictures.class).create(store).get();
        AdWebViewActivity page = page();
        Dialog sheet = shareSheet(page, true, true);
        // Tapping the sheet's save row without storage granted must show a PermissionDialog
        // instead of saving.
        Screens.tapAndPause(sheet.findViewById(R.id.ll_share_save));
        assertTrue("the save asks for storage", ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        PermissionDialog ask = (PermissionDialog) ShadowDialog.getLatestDialog();
        // A shown storeLayout means the dialog is asking about storage.
        assertTrue(ask.isShowing() && ask.storeLayout.isShown());
        Screens.tap(ask.cancelView);
        assertFalse(ask.isShowing());
        // Cancelling writes nothing: no row was inserted.
        assertTrue(pictures.files.isEmpty());

        // again, from the page's own save message; the platform grants storage
        post(page, "{\"action\":\"SAVEIMAGE\",\"data\":{\"imageUrl\":\"" + POSTER + "\"}}");
        // Waits for a different dialog that is showing, because the cancelled one stays the latest
        // until the message opens another.
        assertTrue(until(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing()));
        PermissionDialog again = (PermissionDialog) ShadowDialog.getLatestDialog();
        // Permissions are granted on the Application shadow before okView is tapped, so the tap
        // leads to the save.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(again.okView);
        // The toast names GalleryImageSaver's save directory.
        assertEquals("已下载到" + GalleryImageSaver.getSaveDirectory(), Screens.toast());
        assertFalse(again.isShowing());
        assertEquals(1, pictures.files.size());
        // A nonzero length shows that bytes went through openFile, not just that a row was
        // inserted.
        assertTrue(pictures.files.get(0).length() > 0);
    }

    /** An installed app whose activity opens links like this one. */
    private static void installed(Application app, String link, String packageName, String activity) {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = packageName;
        handler.activityInfo.name = activity;
        // Only an Intent equal to this one matches, so the link string must be the same one the
        // page's client passes.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), handler);
    }

    @Test
    public void appLinksGoToOtherApps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdWebViewActivity page = page();
        WebView web = page.findViewById(R.id.wv_web_view);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // only links that an installed app takes start: the phone has a dialer and no map app
        shadowOf(app).checkActivities(true);
        installed(app, "tel:10086", "com.android.dialer", "com.android.dialer.DialtactsActivity");

        // true means the client handles the link instead of the WebView loading it; the Intent it
        // started is then read back.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("tel:10086"), started.getData());

        // an ordinary email link (mailto: with no slashes) goes to the mail app
        installed(app, "mailto:kefu@academy.example", "com.android.email", "com.android.email.activity.ComposeActivityEmail");
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:kefu@academy.example"));
        assertEquals(Uri.parse("mailto:kefu@academy.example"), shadowOf(page).getNextStartedActivity().getData());

        // No app is registered for this scheme: the client still returns true, so the WebView does
        // not load it, and a not-installed toast is shown.
        assertTrue(client.shouldOverrideUrlLoading(web, "amapuri://route/plan/?dname=考点"));
        assertEquals("未安装高德地图", Screens.toast());
        // false for an https link means the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://www.academy.example/news"));
    }
}

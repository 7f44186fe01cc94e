/*
 * Exercises the settings screen after Screens.signedIn, with each test building its own
 * SettingActivity. Rows are tapped through tapRow only after Screens.layOut gives the content a
 * 1920-pixel height, because tapRow first asserts that the row has a non-zero height and shows its
 * label. assertOpens adds a check of the class named by the next started intent. Values that
 * depend on backend replies are checked through until, while dialog and toast results are read
 * straight after the tap. The account-deletion test restarts the backend in its finally block so
 * that the class's later tests can sign in again.
 */
package jobs.user;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.Activity.AboutActivity;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.PhoneActivity;
import com.ralnotro.student.Activity.Provision2Activity;
import com.ralnotro.student.Activity.ProvisionActivity;
import com.ralnotro.student.Activity.SettingActivity;
import com.ralnotro.student.Activity.SubmitAdviseToUsActivity;
import com.ralnotro.student.Activity.login.ModifyPwdActivity;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.CloseWatermarkDialog;
import app.ui2.PrefsStore;

/** The settings screen (phone, its labelled rows and the screens they open, update check, the watermark switch, clearing the cache, logout). */
public class SettingsTest extends BackendTest {
    @Test
    public void settingsShowTheAccountAndOfferTheNewerVersion() throws Exception {
        Screens.signedIn();
        // a version newer than the app's 3.2.0 comes out
        backend.Backend.account("version").addProperty("versionCode", 321);
        backend.Backend.account("version").addProperty("versionName", "3.2.1");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView phone = settings.findViewById(R.id.tv_phone_num);
        TextView update = settings.findViewById(R.id.tv_update);
        assertTrue(until(() -> "13800000001".contentEquals(phone.getText())));
        assertTrue(until(() -> "升级到新版本".contentEquals(update.getText())));
        // Without this layout pass the rows keep a height of 0 and tapRow's first assertion fails.
        Screens.layOut(settings.findViewById(android.R.id.content), 1920);

        Application app = RuntimeEnvironment.getApplication();
        // the apk is shared from this test's own folders; later tests find the provider's as they were
        java.util.Map<Object, Object> shared = sharedFolders(), kept = new java.util.HashMap<>(shared);
        // The live map itself is emptied, not a copy, because kept already holds the entries to
        // put back afterwards.
        shared.clear();
        tapRow(settings, R.id.rl_update, "检查更新");
        // peekNextStartedActivity leaves the intent in the queue, so polling here does not consume
        // it and getNextStartedActivity below still returns it. The package-archive MIME type is
        // what marks it as the installer intent.
        assertTrue("the downloaded apk goes to the installer", until(() -> {
            Intent i = shadowOf(app).peekNextStartedActivity();
            return i != null && "application/vnd.android.package-archive".equals(i.getType());
        }));
        // the installer reads the apk through the app's file provider, not from a file: uri
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals("content", installer.getData().getScheme());
        // Opening and closing a stream on the content uri checks that the provider can actually
        // serve the file, not only that the uri has the content scheme.
        app.getContentResolver().openInputStream(installer.getData()).close();
        // The map is cleared before putAll, so entries added during this download do not stay
        // alongside the restored ones.
        shared.clear();
        shared.putAll(kept);

        // Each assertOpens consumes one started intent, so the checks follow tap order, and a
        // leftover intent from an earlier tap would be read by the next check.
        assertOpens(settings, R.id.rl_change, "更换手机号", PhoneActivity.class);
        assertOpens(settings, R.id.rl_modify_pwd, "修改密码", ModifyPwdActivity.class);
        assertOpens(settings, R.id.rl_feedback, "意见反馈", SubmitAdviseToUsActivity.class);
        assertOpens(settings, R.id.rl_terms, "用户服务协议", ProvisionActivity.class);
        assertOpens(settings, R.id.rl_privacy, "隐私政策", Provision2Activity.class);
        assertOpens(settings, R.id.rl_abouting, "关于我们", AboutActivity.class);
        // Builds the about screen on its own to check that it sets up without throwing; the intent
        // started by the row above is not used for it.
        Robolectric.buildActivity(AboutActivity.class).setup();
        tapRow(settings, R.id.rl_notification_reminder, "消息提醒");
        // The reminder row shows a fragment instead of starting an activity, so it is found by its
        // tag in the support fragment manager.
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag("message_reminder_settings"));
    }

    /** Taps a settings row as laid out: the row has a height and shows its label. */
    private static void tapRow(SettingActivity settings, int row, String label) {
        View view = settings.findViewById(row);
        assertTrue(label + " is laid out", view.getHeight() > 0);
        assertTrue(label + " shows its label", Screens.shows(view, label));
        Screens.tap(view);
    }

    /**
     * Reads only the class name of the next intent started by the settings activity, not its
     * extras.
     */
    private static void assertOpens(SettingActivity settings, int row, String label, Class<?> screen) {
        tapRow(settings, row, label);
        assertEquals(screen.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void watermarkSwitchNeedsConfirming() throws Exception {
        Screens.signedIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SwitchCompat watermark = settings.findViewById(R.id.video_recording_switch);
        // setChecked fires the switch's listener. The latest dialog is then cast to
        // CloseWatermarkDialog, so any other dialog fails with a ClassCastException.
        watermark.setChecked(true);
        CloseWatermarkDialog ask = (CloseWatermarkDialog) ShadowDialog.getLatestDialog();
        Screens.tap(ask.cancelView);
        // Both the switch and the stored flag must be off. With false as the default, a flag that
        // was never written also passes.
        assertFalse("cancelled: the switch goes back off", watermark.isChecked());
        assertFalse(PrefsStore.getBoolean("disableVideoWatermark", false));

        // A second attempt opens a new dialog, so the latest dialog is fetched again instead of
        // reusing the cancelled one.
        watermark.setChecked(true);
        ask = (CloseWatermarkDialog) ShadowDialog.getLatestDialog();
        Screens.tap(ask.confirmView);
        assertTrue(watermark.isChecked());
        assertTrue(PrefsStore.getBoolean("disableVideoWatermark", false));
    }

    @Test
    public void clearingTheCacheAndLoggingOut() throws Exception {
        Screens.signedIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView phone = settings.findViewById(R.id.tv_phone_num);
        assertTrue(until(() -> "13800000001".contentEquals(phone.getText())));
        Screens.layOut(settings.findViewById(android.R.id.content), 1920);
        tapRow(settings, R.id.rl_clear, "清除缓存");
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The toast and the 0.00KB size are read straight after the positive tap, so both are
        // expected to be set without waiting.
        Screens.tap(confirm.getActionButton(DialogAction.POSITIVE));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00KB", ((TextView) settings.findViewById(R.id.tv_cache_size)).getText().toString());

        Screens.tap(settings.findViewById(R.id.bt_logout));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", PrefsStore.getString("userId", ""));
        assertTrue(settings.isFinishing());
    }

    /** The 注销账号 page asks the app to delete the account; 确定 deletes it and signs out. */
    @Test
    public void deletingTheAccountFromItsPage() throws Exception {
        Screens.signedIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.layOut(settings.findViewById(android.R.id.content), 1920);
        tapRow(settings, R.id.rl_remove_account, "注销账号");
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(AdWebViewActivity.class.getName(), open.getComponent().getClassName());
        AdWebViewActivity page = Robolectric.buildActivity(AdWebViewActivity.class, open).setup().get();
        WebView web = page.findViewById(R.id.wv_web_view);
        ((AdWebViewActivity.JsBridge) shadowOf(web).getJavascriptInterface("jsBridge")).postMessage("{\"action\":\"userConfirmLogout\",\"data\":{}}");
        // The bridge message with action userConfirmLogout is expected to raise a MaterialDialog
        // asking for confirmation.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        try {
            Screens.tap(confirm.getActionButton(DialogAction.POSITIVE));
            // Deletion is checked in the backend store itself: a null lookup by phone means the
            // user record is gone.
            assertTrue(until(() -> backend.Backend.store().userByPhone("13800000001") == null));
            assertTrue(until(() -> "注销成功".equals(Screens.toast())));
            assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
            assertEquals("", PrefsStore.getString("userId", ""));
            assertTrue(page.isFinishing());
        } finally {
            // the class's other tests sign in as the seeded user again: a new stand-in with its seeded store
            Screens.awaitRequests(5000);
            // Stopping and starting again rebuilds the backend with its seeded store. Because this
            // sits in finally, it runs even when an assertion above fails, so the user deleted
            // here exists again for the other tests.
            backend.Backend.stop();
            backend.Backend.start();
        }
    }
}

package jobs.user;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.Activity.AboutActivity;
import com.ralnotro.student.Activity.SettingActivity;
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

/** Issue 9 job 2: the settings screen (phone, update check, about, the watermark switch, clearing the cache, logout). */
public class SettingsTest extends BackendTest {
    @Test
    public void settingsShowTheAccountAndOfferTheNewerVersion() throws Exception {
        Screens.signedIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView phone = settings.findViewById(R.id.tv_phone_num);
        TextView update = settings.findViewById(R.id.tv_update);
        assertTrue(until(() -> "13800000001".contentEquals(phone.getText())));
        // The app's version code (1) is older than the backend's latest (320).
        assertTrue(until(() -> "升级到新版本".contentEquals(update.getText())));

        Application app = RuntimeEnvironment.getApplication();
        Screens.tap(settings.findViewById(R.id.rl_update));
        assertTrue("the downloaded apk goes to the installer", until(() -> {
            Intent i = shadowOf(app).peekNextStartedActivity();
            return i != null && "application/vnd.android.package-archive".equals(i.getType());
        }));
        shadowOf(app).getNextStartedActivity();

        Screens.tap(settings.findViewById(R.id.rl_abouting));
        assertEquals(AboutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        Robolectric.buildActivity(AboutActivity.class).setup();
    }

    @Test
    public void watermarkSwitchNeedsConfirming() throws Exception {
        Screens.signedIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SwitchCompat watermark = settings.findViewById(R.id.video_recording_switch);
        watermark.setChecked(true);
        CloseWatermarkDialog ask = (CloseWatermarkDialog) ShadowDialog.getLatestDialog();
        Screens.tap(ask.cancelView);
        assertFalse("cancelled: the switch goes back off", watermark.isChecked());
        assertFalse(PrefsStore.getBoolean("disableVideoWatermark", false));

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
        Screens.tap(settings.findViewById(R.id.rl_clear));
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        Screens.tap(confirm.getActionButton(DialogAction.POSITIVE));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00KB", ((TextView) settings.findViewById(R.id.tv_cache_size)).getText().toString());

        Screens.tap(settings.findViewById(R.id.bt_logout));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", PrefsStore.getString("userId", ""));
        assertTrue(settings.isFinishing());
    }
}

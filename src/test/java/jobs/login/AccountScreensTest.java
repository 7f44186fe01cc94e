/*
 * Drives the phone-change and register screens in Robolectric against the test backend, checking
 * the toasts, started activities and stored prefs that each step leaves. The phone-change test
 * signs in and starts the SDKs first. It then tries a number equal to the bound one, reads a real
 * SMS code back from backend.Backend, and follows the redirect to login. The register test runs
 * with no session and follows forgot-password through its confirmation dialog onto VerifyActivity,
 * whose captcha dialog it passes by tapping the dialog's first button.
 */
package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.Activity.PhoneActivity;
import com.ralnotro.student.Activity.RegisterActivity;
import com.ralnotro.student.Activity.VerifyActivity;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.AppStart;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import app.ui2.PrefsStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Change the phone (PhoneActivity), register and verify. */
public class AccountScreensTest extends BackendTest {
    @Test
    public void changingThePhoneNeedsANewNumberAndAnSmsCodeThenAsksForLogin() throws Exception {
        // The phone-change screen is opened with a session, and the SDKs are started before the
        // activity is built.
        Screens.signedIn().initThirdPartySdks();
        // SettingActivity puts the bound phone.
        Intent intent = Screens.intent(PhoneActivity.class).putExtra("phone", "13800000001");
        PhoneActivity a = Robolectric.buildActivity(PhoneActivity.class, intent).setup().get();
        EditText newPhone = a.findViewById(R.id.et_user_new_phone);

        // The same number as the "phone" extra is refused by the screen's own check, so the
        // duplicate toast shows before any code is asked for.
        newPhone.setText("13800000001");
        Screens.tapAndPause(a.findViewById(R.id.tv_get_new_code));
        assertEquals("新手机号不能与原手机号相同", Screens.toast());

        newPhone.setText("13900000123");
        Screens.tapAndPause(a.findViewById(R.id.tv_get_new_code));
        // The code reaches the backend asynchronously, so the test polls until one is logged for
        // the new number instead of reading it at once.
        assertTrue(Screens.until(() -> backend.Backend.lastSmsCode("13900000123") != null));
        ((EditText) a.findViewById(R.id.et_user_new_code)).setText(backend.Backend.lastSmsCode("13900000123"));
        Screens.tapAndPause(a.findViewById(R.id.tv_update_phone));
        // The last toast is the failure message, so a refused update shows why no screen was
        // started.
        assertTrue(String.valueOf(Screens.toast()), Screens.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals("修改手机号成功，请重新登录", Screens.toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The new number lands in PrefsStore under bindingPhone; a number left unchanged here
        // means the save step did not run after the update.
        assertEquals("13900000123", PrefsStore.getInstance().getString("bindingPhone", ""));
    }

    @Test
    public void registerScreensForgotPasswordSendsACodeOnTheVerifyScreen() throws Exception {
        // No Screens.signedIn call here, so the register screen runs without a session.
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), false).initThirdPartySdks();
        // No code opens RegisterActivity; it reads the user name from its intent.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                Screens.intent(RegisterActivity.class).putExtra("userName", "13800000002")).setup().get();
        assertEquals("注册/登录", ((TextView) register.findViewById(R.id.tv_titile)).getText().toString());
        Screens.tapAndPause(register.findViewById(R.id.tv_forget_password));
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog text carries the userName extra after a line break, so this proves the extra
        // reached the dialog.
        assertTrue(Screens.shows(ask.getWindow().getDecorView(), "我们将发送验证码至\n13800000002"));
        Screens.tap(ask.getActionButton(DialogAction.POSITIVE));
        // The positive action starts VerifyActivity; its intent is taken from the shadow so the
        // next screen is built from exactly what register sent.
        Intent next = shadowOf(register).getNextStartedActivity();

        // The verify screen opens the captcha at once; passing it sends the SMS code.
        VerifyActivity a = Robolectric.buildActivity(VerifyActivity.class, next).setup().get();
        assertEquals("设置新密码", ((TextView) a.findViewById(R.id.tv_titile)).getText().toString());
        assertEquals("13800000002", ((TextView) a.findViewById(R.id.et_username)).getText().toString());
        // get(0) relies on the passing button being the first Button in the captcha dialog's view
        // tree.
        Screens.tap(Screens.all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class).get(0));
        assertTrue(String.valueOf(Screens.toast()), Screens.until(() -> "验证码已发送".equals(Screens.toast())));
        assertTrue(backend.Backend.lastSmsCode("13800000002") != null);
        // A new password must have 6 to 20 characters.
        ((EditText) a.findViewById(R.id.et_new_password)).setText("12345");
        Screens.tapAndPause(a.findViewById(R.id.bt_register));
        // Five characters is one short of the six-character minimum, so the limit notice becomes
        // visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_password_num_limit).getVisibility());
    }
}

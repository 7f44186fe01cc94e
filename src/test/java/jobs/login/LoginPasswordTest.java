/*
 * Tests password login on LoginPwdActivity, the screen's answer when the backend is stopped, and a
 * password reset by SMS code on ResetPwdActivity. openFromLogin reaches the password screen
 * through the login screen's link and checks the class started. typeLogin fills the phone and
 * password, ticks the agreement box and taps login. Both helpers are package-visible so
 * LoginCodeTest can reuse them. The @Before method starts every test signed out.
 */
package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.Activity.login.LoginPwdActivity;
import com.ralnotro.student.Activity.login.ResetPwdActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.AppStart;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import app.ui2.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Password login, and "forgot password" with an SMS code. */
public class LoginPasswordTest extends BackendTest {
    @Before
    public void signedOut() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), false).initThirdPartySdks();
    }


    /** The login screen's "password login" link opens LoginPwdActivity. */
    static LoginPwdActivity openFromLogin() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // Tapping the link only queues the next intent; the screen is built from it below.
        Screens.tapAndPause(login.findViewById(R.id.tv_login_pwd));
        Intent next = shadowOf(login).getNextStartedActivity();
        // Checks the started class before building, so a wrong target fails here and not later.
        assertEquals(LoginPwdActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginPwdActivity.class, next).setup().get();
    }

    static void typeLogin(LoginPwdActivity a, String phone, String password) throws InterruptedException {
        ((EditText) a.findViewById(R.id.et_user_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_user_pwd)).setText(password);
        ((CheckBox) a.findViewById(R.id.cb_login_protocol)).setChecked(true);
        // Tapping login is the last step, so the callers only need to wait for the result.
        Screens.tapAndPause(a.findViewById(R.id.tv_login));
    }

    @Test
    public void passwordLoginOpensMainAndWrongPasswordIsRefused() throws Exception {
        LoginPwdActivity a = openFromLogin();
        typeLogin(a, "13800000002", "wrong-pass");
        // The refusal comes back from the backend, so the test polls for the toast.
        assertTrue(Screens.toast(), Screens.until(() -> "账号或密码错误".equals(Screens.toast())));

        ((EditText) a.findViewById(R.id.et_user_pwd)).setText("hello2027");
        Screens.tapAndPause(a.findViewById(R.id.tv_login));
        assertTrue(Screens.toast(), Screens.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // 13800000002 logs in as user 10002.
        assertEquals("10002", PrefsStore.getInstance().getString("userId", ""));
    }

    /** With the backend out of reach the captcha check fails, says so and closes its spinner. */
    @Test
    public void aFailedCaptchaCheckClosesItsSpinner() throws Exception {
        LoginPwdActivity a = openFromLogin();
        // Stops the backend so the captcha check fails on the network; the finally block starts it
        // again even when an assertion fails, so later tests still have it.
        backend.Backend.stop();
        try {
            typeLogin(a, "13800000002", "hello2027");
            assertTrue(Screens.toast(), Screens.until(() -> "网络异常，请稍后再试".equals(Screens.toast())));
            // The spinner is closed on failure as well as on success.
            assertFalse(a.progressDialog.isShowing());
        } finally {
            backend.Backend.start();
        }
    }

    @Test
    public void forgotPasswordResetsItWithAnSmsCode() throws Exception {
        LoginPwdActivity pwd = openFromLogin();
        // The forgot-password link starts ResetPwdActivity, which is built from the intent it
        // sent.
        Screens.tapAndPause(pwd.findViewById(R.id.tv_forgot_password));
        Intent next = shadowOf(pwd).getNextStartedActivity();
        ResetPwdActivity a = Robolectric.buildActivity(ResetPwdActivity.class, next).setup().get();

        ((EditText) a.findViewById(R.id.et_user_phone)).setText("13800000001");
        Screens.tapAndPause(a.findViewById(R.id.tv_get_code));
        // The screen's own answer, not only the backend's log, before the form goes on.
        assertTrue(Screens.toast(), Screens.until(() -> "验证码已发送".equals(Screens.toast())));
        ((EditText) a.findViewById(R.id.et_user_code)).setText(backend.Backend.lastSmsCode("13800000001"));
        ((EditText) a.findViewById(R.id.et_user_pwd)).setText("newpass88");
        ((EditText) a.findViewById(R.id.et_user_pwd2)).setText("newpass89");
        // The two passwords differ in their last character, so the screen shows the mismatch
        // toast.
        Screens.tapAndPause(a.findViewById(R.id.tv_reset_pwd));
        assertEquals("两次输入密码不一致", Screens.toast());

        ((EditText) a.findViewById(R.id.et_user_pwd2)).setText("newpass88");
        Screens.tapAndPause(a.findViewById(R.id.tv_reset_pwd));
        // A successful reset finishes the screen; isFinishing is polled because the answer arrives
        // later.
        assertTrue(Screens.toast(), Screens.until(a::isFinishing));
        assertEquals("重置密码成功", Screens.toast());

        // The new password logs in.
        LoginPwdActivity again = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        typeLogin(again, "13800000001", "newpass88");
        assertTrue(Screens.toast(), Screens.until(() -> shadowOf(again).peekNextStartedActivity() != null));
        // The reset password logs in as 10001, the account of 13800000001.
        assertEquals("10001", PrefsStore.getInstance().getString("userId", ""));
    }
}

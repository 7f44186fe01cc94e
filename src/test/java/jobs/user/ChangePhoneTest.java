package jobs.user;

import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;

import com.ralnotro.student.Activity.ChangePhoneActivity;
import com.ralnotro.student.Activity.ModifyPasswordActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * ChangePhoneActivity and ModifyPasswordActivity. No code of the app opens either
 * (settings opens PhoneActivity and ModifyPwdActivity); both are started as their code reads them.
 * The code request goes through the captcha (its stand-in passes on the verify tap).
 */
public class ChangePhoneTest extends BackendTest {
    @Test
    public void newPhoneNeedsAValidNumberTheCaptchaAndAnSmsCode() throws Exception {
        Screens.signedIn();
        ChangePhoneActivity screen = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        EditText phone = screen.findViewById(R.id.et_phone);
        phone.setText("1380000");
        tap(screen.findViewById(R.id.tv_get_verify_code));
        assertEquals("请检查手机号", Screens.toast());

        phone.setText("13900000009");
        // without a code sent, binding gets the backend's message
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText("123456");
        tap(screen.findViewById(R.id.bt_binding));
        assertTrue(until(() -> "请先获取验证码".equals(Screens.toast())));

        // the code is sent after the captcha's verify tap; with it the phone becomes the user's
        tap(screen.findViewById(R.id.tv_get_verify_code));
        tap(Screens.all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class).get(0));
        assertTrue(until(() -> backend.Backend.lastSmsCode("13900000009") != null));
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText(backend.Backend.lastSmsCode("13900000009"));
        tap(screen.findViewById(R.id.bt_binding));
        assertTrue(String.valueOf(Screens.toast()), until(() -> backend.Backend.store().userByPhone("13900000009") != null));
        assertEquals("10001", backend.Backend.store().userByPhone("13900000009").get("userId").getAsString());

        ModifyPasswordActivity password = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        assertTrue(Screens.shows(password.getWindow().getDecorView(), "修改密码"));
        tap(password.findViewById(R.id.iv_back));
        assertTrue(password.isFinishing());
    }
}

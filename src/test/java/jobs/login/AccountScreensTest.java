package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnotro.student.Activity.PhoneActivity;
import com.ralnotro.student.Activity.Provision2Activity;
import com.ralnotro.student.Activity.VerifyActivity;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.AppStart;

import app.ui2.PrefsStore;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 3 jobs 5 and 6: change the phone, verify, and the privacy policy opened from login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountScreensTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.Backend.stop();
    }

    @Test
    public void changingThePhoneNeedsANewNumberAndAnSmsCodeThenAsksForLogin() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), true).initThirdPartySdks();
        // SettingActivity puts the bound phone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneActivity.class).putExtra("phone", "13800000001");
        PhoneActivity a = Robolectric.buildActivity(PhoneActivity.class, intent).setup().get();
        EditText newPhone = a.findViewById(R.id.et_user_new_phone);

        newPhone.setText("13800000001");
        Wait.click(a.findViewById(R.id.tv_get_new_code));
        assertEquals("新手机号不能与原手机号相同", Wait.toast());

        newPhone.setText("13900000123");
        Wait.click(a.findViewById(R.id.tv_get_new_code));
        assertTrue(Wait.until(() -> backend.Backend.lastSmsCode("13900000123") != null));
        ((EditText) a.findViewById(R.id.et_user_new_code)).setText(backend.Backend.lastSmsCode("13900000123"));
        Wait.click(a.findViewById(R.id.tv_update_phone));
        assertTrue(String.valueOf(Wait.toast()), Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals("修改手机号成功，请重新登录", Wait.toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13900000123", PrefsStore.getInstance().getString("bindingPhone", ""));
    }

    @Test
    public void verifyScreenForAForgottenPasswordStopsAtTheCaptchaService() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), false).initThirdPartySdks();
        // RegisterActivity's "forgot password" dialog puts these.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyActivity.class)
                .putExtra("userName", "13800000002").putExtra("fromType", 2);
        VerifyActivity a = Robolectric.buildActivity(VerifyActivity.class, intent).setup().get();
        assertEquals("设置新密码", ((TextView) a.findViewById(R.id.tv_titile)).getText().toString());
        assertEquals("13800000002", ((EditText) a.findViewById(R.id.et_username)).getText().toString());
        Wait.click(a.findViewById(R.id.tv_get_verify_code));
        assertEquals("验证码加载错误", Wait.toast());
    }

    @Test
    public void privacyPolicyOpensFromLogin() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), false).initThirdPartySdks();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        Wait.click(login.findViewById(R.id.tv_protocol2));
        Intent next = shadowOf(login).getNextStartedActivity();
        Provision2Activity a = Robolectric.buildActivity(Provision2Activity.class, next).setup().get();
        assertEquals("隐私政策", ((TextView) a.findViewById(R.id.tv_titile)).getText().toString());
        assertEquals(Provision2Activity.URL, shadowOf((WebView) a.findViewById(R.id.wv_web_view)).getLastLoadedUrl());
        Wait.click(a.findViewById(R.id.iv_back));
        assertTrue(a.isFinishing());
    }

}

package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.AppStart;

import app.ui2.PrefsStore;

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

/** Issue 3 job 1: login with phone number and SMS code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginCodeTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.Backend.stop();
    }

    @Before
    public void signedOut() throws Exception {
        // A signed-out user who has accepted the agreement (the splash then starts the SDKs).
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), false).initThirdPartySdks();
    }

    private static LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
    }


    /** Types the phone and asks for a code; the captcha page answers as a solved captcha does. */
    static void requestCode(LoginActivity a, String phone) throws InterruptedException {
        a.etUserPhone.setText(phone);
        Wait.click(a.tvGetCode);
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.dialogWebView);
        LoginActivity.CaptchaJsBridge page = (LoginActivity.CaptchaJsBridge) shadowOf(web).getJavascriptInterface("jsBridge");
        page.getData("{\"ret\":0,\"ticket\":\"t-1\",\"randstr\":\"r-1\"}");
    }

    @Test
    public void rightCodeStoresTheSessionAndOpensMain() throws Exception {
        LoginActivity a = open();
        requestCode(a, "13800000001");
        assertTrue("code sent", Wait.until(() -> backend.Backend.lastSmsCode("13800000001") != null
                && a.tvGetCode.getText().toString().endsWith("s后获取")));
        a.etUserCode.setText(backend.Backend.lastSmsCode("13800000001"));
        a.cbProtocol.setChecked(true);
        Wait.click(a.tvLogin);
        assertTrue(Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("10001", PrefsStore.getInstance().getString("userId", ""));
        assertTrue(PrefsStore.getInstance().getString("sessionId", "").length() > 8);
    }

    @Test
    public void wrongCodeUntickedAgreementAndBadPhoneShowTheCodesMessages() throws Exception {
        LoginActivity a = open();
        requestCode(a, "13800000002");
        assertTrue(Wait.until(() -> backend.Backend.lastSmsCode("13800000002") != null
                && "验证码已发送".equals(Wait.toast())));
        a.etUserCode.setText("000000".equals(backend.Backend.lastSmsCode("13800000002")) ? "111111" : "000000");
        Wait.click(a.tvLogin);
        assertEquals("请勾选下方协议后再登录", Wait.toast());
        a.cbProtocol.setChecked(true);
        Wait.click(a.tvLogin);
        assertTrue(String.valueOf(Wait.toast()), Wait.until(() -> "验证码错误".equals(Wait.toast())));
        assertNotNull("still on the login screen", a.findViewById(R.id.tv_login));

        a.etUserPhone.setText("1380000");
        Wait.click(a.tvLogin);
        assertEquals("请检查手机号", Wait.toast());
    }
}

/*
 * Exercises the third-party sign-in screens where the WeChat and one-tap services never answer,
 * checking the fallback each takes. Each test builds its screen with Robolectric, taps it or feeds
 * it a request, then reads the last toast, the next started intent or whether the screen is
 * finishing. Tests that reach the SDKs first set up the app start with false for the signature
 * check and initialise the SDKs, before any activity exists. getNextStartedActivity consumes the
 * queued intent, so each check sees the first screen launched.
 */
package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralnotro.student.Activity.MergeAccountDialogActivity;
import com.ralnotro.student.Activity.ToastDialogActivity;
import com.ralnotro.student.Activity.login.BindingPhoneActivity;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.Activity.login.OauthBindActivity;
import com.ralnotro.student.Activity.login.OauthLoginActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.Activity.SplashActivity;
import com.ralnotro.student.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.LaunchFromWX;
import com.ralnotro.student.start.AppStart;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * WeChat and one-tap sign-in run until their (unavailable) services answer,
 * then take the code's fallbacks; the one-tap merge dialog with a token the backend does not know.
 */
public class ThirdPartyLoginTest extends BackendTest {
    @Test
    public void weChatLoginNeedsTheAgreementThenReportsTheUnavailableService() throws Exception {
        // The SDKs are initialised before the login screen is built, so its WeChat tap runs
        // against them.
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), false).initThirdPartySdks();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // This first tap comes with the agreement box unchecked, so the code answers with the
        // agreement toast.
        Screens.tapAndPause(a.findViewById(R.id.tv_login_wechat));
        assertEquals("请勾选下方协议后再登录", Screens.toast());
        // Setting the field directly checks the box without a click; the second tap then reaches
        // the service and reports it unavailable.
        a.cbProtocol.setChecked(true);
        Screens.tapAndPause(a.findViewById(R.id.tv_login_wechat));
        assertEquals("sign-in unavailable", Screens.toast());
    }

    @Test
    public void weChatLaunchingTheAppOpensTheSplashWithItsMessage() throws Exception {
        // Only the app start is set up here, because onReq is called directly with a hand-made
        // request instead of arriving through the SDK.
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), false);
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class, Screens.intent(WXEntryActivity.class)).setup().get();
        LaunchFromWX.Req req = new LaunchFromWX.Req();
        req.messageExt = "course=7";
        // The activity forwards messageExt to the splash under wechat_ext_info and finishes
        // itself, as the asserts below check.
        a.onReq(req);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("course=7", next.getStringExtra("wechat_ext_info"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void oneTapUnavailableFallsBackToBindingThePhoneBySmsCode() throws Exception {
        // A WeChat-signed session without a phone, as WeChatLoginCallback leaves it.
        Screens.signedIn();
        // These extras describe a new WEIXIN user coming from the login screen. During setup, the
        // screen forwards straight to phone binding, passing oauthType on.
        Intent intent = Screens.intent(OauthBindActivity.class)
                .putExtra("lastPage", "LoginActivity").putExtra("oauthType", "WEIXIN").putExtra("newUser", true);
        OauthBindActivity oauth = Robolectric.buildActivity(OauthBindActivity.class, intent).setup().get();
        Intent next = shadowOf(oauth).getNextStartedActivity();
        assertEquals(BindingPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("WEIXIN", next.getStringExtra("oauthType"));
        assertTrue(oauth.isFinishing());
    }

    @Test
    public void oneTapLoginScreenWithoutTheServiceStaysOpenAndStartsNothing() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), false).initThirdPartySdks();
        // OauthBindActivity's back opens it (lastPage "OauthLoginActivity").
        OauthLoginActivity a = Robolectric.buildActivity(OauthLoginActivity.class, Screens.intent(OauthLoginActivity.class)).setup().get();
        // settle lets pending work run, so a late launch would be queued; the queue stays empty
        // and the screen stays open.
        Screens.settle();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void mergeWithAStaleTokenReportsFailure() throws Exception {
        Screens.signedIn().initThirdPartySdks();
        // The extras OauthBindCallback puts when the phone belongs to another account.
        Intent intent = Screens.intent(MergeAccountDialogActivity.class)
                .putExtra("oauthType", "WEIXIN").putExtra("phone", "13800000002").putExtra("userId", "10002")
                .putExtra("mergeToken", "stale").putExtra("newUser", false);
        MergeAccountDialogActivity a = Robolectric.buildActivity(MergeAccountDialogActivity.class, intent).setup().get();
        TextView confirm = a.findViewById(R.id.tv_i_know);
        assertEquals("账号:13800000002已被注册", ((TextView) a.findViewById(R.id.tv_my_phone)).getText().toString());
        // The confirm label starts unclickable. Idling the main looper through five seconds of
        // virtual time runs its delayed work, which sets the merge text.
        assertFalse(confirm.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("确定合并", confirm.getText().toString());

        Screens.tapAndPause(confirm);
        // The backend does not know the mergeToken, so the merge fails and the dialog starts
        // ToastDialogActivity with the failure title.
        assertTrue(Screens.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(ToastDialogActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("合并失败", result.getStringExtra("titleContent"));
    }
}

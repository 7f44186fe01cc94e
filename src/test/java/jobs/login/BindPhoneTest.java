/*
 * Exercises phone binding for a signed-in account, and the account merge that follows when the
 * phone already belongs to someone else, against the test backend. openBinding signs in and builds
 * BindingPhoneActivity with WeChat binding extras. typePhoneAndCode passes the captcha dialog and
 * types the SMS code the backend logged. ownerOf reads which user id the backend's store links to
 * a phone, which is how each test proves that the binding or merge landed on the signed-in user
 * 10001. The last test takes userId and mergeToken from the MergeAccountClickListener on the merge
 * dialog and feeds them to MergeAccountDialogActivity2.
 */
package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.MergeAccountDialogActivity2;
import com.ralnotro.student.Activity.ToastDialogActivity;
import com.ralnotro.student.Activity.login.BindOtherAccountDialogActivity;
import com.ralnotro.student.Activity.login.BindOtherAccountDialogActivity2;
import com.ralnotro.student.Activity.login.BindingPhoneActivity;
import com.ralnotro.student.Activity.login.BindingPhoneActivity2;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import app.login.MergeAccountClickListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Bind a phone to the signed-in account (SMS code behind the captcha), and merge two accounts. */
public class BindPhoneTest extends BackendTest {
    /** What OauthBindActivity.goToBindingPhone puts when one-tap is unavailable. */
    private static BindingPhoneActivity openBinding() throws Exception {
        // The tests below expect the signed-in user's id to be 10001 when they check a phone's
        // owner.
        Screens.signedIn();
        Intent intent = Screens.intent(BindingPhoneActivity.class).putExtra("oauthType", "WEIXIN").putExtra("type", 0)
                .putExtra("newUser", false);
        return Robolectric.buildActivity(BindingPhoneActivity.class, intent).setup().get();
    }

    /** Types the phone, taps "get code" and passes the captcha; the SMS code is then typed. */
    private static void typePhoneAndCode(Activity a, String phone) {
        ((EditText) a.findViewById(R.id.et_user_phone)).setText(phone);
        // Tapping get-code opens the captcha first; no SMS is asked for until it is passed.
        Screens.tapAndPause(a.findViewById(R.id.tv_get_code));
        Dialog captcha = ShadowDialog.getLatestDialog();
        // get(0) relies on the passing button being the first Button in the dialog's view tree.
        Screens.tap(Screens.all(captcha.getWindow().getDecorView(), Button.class).get(0));
        // Waits for the sent toast so that lastSmsCode on the next line is non-null; reading it
        // earlier could type null.
        assertTrue(String.valueOf(Screens.toast()), Screens.until(() -> "验证码已发送".equals(Screens.toast())));
        ((EditText) a.findViewById(R.id.et_user_code)).setText(backend.Backend.lastSmsCode(phone));
    }

    private static String ownerOf(String phone) {
        // The store answers a JSON object for the phone, and its userId is read as a string so it
        // compares with "10001".
        return backend.Backend.store().userByPhone(phone).get("userId").getAsString();
    }

    @Test
    public void bindingThePhoneGivesItToTheAccountAndEntersMain() throws Exception {
        BindingPhoneActivity a = openBinding();
        ((EditText) a.findViewById(R.id.et_user_phone)).setText("13900000009");
        // Closing the captcha sends no code.
        Screens.tapAndPause(a.findViewById(R.id.tv_get_code));
        // Cancelling the dialog stands for the user closing the captcha; the screen reports it and
        // asks for no code.
        ShadowDialog.getLatestDialog().cancel();
        assertEquals("用戶(可能)关闭验证码未验证成功", Screens.toast());
        // No code is logged for the phone after the cancel, so closing the captcha sends nothing.
        assertNull(backend.Backend.lastSmsCode("13900000009"));

        typePhoneAndCode(a, "13900000009");
        String code = backend.Backend.lastSmsCode("13900000009");
        ((EditText) a.findViewById(R.id.et_user_code)).setText("000000".equals(code) ? "111111" : "000000");
        Screens.tapAndPause(a.findViewById(R.id.tv_login));
        assertTrue(String.valueOf(Screens.toast()), Screens.until(() -> "验证码错误".equals(Screens.toast())));

        ((EditText) a.findViewById(R.id.et_user_code)).setText(code);
        Screens.tapAndPause(a.findViewById(R.id.tv_login));
        // The success dialog comes first; MainActivity is started after it, so the two waits run
        // in this order.
        assertTrue(Screens.until(() -> Screens.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "绑定成功")));
        assertTrue(Screens.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // After binding, the backend links the phone to the signed-in account.
        assertEquals("10001", ownerOf("13900000009"));
    }

    @Test
    public void aPhoneOfAnotherAccountMergesThatAccountIntoThisOne() throws Exception {
        BindingPhoneActivity a = openBinding();
        typePhoneAndCode(a, "13800000002");
        Screens.tapAndPause(a.findViewById(R.id.tv_login));
        // 13800000002 already has an account, so binding it shows the already-registered dialog
        // instead of success.
        assertTrue(Screens.until(() -> Screens.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "账号:13800000002已被注册")));
        TextView merge = ShadowDialog.getLatestDialog().findViewById(R.id.tv_i_know);
        // The merge button's label is checked only after the main looper's clock moves 5 seconds;
        // the test expects it to read 确定合并 by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("确定合并", merge.getText().toString());

        Screens.tap(merge);
        assertTrue(String.valueOf(Screens.toast()), Screens.until(() -> "合并成功".equals(Screens.toast())));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // After the merge, the phone's owner is the signed-in account 10001.
        assertEquals("10001", ownerOf("13800000002"));
    }

    @Test
    public void bindingFromTheUserPageShowsSuccess() throws Exception {
        Screens.signedIn();
        // UserMenuListener's bind-phone dialog puts these.
        Intent intent = Screens.intent(BindingPhoneActivity2.class).putExtra("type", 2).putExtra("oauthType", "WEIXIN");
        BindingPhoneActivity2 a = Robolectric.buildActivity(BindingPhoneActivity2.class, intent).setup().get();
        typePhoneAndCode(a, "13900000010");
        Screens.tapAndPause(a.findViewById(R.id.tv_login));
        assertTrue(Screens.until(() -> Screens.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "绑定成功")));
        // Binding from the user page gives the phone to the signed-in account, just as the main
        // binding screen does.
        assertEquals("10001", ownerOf("13900000010"));
    }

    @Test
    public void theDialogsOfOneTapBindingShowThePhoneAndMergeWithTheBackendsToken() throws Exception {
        Screens.signedIn();
        // One-tap binding (refused here) opens it for a phone bound elsewhere (OauthBindCallback status 2).
        BindOtherAccountDialogActivity other = Robolectric.buildActivity(BindOtherAccountDialogActivity.class,
                Screens.intent(BindOtherAccountDialogActivity.class).putExtra("phone", "13800000002").putExtra("newUser", false)).setup().get();
        // The phone is masked down to its first three and last four digits, so 13800000002 shows
        // as 138****0002.
        assertEquals("手机号: 138****0002", ((TextView) other.findViewById(R.id.tv_my_phone)).getText().toString());
        // The tap on tv_i_know is made only after the looper's clock moves 3 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Screens.tap(other.findViewById(R.id.tv_i_know));
        assertTrue(other.isFinishing());
        // Its twin, which no code opens, takes the same phone extra.
        BindOtherAccountDialogActivity2 other2 = Robolectric.buildActivity(BindOtherAccountDialogActivity2.class,
                Screens.intent(BindOtherAccountDialogActivity2.class).putExtra("phone", "13800000002")).setup().get();
        assertEquals("手机号: 138****0002", ((TextView) other2.findViewById(R.id.tv_my_phone)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Screens.tap(other2.findViewById(R.id.tv_i_know));
        assertTrue(other2.isFinishing());

        // The user page's binding meets a phone of another account (registered by code login); the backend answers a merge token.
        backend.Backend.store().createUser("13900000077");
        BindingPhoneActivity2 bind = Robolectric.buildActivity(BindingPhoneActivity2.class,
                Screens.intent(BindingPhoneActivity2.class).putExtra("type", 2).putExtra("oauthType", "WEIXIN")).setup().get();
        typePhoneAndCode(bind, "13900000077");
        Screens.tapAndPause(bind.findViewById(R.id.tv_login));
        assertTrue(Screens.until(() -> Screens.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "账号:13900000077已被注册")));
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_i_know);
        // The listener on the confirm view holds the userId and mergeToken from the backend's
        // answer; the cast assumes the dialog sets this listener type.
        MergeAccountClickListener merge = (MergeAccountClickListener) shadowOf(confirm).getOnClickListener();

        // No code opens MergeAccountDialogActivity2; it takes the extras OauthBindCallback puts for its twin.
        Intent intent = Screens.intent(MergeAccountDialogActivity2.class).putExtra("oauthType", "WEIXIN")
                .putExtra("phone", "13900000077").putExtra("userId", merge.userId).putExtra("mergeToken", merge.mergeToken);
        MergeAccountDialogActivity2 a = Robolectric.buildActivity(MergeAccountDialogActivity2.class, intent).setup().get();
        // The looper's clock moves 5 seconds before the tap, as on the merge dialog above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Screens.tap(a.findViewById(R.id.tv_i_know));
        assertTrue(Screens.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent result = shadowOf(a).getNextStartedActivity();
        // A successful merge starts ToastDialogActivity with the result text in titleContent
        // instead of opening MainActivity.
        assertEquals(ToastDialogActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("合并成功", result.getStringExtra("titleContent"));
        assertEquals("10001", ownerOf("13900000077"));
    }
}

/*
 * Covers SMS-code login on LoginActivity and what the new session carries into later screens: the
 * stored ids, the new-user gift on the home tab, the default address on the buy screen and honey
 * spent on an order. requestCode answers the captcha by calling the WebView's jsBridge object
 * directly with a solved-captcha JSON. signIn then waits for the logged code and the countdown
 * label before typing the code, ticking the agreement and tapping login. The @Before method starts
 * every test signed out, and the honey test logs in by password through LoginPasswordTest's
 * helpers.
 */
package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.AddressListActivity;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.Activity.login.LoginPwdActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.AppStart;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import app.dialog.NewUserGiftDialog;
import app.ui2.PrefsStore;
import jobs.courses.CourseTabTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Login with phone number and SMS code. */
public class LoginCodeTest extends BackendTest {
    @Before
    public void signedOut() throws Exception {
        // A signed-out user who has accepted the agreement (the splash then starts the SDKs).
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), false).initThirdPartySdks();
    }

    private static LoginActivity open() {
        // An empty intent opens the plain login screen with no extras.
        return Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
    }


    /** Types the phone and asks for a code; the captcha page answers as a solved captcha does. */
    static void requestCode(LoginActivity a, String phone) throws InterruptedException {
        // Fills the activity's own fields directly, since the test can reach them.
        a.etUserPhone.setText(phone);
        Screens.tapAndPause(a.tvGetCode);
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.dialogWebView);
        // The dialog's WebView registered its bridge under the name jsBridge; calling it skips
        // loading a real captcha page.
        LoginActivity.CaptchaJsBridge page = (LoginActivity.CaptchaJsBridge) shadowOf(web).getJavascriptInterface("jsBridge");
        // A ret of 0 with a ticket and randstr is taken as a pass, and the code request follows
        // from it.
        page.getData("{\"ret\":0,\"ticket\":\"t-1\",\"randstr\":\"r-1\"}");
    }

    /** Asks for a code, types the one the stand-in sent and signs in: the screen that the login starts. */
    private static Intent signIn(LoginActivity a, String phone) throws InterruptedException {
        requestCode(a, phone);
        // Waits for both a logged code and the countdown label ending in s后获取, so the request is
        // known to have come back before the code is typed.
        assertTrue("code sent", Screens.until(() -> backend.Backend.lastSmsCode(phone) != null
                && a.tvGetCode.getText().toString().endsWith("s后获取")));
        a.etUserCode.setText(backend.Backend.lastSmsCode(phone));
        // Login is refused while the agreement box is unticked, as the next test's toast shows.
        a.cbProtocol.setChecked(true);
        Screens.tapAndPause(a.tvLogin);
        assertTrue(Screens.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void rightCodeStoresTheSessionAndOpensMain() throws Exception {
        // The session is written to PrefsStore: userId 10001 for this phone and a sessionId longer
        // than eight characters.
        assertEquals(MainActivity.class.getName(), signIn(open(), "13800000001").getComponent().getClassName());
        assertEquals("10001", PrefsStore.getInstance().getString("userId", ""));
        assertTrue(PrefsStore.getInstance().getString("sessionId", "").length() > 8);
    }

    @Test
    public void wrongCodeUntickedAgreementAndBadPhoneShowTheCodesMessages() throws Exception {
        LoginActivity a = open();
        requestCode(a, "13800000002");
        assertTrue(Screens.until(() -> backend.Backend.lastSmsCode("13800000002") != null
                && "验证码已发送".equals(Screens.toast())));
        // Types a code guaranteed to differ from the real one: a real 000000 gets 111111, and any
        // other code gets 000000.
        a.etUserCode.setText("000000".equals(backend.Backend.lastSmsCode("13800000002")) ? "111111" : "000000");
        Screens.tapAndPause(a.tvLogin);
        // With the box unticked, the agreement toast comes first, before the code is checked.
        assertEquals("请勾选下方协议后再登录", Screens.toast());
        a.cbProtocol.setChecked(true);
        Screens.tapAndPause(a.tvLogin);
        // A wrong code is rejected by the backend, so its toast is polled for.
        assertTrue(String.valueOf(Screens.toast()), Screens.until(() -> "验证码错误".equals(Screens.toast())));
        assertNotNull("still on the login screen", a.findViewById(R.id.tv_login));

        // A seven-digit number fails the phone check, and the toast is read at once.
        a.etUserPhone.setText("1380000");
        Screens.tapAndPause(a.tvLogin);
        assertEquals("请检查手机号", Screens.toast());
    }

    @Test
    public void newUserFindsTheFreeCoursesOnHomeAndTheGiftOpensTheFirst() throws Exception {
        // A phone whose guide is done (a sign-out writes isGuideNew false; the login keeps it).
        PrefsStore.getInstance().putBoolean("isGuideNew", false);
        // A new user goes from login to the subject choice screen instead of MainActivity.
        assertEquals(ChoiceOfSubjectsActivity2.class.getName(), signIn(open(), "13800000057").getComponent().getClassName());

        // the subject and province choice end on the main screen's home tab
        MainActivity.currentTab = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The gift dialog opens only after home has loaded, so the test polls for it.
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() instanceof NewUserGiftDialog));
        NewUserGiftDialog gift = (NewUserGiftDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = gift.findViewById(R.id.recyclerView_new_user_course);
        // The gift lists the two free courses once the backend's answer fills the list.
        assertTrue(Screens.until(() -> list.getChildCount() == 2));
        assertTrue(Screens.texts(list).contains("申论写作公开课"));
        assertTrue(Screens.texts(list).contains("教师招聘教育综合基础公开课"));

        // Clears screens started while the main screen was being built, so the next intent read is
        // the gift button's.
        shadowOf(main).clearNextStartedActivities();
        Screens.tap(gift.findViewById(R.id.tv_get_gift));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
        // The gift button opens course 1003; a missing extra would read as the -1 default.
        assertEquals(1003L, next.getLongExtra("courseId", -1));
        assertFalse(gift.isShowing());

        // the gift is the user's: the course page shows it, not 您还没有购买该课程
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, next).setup().get();
        // viewReady is set once the course page has its data; the toast is the failure message if
        // it never does.
        assertTrue(String.valueOf(Screens.toast()), Screens.until(() -> course.viewReady));
        // Lets pending work finish before the page's texts are read.
        Screens.settle();
        assertTrue(Screens.texts(course), Screens.shows(course.getWindow().getDecorView(), "申论写作公开课")
                && Screens.shows(course.getWindow().getDecorView(), "大作文的结构"));
    }

    /** The buy screen that the details' button opens. */
    private static BuyCourseActivity buyScreen(CourseDetailsActivity details, int button) {
        // The button chosen on the details page, group-buy or plain buy, decides which buy path is
        // opened.
        Screens.tap(details.findViewById(button));
        return Robolectric.buildActivity(BuyCourseActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
    }

    /** The address the login brings is the default of the user's address book: the buy screen's pick lists it. */
    @Test
    public void loginAddressIsTheAddressBooksDefault() throws Exception {
        signIn(open(), "13800000001");
        // CourseTabTest.course gives the details page for a category and title.
        BuyCourseActivity buy = buyScreen(CourseTabTest.course("公务员", "2027公务员笔试系统班"), R.id.ll_group_buy_all);
        // The buy screen's address row holds the default address that came with the login.
        assertEquals("王建国 | 13800000001 | 北京市 海淀区 学院路 1 号", Screens.texts(buy.rlAddressInfo));
        Screens.tapAndPause(buy.rlAddress);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, shadowOf(buy).getNextStartedActivity()).setup().get();
        ListView rows = list.findViewById(R.id.listView);
        // The address book holds exactly one entry once its adapter is set.
        assertTrue(Screens.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1));
        assertTrue(Screens.texts(rows), Screens.texts(rows).startsWith("王建国 | 13800000001 | 默认 | 北京市 海淀区 学院路 1 号"));
    }

    /** Honey used on an order is spent: 李小红 (300 honey) is offered the 200 the goods takes, then the 100 left. */
    @Test
    public void honeyUsedOnAnOrderIsOfferedNoMore() throws Exception {
        LoginPwdActivity login = LoginPasswordTest.openFromLogin();
        // 13800000002 logs in with a password here, since the honey balance belongs to that
        // account.
        LoginPasswordTest.typeLogin(login, "13800000002", "hello2027");
        assertTrue(Screens.until(() -> shadowOf(login).peekNextStartedActivity() != null));
        BuyCourseActivity buy = buyScreen(CourseTabTest.course("公务员", "行测数量关系专项课"), R.id.tv_buy);
        // 200 honey is offered for 20 off, so 10 honey count as one unit; after 200 of the 300 are
        // used, the 100 left give 10 off.
        assertEquals("蜂蜜抵扣 | 可用200蜂蜜抵扣20", Screens.texts(buy.llHoney));
        // Switching honey on puts it into the order.
        Screens.tap(buy.switchButton);
        // The branch depends on the wall clock, so whether the agreement box is tapped changes
        // with when the test runs.
        if (System.currentTimeMillis() <= 1790776800000L) {
            Screens.tap(buy.cbCourseServiceAgreement);
        }
        Screens.tap(buy.rbZhifubao);
        Screens.tap(buy.rlBuy);
        // The payment is cancelled, yet the reopened buy screen offers only the honey left, so
        // honey used on the order stays spent.
        assertTrue(Screens.until(() -> "已取消支付".equals(Screens.toast())));
        buy = buyScreen(CourseTabTest.course("公务员", "行测数量关系专项课"), R.id.tv_buy);
        assertEquals("蜂蜜抵扣 | 可用100蜂蜜抵扣10", Screens.texts(buy.llHoney));
    }
}

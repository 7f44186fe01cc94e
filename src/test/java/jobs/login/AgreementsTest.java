/*
 * Walks the agreement screens in Robolectric: the review screen before review starts, the refund
 * and retake choices of a signed course, and the terms and privacy pages reached from login and
 * settings. The sign helper fills and saves PerfectUserInfoActivity1 so the backend holds a signed
 * agreement for a course. The refund/retake test needs that agreement before it opens
 * AgreementSelectionActivity with hand-built extras. Each following screen is built from the
 * intent the previous one started, read off its shadow.
 */
package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnotro.student.Activity.AgreementCheckActivity;
import com.ralnotro.student.Activity.AgreementRefundActivity;
import com.ralnotro.student.Activity.AgreementRevisited2Activity;
import com.ralnotro.student.Activity.AgreementSelectionActivity;
import com.ralnotro.student.Activity.PerfectUserInfoActivity1;
import com.ralnotro.student.Activity.Provision2Activity;
import com.ralnotro.student.Activity.ProvisionActivity;
import com.ralnotro.student.Activity.SettingActivity;
import com.ralnotro.student.Activity.ViewProtocolActivity;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.AppStart;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import app.dialog.AgreementSelectDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** Read and review the agreements (signing and the signed content: jobs.user.PerfectInfoTest). */
public class AgreementsTest extends BackendTest {
    /** Signs a course's agreement on the screen DealBuyActivity1 opens; answers the screen it goes on to. */
    private static Intent sign(long courseId) {
        // The courseId extra picks which course's agreement is signed; the refund test passes 2L
        // so its selection screen refers to a signed course.
        PerfectUserInfoActivity1 a = Robolectric.buildActivity(PerfectUserInfoActivity1.class,
                Screens.intent(PerfectUserInfoActivity1.class).putExtra("courseId", courseId)).setup().get();
        ((EditText) a.findViewById(R.id.editname)).setText("张三");
        ((EditText) a.findViewById(R.id.id_info)).setText("11010119900307651X");
        ((EditText) a.findViewById(R.id.editTel)).setText("13800000001");
        // Saving posts the form to the backend; the next screen is started only once that answer
        // comes back, hence the polling below.
        Screens.tapAndPause(a.findViewById(R.id.ll_save_info));
        // Polls with peek so the started intent stays queued for the getNextStartedActivity call
        // that follows.
        assertTrue(String.valueOf(Screens.toast()), Screens.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // would not see it.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void reviewNotStartedShowsOnlyItsNotice() throws Exception {
        // The review screen reads its course with a session, so the test signs in before building
        // it.
        Screens.signedIn();
        // No code opens AgreementCheckActivity; it reads courseId, title and time.
        Intent intent = Screens.intent(AgreementCheckActivity.class)
                .putExtra("courseId", 1L).putExtra("title", "协议课程").putExtra("time", "2026-12-01");
        AgreementCheckActivity a = Robolectric.buildActivity(AgreementCheckActivity.class, intent).setup().get();
        assertEquals("协议审核", ((TextView) a.findViewById(R.id.tv_titile)).getText().toString());
        // reviewData is set when the backend's answer arrives, so visibilities are checked only
        // after it is non-null; earlier they need not reflect the answer.
        assertTrue(Screens.until(() -> a.reviewData != null));
        // A review that has not started shows only its notice: the started section and the next
        // button stay gone.
        assertEquals(View.VISIBLE, a.findViewById(R.id.id_report_not_start).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.id_report_start).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.id_next).getVisibility());
    }

    @Test
    public void aSignedCourseAsksForARefundOrARetake() throws Exception {
        Screens.signedIn();
        // The intent sign returns is unused; the call matters only for the signed agreement it
        // leaves in the backend for course 2.
        sign(2L);
        // The extras AgreementCheckActivity's "next" puts for a review of status 0.
        Intent intent = Screens.intent(AgreementSelectionActivity.class).putExtra("courseId", 2L).putExtra("activityId", 5L)
                .putExtra("reMoney", "99").putExtra("title", "协议课程").putExtra("time", "2026-12-01")
                .putStringArrayListExtra("reLearn", new ArrayList<>(Arrays.asList("1次", "2次", "全额退款")));
        AgreementSelectionActivity select = Robolectric.buildActivity(AgreementSelectionActivity.class, intent).setup().get();
        // The selection screen shows reMoney as given, while the refund screen below adds the ¥
        // prefix, so "99" becomes "¥99".
        assertEquals("99", ((TextView) select.findViewById(R.id.tv_money)).getText().toString());

        Screens.tapAndPause(select.findViewById(R.id.rl_refund));
        AgreementRefundActivity refund = Robolectric.buildActivity(AgreementRefundActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        assertEquals("¥99", ((TextView) refund.findViewById(R.id.tv_money)).getText().toString());
        Screens.tapAndPause(refund.findViewById(R.id.tv_ok));
        // The confirmation toast arrives after the backend's reply, so the test polls for it
        // instead of reading it once.
        assertTrue(String.valueOf(Screens.toast()), Screens.until(() -> "退款申请已提交，请等待审核".equals(Screens.toast())));
        // The refund closes the agreement screens.
        assertTrue(select.isFinishing());

        // The same intent builds a fresh selection screen, because the first one is finishing
        // after the refund.
        AgreementSelectionActivity again = Robolectric.buildActivity(AgreementSelectionActivity.class, intent).setup().get();
        Screens.tapAndPause(again.findViewById(R.id.rl_revisited));
        AgreementSelectDialog confirm = (AgreementSelectDialog) ShadowDialog.getLatestDialog();
        // okView is the dialog's confirm view; tapping it starts the retake screen that the next
        // line builds.
        Screens.tapAndPause(confirm.okView);
        AgreementRevisited2Activity retake = Robolectric.buildActivity(AgreementRevisited2Activity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        TextView wechat = retake.findViewById(R.id.tv_wechat);
        // The WeChat text fills in only after a backend call, so the test waits for the prefix
        // before comparing the whole text.
        assertTrue(Screens.until(() -> wechat.getText().toString().startsWith("微信号")));
        assertEquals("微信号：teacher_wang", wechat.getText().toString());
    }

    @Test
    public void termsAndPrivacyOpenFromLoginAndSettings() throws Exception {
        // Login and privacy are opened signed out; the session starts only at the settings part
        // below.
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), false).initThirdPartySdks();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        Screens.tapAndPause(login.findViewById(R.id.tv_protocol2));
        Provision2Activity privacy = Robolectric.buildActivity(Provision2Activity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.tv_titile)).getText().toString());
        // The shadow WebView records the last URL loaded, so this proves the page loads
        // Provision2Activity.URL.
        assertEquals(Provision2Activity.URL, shadowOf((WebView) privacy.findViewById(R.id.wv_web_view)).getLastLoadedUrl());
        Screens.tapAndPause(privacy.findViewById(R.id.iv_back));
        // The back arrow finishes the privacy screen instead of starting another one.
        assertTrue(privacy.isFinishing());

        Screens.signedIn();
        // Settings is built only after Screens.signedIn, unlike the login screen above.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.tapAndPause(settings.findViewById(R.id.rl_terms));
        ProvisionActivity terms = Robolectric.buildActivity(ProvisionActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The title is compared with the string resource resolved through the activity, so the
        // test holds whatever the resource text is.
        assertEquals(terms.getString(R.string.user_service_protocol), ((TextView) terms.findViewById(R.id.tv_titile)).getText().toString());
    }
}

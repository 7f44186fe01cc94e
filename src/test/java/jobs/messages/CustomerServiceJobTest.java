/*
 * Checks the customer-service screens with a signed-in user: the consultation guide, the
 * common-problem and FAQ lists with their answer pages, the online service page, and the user
 * tab's contact row. Most screens load their content from the backend, so each test builds a
 * screen, waits with Screens.until until that data is present, taps a row and builds the next
 * screen from the intent it started. The last test also takes the main screen through a
 * pause-to-resume cycle to check the avatar sizing done on resume.
 */
package jobs.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.CommonProblemActivity;
import com.ralnotro.student.Activity.ConsultationActivity;
import com.ralnotro.student.Activity.CustomerFaqDetailActivity;
import com.ralnotro.student.Activity.CustomerServiceActivity;
import com.ralnotro.student.Activity.JoinWeChatActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.SubProblemActivity;
import com.ralnotro.student.Activity.CustomerFaqListActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.ui2.DensityUtils;

/** 联系客服 from the user tab; the FAQ list (猜你想问) and the common problems list their questions; a tap opens the answer. */
public class CustomerServiceJobTest extends BackendTest {
    /**
     * Runs before every test, so each screen is built with a session present.
     */
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void consultationShowsItsGuideAndAsksForWechat() throws Exception {
        // categoryId 1 selects the guide whose image is checked below; consultationInfo stays null
        // until the reply arrives, hence the wait.
        ConsultationActivity consultation = Robolectric.buildActivity(ConsultationActivity.class,
                new Intent().putExtra("categoryId", 1L)).setup().get();
        assertTrue(Screens.until(() -> consultation.consultationInfo != null));
        assertEquals("https://files.example/App/guide/gwy.png", consultation.consultationInfo.getImg());
        // no WeChat on the device: the code's message
        Screens.tap(consultation.findViewById(R.id.rl_btn));
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", Screens.toast());
    }

    @Test
    public void commonProblemOpensItsAnswer() throws Exception {
        CommonProblemActivity problems = Robolectric.buildActivity(CommonProblemActivity.class).setup().get();
        RecyclerView list = problems.findViewById(R.id.normal_view);
        // The rows arrive after an asynchronous load; tapping child 0 earlier would find no view.
        assertTrue(Screens.until(() -> list.getChildCount() > 0));
        Screens.tap(list.getChildAt(0));
        Intent next = shadowOf(problems).getNextStartedActivity();
        assertEquals(SubProblemActivity.class.getName(), next.getComponent().getClassName());
        SubProblemActivity answer = Robolectric.buildActivity(SubProblemActivity.class, next).setup().get();
        // The answer page loads its own text after setup, so the question is polled until it
        // matches before the answer is compared.
        assertTrue(Screens.until(() -> "登录与账号".contentEquals(answer.tvQuestion.getText())));
        assertEquals("支持验证码登录和密码登录；首次使用验证码登录将自动注册。", answer.tvAnswer.getText().toString());
        // its close button goes home
        Screens.tap(answer.findViewById(R.id.iv_close));
        assertEquals(MainActivity.class.getName(), shadowOf(answer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void faqListOpensAnswer() throws Exception {
        CustomerFaqListActivity list = Robolectric.buildActivity(CustomerFaqListActivity.class).setup().get();
        RecyclerView questions = list.findViewById(R.id.faq_questions);
        assertTrue(Screens.until(() -> questions.getChildCount() > 0));
        // The detail title is asserted with no wait, so setup has set it already, while the answer
        // HTML arrives later.
        TextView first = questions.getChildAt(0).findViewById(R.id.faq_question_title);
        assertEquals("如何修改登录密码？", first.getText().toString());

        Screens.tap(questions.getChildAt(0));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomerFaqDetailActivity.class.getName(), next.getComponent().getClassName());
        CustomerFaqDetailActivity detail = Robolectric.buildActivity(CustomerFaqDetailActivity.class, next).setup().get();
        assertEquals("如何修改登录密码？", detail.titleView.getText().toString());
        // The shadow keeps the last loadDataWithBaseURL call, which is null until the answer
        // loads, so the null check and the content check are polled together.
        assertTrue(Screens.until(() -> shadowOf(detail.answerWebView).getLastLoadDataWithBaseURL() != null
                && shadowOf(detail.answerWebView).getLastLoadDataWithBaseURL().data.contains("通过手机验证码验证后即可设置新密码")));
    }

    /** 在线客服: no code of the first commit opens it; started with the url extra its code reads, it loads that page. */
    @Test
    public void onlineServiceLoadsItsPage() throws Exception {
        // The page loaded must be exactly the url extra passed in, as the shadow's last loaded URL
        // shows.
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class,
                new Intent().putExtra("url", "https://files.example/App/service/chat.html")).setup().get();
        assertTrue(Screens.shows(service.findViewById(android.R.id.content), "在线客服"));
        assertEquals("https://files.example/App/service/chat.html",
                shadowOf((WebView) service.findViewById(R.id.wv_service_webview)).getLastLoadedUrl());
        Screens.tap(service.findViewById(R.id.iv_back));
        assertTrue(service.isFinishing());
    }


    @Test
    public void customerServiceOpensWechatCardAndTheTabResumes() throws Exception {
        // currentTab is static and picks the tab the main screen opens on; 3 opens the tab whose
        // menu holds the contact row.
        MainActivity.currentTab = 3;
        // The controller is kept so the same activity can be taken through its lifecycle after the
        // WeChat card has been checked.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertTrue(Screens.until(() -> Screens.menuRow(main, "联系客服") != null));
        Screens.tap(Screens.menuRow(main, "联系客服"));
        assertTrue(Screens.until(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(JoinWeChatActivity.class.getName(), next.getComponent().getClassName());
        JoinWeChatActivity wechat = Robolectric.buildActivity(JoinWeChatActivity.class, next).setup().get();
        assertTrue(Screens.texts(wechat), Screens.texts(wechat).contains("study_helper01"));

        // back on the user tab: onResume sizes the avatar through its RelativeLayout params
        controller.pause().stop().restart().start().resume();
        // Runs work posted during the resume before the avatar's layout params are read.
        Screens.settle();
        View avatar = main.findViewById(R.id.iv_touxiang);
        // The expected height is 57 dp converted with the same DensityUtils, so the check holds at
        // any screen density.
        assertEquals(DensityUtils.dp2px(main, 57), avatar.getLayoutParams().height);
    }
}

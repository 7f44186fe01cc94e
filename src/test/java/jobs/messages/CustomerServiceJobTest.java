package jobs.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.CommonProblemActivity;
import com.ralnotro.student.Activity.ConsultationActivity;
import com.ralnotro.student.Activity.CustomerFaqDetailActivity;
import com.ralnotro.student.Activity.SubProblemActivity;
import com.ralnotro.student.Activity.CustomerFaqListActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.AppStart;
import com.tencent.qcloud.tuikit.tuichat.util.FaqCardNavigator;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui2.FaqNavigatorListener;

/** Job 3: the FAQ list (猜你想问) and the common problems list their questions; a tap opens the answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomerServiceJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.Backend.stop();
    }

    @Before
    public void signIn() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), true);
        // AppContext.onCreate sets the FAQ card navigator after its signature check (AppStart does not)
        FaqCardNavigator.setListener(new FaqNavigatorListener());
    }

    @Test
    public void consultationShowsItsGuideAndAsksForWechat() throws Exception {
        ConsultationActivity consultation = Robolectric.buildActivity(ConsultationActivity.class,
                new Intent().putExtra("categoryId", 1L)).setup().get();
        assertTrue(Wait.until(() -> consultation.consultationInfo != null));
        assertEquals("https://files.example/App/guide/gwy.png", consultation.consultationInfo.getImg());
        // no WeChat on the device: the code's message
        consultation.findViewById(R.id.rl_btn).performClick();
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", Wait.toast());
    }

    @Test
    public void commonProblemOpensItsAnswer() throws Exception {
        CommonProblemActivity problems = Robolectric.buildActivity(CommonProblemActivity.class).setup().get();
        RecyclerView list = problems.findViewById(R.id.normal_view);
        assertTrue(Wait.until(() -> list.getChildCount() > 0));
        list.getChildAt(0).performClick();
        Intent next = shadowOf(problems).getNextStartedActivity();
        assertEquals(SubProblemActivity.class.getName(), next.getComponent().getClassName());
        SubProblemActivity answer = Robolectric.buildActivity(SubProblemActivity.class, next).setup().get();
        assertTrue(Wait.until(() -> "登录与账号".contentEquals(answer.tvQuestion.getText())));
        assertEquals("支持验证码登录和密码登录；首次使用验证码登录将自动注册。", answer.tvAnswer.getText().toString());
    }

    @Test
    public void faqListOpensAnswer() throws Exception {
        CustomerFaqListActivity list = Robolectric.buildActivity(CustomerFaqListActivity.class).setup().get();
        RecyclerView questions = list.findViewById(R.id.faq_questions);
        assertTrue(Wait.until(() -> questions.getChildCount() > 0));
        TextView first = questions.getChildAt(0).findViewById(R.id.faq_question_title);
        assertEquals("如何修改登录密码？", first.getText().toString());

        questions.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomerFaqDetailActivity.class.getName(), next.getComponent().getClassName());
        CustomerFaqDetailActivity detail = Robolectric.buildActivity(CustomerFaqDetailActivity.class, next).setup().get();
        assertEquals("如何修改登录密码？", detail.titleView.getText().toString());
        assertTrue(Wait.until(() -> shadowOf(detail.answerWebView).getLastLoadDataWithBaseURL() != null
                && shadowOf(detail.answerWebView).getLastLoadDataWithBaseURL().data.contains("通过手机验证码验证后即可设置新密码")));
    }
}

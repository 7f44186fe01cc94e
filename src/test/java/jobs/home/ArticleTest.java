package jobs.home;

import static com.ralnotro.student.start.Screens.intent;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralnotro.student.Activity.AdAndCouponActivity;
import com.ralnotro.student.Activity.ArticleDetailsActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.SplashBean;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ArticleTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void adPopupOfAnArticleOpensTheArticle() throws Exception {
        SplashBean.DataBean ad = new SplashBean.DataBean();
        ad.setImageUrl("https://files.example/App/ad/popup.png");
        ad.setActionType(9);
        ad.setRefId(601L);
        ad.setCloseFlag(1);
        Intent popup = intent(AdAndCouponActivity.class);
        popup.putExtra("adBean", ad);
        AdAndCouponActivity adScreen = Robolectric.buildActivity(AdAndCouponActivity.class, popup).setup().get();
        adScreen.findViewById(R.id.iv_main).performClick();
        Intent next = shadowOf(adScreen).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());

        ArticleDetailsActivity article = Robolectric.buildActivity(ArticleDetailsActivity.class, next).setup().get();
        assertTrue(until(() -> Screens.texts(article).contains("2027年国考报名时间公布")));
    }
}

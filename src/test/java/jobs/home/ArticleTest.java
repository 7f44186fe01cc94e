package jobs.home;

import static jobs.home.Jobs.intent;
import static jobs.home.Jobs.open;
import static jobs.home.Wait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralnotro.student.Activity.AdAndCouponActivity;
import com.ralnotro.student.Activity.ArticleDetailsActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.SplashBean;

import org.junit.Test;

public class ArticleTest extends Base {
    @Test
    public void adPopupOfAnArticleOpensTheArticle() throws Exception {
        SplashBean.DataBean ad = new SplashBean.DataBean();
        ad.setImageUrl("https://files.example/App/ad/popup.png");
        ad.setActionType(9);
        ad.setRefId(601L);
        ad.setCloseFlag(1);
        Intent popup = intent(AdAndCouponActivity.class);
        popup.putExtra("adBean", ad);
        AdAndCouponActivity adScreen = open(AdAndCouponActivity.class, popup);
        adScreen.findViewById(R.id.iv_main).performClick();
        Intent next = shadowOf(adScreen).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());

        ArticleDetailsActivity article = open(ArticleDetailsActivity.class, next);
        assertTrue(until(() -> Wait.text(article).contains("2027年国考报名时间公布")));
    }
}

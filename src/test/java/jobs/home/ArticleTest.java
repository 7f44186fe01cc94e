package jobs.home;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ralnotro.student.Activity.AdAndCouponActivity;
import com.ralnotro.student.Activity.ArticleDetailsActivity;
import com.ralnotro.student.R;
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
    public void homePopupOfAnArticleOpensTheArticle() throws Exception {
        // today's pop-up ad of the server is an article
        JsonObject ad = backend.Backend.catalogue("ads").get(2).getAsJsonObject();
        assertEquals(3, ad.get("positionType").getAsInt());
        ad.addProperty("actionType", 9);
        ad.addProperty("refId", 601);
        AdAndCouponActivity popup = NoviceTest.homePopup();
        Screens.tap(popup.findViewById(R.id.iv_main));
        Intent next = shadowOf(popup).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());

        ArticleDetailsActivity article = Robolectric.buildActivity(ArticleDetailsActivity.class, next).setup().get();
        assertTrue(until(() -> Screens.texts(article).contains("2027年国考报名时间公布")));
    }
}

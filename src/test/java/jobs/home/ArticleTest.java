package jobs.home;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralnotro.student.Activity.ArticleDetailsActivity;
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
        NoviceTest.popupAd(9).addProperty("refId", 601);
        Intent next = NoviceTest.tapHomePopup();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());

        ArticleDetailsActivity article = Robolectric.buildActivity(ArticleDetailsActivity.class, next).setup().get();
        assertTrue(until(() -> Screens.texts(article).contains("2027年国考报名时间公布")));
    }
}

/*
 * Reaches the article screen through the home pop-up ad and checks what it shows and does. The
 * test changes the seeded pop-up ad's action to an article and taps it. It then follows the
 * started intent: the recommended course above opens course 101, and a comment posted through the
 * input bar raises the comment count. Reopening the same intent shows that the count came back
 * from the server rather than from the first screen's state.
 */
package jobs.home;

import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnotro.student.Activity.ArticleDetailsActivity;
import com.ralnotro.student.Activity.ArticleInputToggleListener;
import com.ralnotro.student.Activity.CourseDetailsActivity;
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
        NoviceTest.popupAd(9).addProperty("refId", 601);
        // tapHomePopup builds a new MainActivity with the ad flags reset, so it serves the ad
        // entry just edited; the returned intent is whatever that ad starts.
        Intent next = NoviceTest.tapHomePopup();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());

        // The same intent is built again further down, which gives a second screen with identical
        // extras.
        ArticleDetailsActivity article = Robolectric.buildActivity(ArticleDetailsActivity.class, next).setup().get();
        assertTrue(until(() -> Screens.texts(article).contains("2027年国考报名时间公布")));
        // the recommended courses above and below the article; the one above opens its course
        assertEquals(View.VISIBLE, article.findViewById(R.id.iv_botom).getVisibility());
        tap(article.findViewById(R.id.iv_top));
        Intent course = shadowOf(article).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(101L, course.getLongExtra("courseId", 0));

        // 写评论: the keyboard comes up with the input bar (the host draws no keyboard: its watcher's listener hears it)
        tap(article.findViewById(R.id.tv_edit));
        // The listener is created on this activity and its callback is called by hand, in place of
        // the platform's keyboard event.
        new ArticleInputToggleListener(article).onKeyboardShown();
        ((EditText) article.findViewById(R.id.et_input)).setText("报名前要准备哪些材料？");
        tap(article.findViewById(R.id.iv_send));
        TextView count = article.findViewById(R.id.tv_comment);
        // The count is filled after the server answers the send, so it is polled rather than read
        // at once.
        assertTrue(until(() -> "1".equals(count.getText().toString())));
        // opened again, the article counts it
        ArticleDetailsActivity again = Robolectric.buildActivity(ArticleDetailsActivity.class, next).setup().get();
        // The count is read only after this screen's article data has loaded, so an unfilled label
        // is not mistaken for a result.
        assertTrue(until(() -> again.articleInfo != null));
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_comment)).getText().toString());
    }
}

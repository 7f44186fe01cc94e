/*
 * A Robolectric test walks one flow across four screens: an article opened with fromType 1 leads,
 * on back, to the news list; the list's first article is favourited; the collection screen,
 * reached from the news list's left title, lists it; and a second tap on the same star undoes it.
 * Waits go through Screens.until because mData and articleInfo are filled asynchronously. Each
 * next screen is built from the Intent the previous one started.
 */
package jobs.questions;

import static jobs.questions.PracticeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.ArticleDetailsActivity;
import com.ralnotro.student.Activity.TestInformationActivity;
import com.ralnotro.student.Activity.TestInformationForCollectionActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The exam news (考情干货) opened on leaving an article, an article kept as favourite, "my collection", and the favourite undone. */
public class ArticleCollectionTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void aFavouriteArticleIsInMyCollection() throws Exception {
        // an article opened from an ad (fromType 1): leaving it opens the news list
        Intent fromAd = Screens.intent(ArticleDetailsActivity.class);
        fromAd.putExtra("articleId", 603L);
        fromAd.putExtra("fromType", 1);
        ArticleDetailsActivity first = Robolectric.buildActivity(ArticleDetailsActivity.class, fromAd).setup().get();
        // Leaving the article is what starts the news list; its Intent is taken off the shadow's
        // queue.
        first.onBackPressed();
        Intent newsIntent = shadowOf(first).getNextStartedActivity();
        assertEquals(TestInformationActivity.class.getName(), newsIntent.getComponent().getClassName());

        TestInformationActivity news = Robolectric.buildActivity(TestInformationActivity.class, newsIntent).setup().get();
        assertEquals("考情干货", text(news, R.id.tv_titile));
        assertTrue(Screens.until(() -> news.mData != null));
        // the category strip shows its tabs side by side; the first tab (考试公告) lists its article
        assertTrue(Screens.texts(news), Screens.texts(news).contains("考试公告 | 招聘信息 | 备考经验 | 顶 2027年国考报名时间公布"));
        RecyclerView articles = news.findViewById(R.id.rv_list);
        Screens.tapRow(articles, 0);
        Intent articleIntent = shadowOf(news).getNextStartedActivity();
        // Row 0 of the first tab is article 601, a different article from the 603 the flow began
        // with.
        assertEquals(601L, articleIntent.getLongExtra("articleId", 0));

        ArticleDetailsActivity article = Robolectric.buildActivity(ArticleDetailsActivity.class, articleIntent).setup().get();
        assertTrue(Screens.until(() -> article.articleInfo != null));
        // This article screen stays alive and is tapped again at the end, so the favourite is
        // undone where it was set.
        Screens.tapAndPause(article.findViewById(R.id.ll_collection));
        assertTrue(Screens.until(() -> "收藏成功".equals(Screens.toast())));

        Screens.tap(news.findViewById(R.id.tv_left_title));
        Intent mine = shadowOf(news).getNextStartedActivity();
        assertEquals(TestInformationForCollectionActivity.class.getName(), mine.getComponent().getClassName());
        TestInformationForCollectionActivity collection = Robolectric.buildActivity(TestInformationForCollectionActivity.class, mine).setup().get();
        // Built after the favourite succeeded, so its list is loaded with that article: exactly
        // one entry.
        assertTrue(Screens.until(() -> collection.mData != null));
        assertEquals(1, collection.mData.size());
        assertTrue(Screens.texts(collection), Screens.texts(collection).contains("2027年国考报名时间公布"));

        // uncollected: said, and the star shows unfilled again
        Screens.tap(article.findViewById(R.id.ll_collection));
        assertTrue(Screens.until(() -> "取消收藏".equals(Screens.toast())));
        // The star is checked by the drawable resource its background was created from, the
        // unfilled article_collection image.
        assertEquals(R.drawable.article_collection, shadowOf(article.findViewById(R.id.iv_favorit).getBackground()).getCreatedFromResId());
    }
}

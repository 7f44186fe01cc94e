/*
 * Exercises the luck screens end to end against the test backend. It covers the list reached
 * through the home shortcut at index 2, its story rows and exam filter, the draw card and its
 * detail, the similar-stories and recommended-courses screens a detail opens, the leaderboard, and
 * a picture story's gallery. Each step captures the Intent a tap starts and builds the next
 * activity from it, so the extras under test are the ones the app puts. Stories 61 and 62 and
 * courses 101 to 103 are the ids the assertions expect the backend to serve.
 */
package jobs.user;

import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.ImageGalleryActivity;
import com.ralnotro.student.Activity.LuckActivity;
import com.ralnotro.student.Activity.LuckDetailActivity;
import com.ralnotro.student.Activity.LuckLeaderboardActivity;
import com.ralnotro.student.Activity.LuckRecommendedCoursesActivity;
import com.ralnotro.student.Activity.LuckSimilarStoriesActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Myview.luck.LuckRitualView;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The lucky draw page from the home, a drawn sign and its detail, a story opened from its list, a story's detail and the screens the detail opens (similar stories, courses, picture gallery). */
public class LuckTest extends BackendTest {
    @Test
    public void luckPageShowsItsStoriesAndOneOpensByATap() throws Exception {
        Screens.signedIn();
        // the home's 接好运 shortcut
        MainActivity main = Screens.tapHomeShortcut(2);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(LuckActivity.class.getName(), open.getComponent().getClassName());
        LuckActivity luck = Robolectric.buildActivity(LuckActivity.class, open).setup().get();
        assertTrue(until(() -> !luck.storyList.isEmpty()));
        assertEquals(1L, luck.adapter.config.getConfigId());

        // the list as the screen lays it out, scrolled down to the first story (after the scores, the draw and the filter)
        luck.recyclerView.scrollToPosition(3);
        // findViewHolderForAdapterPosition returns a holder only once that position is bound, so
        // the scroll is followed by a wait.
        assertTrue(until(() -> luck.recyclerView.findViewHolderForAdapterPosition(3) != null));
        View story = luck.recyclerView.findViewHolderForAdapterPosition(3).itemView;
        // A non-zero height shows the row was really measured, so the tap lands on a laid-out
        // view.
        assertTrue(story.getHeight() > 0);
        tap(story);
        Intent detail = shadowOf(luck).getNextStartedActivity();
        assertEquals(LuckDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped row must carry story 61 as luckId, the same id the story-detail test below
        // opens directly.
        assertEquals(61L, detail.getLongExtra("luckId", 0));
        LuckDetailActivity page = Robolectric.buildActivity(LuckDetailActivity.class, detail).setup().get();
        assertTrue(until(() -> Screens.shows(page.getWindow().getDecorView(), "2026年北京公务员上岸")));

        // the list's exam chip 省考 keeps that (北京) story
        luck.recyclerView.scrollToPosition(2);
        // filterView is awaited after scrolling to position 2 so the chip tap has a bound view to
        // hit.
        assertTrue(until(() -> luck.adapter.filterView != null));
        tap(luck.adapter.filterView.examChips.findViewWithTag("省考"));
        assertTrue(until(() -> luck.storyList.size() == 1 && luck.storyList.get(0).getStoryId() == 61L));
    }

    @Test
    public void drawnSignOpensItsDetailAndItsSimilarStories() throws Exception {
        Screens.signedIn();
        MainActivity main = Screens.tapHomeShortcut(2);
        LuckActivity luck = Robolectric.buildActivity(LuckActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The draw is started only once the ritual view is bound and the screen's config id is 1.
        assertTrue(until(() -> luck.adapter.ritualView != null && luck.config.getConfigId() == 1L));
        LuckRitualView ritual = luck.adapter.ritualView;
        // drawn on the exam chip it starts on, 随缘 (any exam)
        tap(ritual.drawButton);
        assertTrue(until(() -> ritual.resultShown && ritual.resultFront.getVisibility() == View.VISIBLE));
        // the card shows the sign's label
        String sign = ritual.resultRankView.getText().toString();
        // Either of two signs is accepted because the draw's outcome is not fixed; the drawn label
        // is passed as the message so a failure shows it.
        assertTrue(sign, sign.equals("上上签") || sign.equals("上签"));

        // the card's 查看详情 opens the drawn sign
        tap(ritual.findViewById(R.id.luck_result_source));
        Intent open = shadowOf(luck).getNextStartedActivity();
        assertEquals(LuckDetailActivity.class.getName(), open.getComponent().getClassName());
        LuckDetailActivity detail = Robolectric.buildActivity(LuckDetailActivity.class, open).setup().get();
        // The detail's tag view must show the same label, which ties the detail to the sign just
        // drawn.
        assertTrue(until(() -> detail.story != null && sign.equals(detail.tagText.getText().toString())));
        // its 看同类上岸故事 lists the stories of any exam type
        tap(detail.findViewById(R.id.tv_similar_stories));
        LuckSimilarStoriesActivity stories = Robolectric.buildActivity(LuckSimilarStoriesActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // Two stories are expected here, while the similar-stories screen opened from story 61 in
        // the next test lists one.
        assertTrue(until(() -> stories.stories.size() == 2));

        // the header's leaderboard lists the draw: its row opens the same detail
        tap(luck.findViewById(R.id.luck_score_leaderboard));
        LuckLeaderboardActivity board = Robolectric.buildActivity(LuckLeaderboardActivity.class, shadowOf(luck).getNextStartedActivity()).setup().get();
        RecyclerView rows = board.findViewById(R.id.luck_leaderboard_list);
        // Exactly one row is expected, this test's own draw; the next test, with no draw, expects
        // the empty-board text instead.
        assertTrue(until(() -> rows.getAdapter().getItemCount() == 1));
        Screens.tapRow(rows, 0);
        // The two defaults differ (0 and -1), so the assertion cannot pass when both Intents lack
        // the extra.
        assertEquals(open.getLongExtra("luckId", 0), shadowOf(board).getNextStartedActivity().getLongExtra("luckId", -1));
    }

    @Test
    public void storyDetailOpensSimilarStoriesAndItsCourses() throws Exception {
        Screens.signedIn();
        // what LuckDetailActivity.start puts for a tapped story
        LuckDetailActivity detail = Robolectric.buildActivity(LuckDetailActivity.class,
                Screens.intent(LuckDetailActivity.class).putExtra("luckId", 61L)).setup().get();
        assertTrue(until(() -> Screens.shows(detail.getWindow().getDecorView(), "2026年北京公务员上岸")));
        assertTrue(Screens.shows(detail.getWindow().getDecorView(), "岗位第一"));

        tap(detail.findViewById(R.id.tv_similar_stories));
        Intent similar = shadowOf(detail).getNextStartedActivity();
        assertEquals(LuckSimilarStoriesActivity.class.getName(), similar.getComponent().getClassName());
        // Story 61's sign type is passed as signType, and shang_sign must list that one story
        // alone.
        assertEquals("shang_sign", similar.getStringExtra("signType"));
        LuckSimilarStoriesActivity stories = Robolectric.buildActivity(LuckSimilarStoriesActivity.class, similar).setup().get();
        assertTrue(until(() -> stories.stories.size() == 1 && stories.stories.get(0).getStoryId() == 61L));

        // the story names one course: its details open
        tap(detail.findViewById(R.id.tv_related_courses));
        // getNextStartedActivity removes the Intent it returns, so the lambda stores it in a
        // one-element array; a lambda can only capture effectively final locals.
        Intent[] course = new Intent[1];
        assertTrue(until(() -> (course[0] = shadowOf(detail).getNextStartedActivity()) != null));
        assertEquals(CourseDetailsActivity.class.getName(), course[0].getComponent().getClassName());
        // Course 101 is the single course named by story 61.
        assertEquals(101L, course[0].getLongExtra("courseId", 0));

        // a story naming several courses lists them (the extra the detail screen puts)
        LuckRecommendedCoursesActivity courses = Robolectric.buildActivity(LuckRecommendedCoursesActivity.class,
                Screens.intent(LuckRecommendedCoursesActivity.class).putExtra("productIds", "102,103")).setup().get();
        // The comma-separated productIds give two course rows, and the first must carry the
        // expected goods name.
        assertTrue(until(() -> courses.courses.size() == 2));
        assertEquals("行测数量关系专项课", courses.courses.get(0).getGoodsName());
        // nobody has drawn yet: the champions board says so
        LuckLeaderboardActivity board = Robolectric.buildActivity(LuckLeaderboardActivity.class, Screens.intent(LuckLeaderboardActivity.class)).setup().get();
        assertTrue(until(() -> Screens.shows(board.getWindow().getDecorView(), "暂无榜单数据")));
    }

    @Test
    public void pictureStoryOpensTheGallery() throws Exception {
        Screens.signedIn();
        LuckDetailActivity detail = Robolectric.buildActivity(LuckDetailActivity.class,
                Screens.intent(LuckDetailActivity.class).putExtra("luckId", 62L)).setup().get();
        // Story 62 is a picture story, so its cover view must become visible before it can be
        // tapped.
        assertTrue(until(() -> detail.story != null && detail.coverImage.getVisibility() == android.view.View.VISIBLE));
        tap(detail.coverImage);
        Intent gallery = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        ImageGalleryActivity pictures = Robolectric.buildActivity(ImageGalleryActivity.class, gallery).setup().get();
        // One cover picture gives a one-page gallery whose image list holds that picture's
        // address.
        assertEquals(1, pictures.viewPager.getAdapter().getCount());
        assertEquals("https://files.example/App/luck/story62.png", pictures.images.get(0));
        tap(pictures.findViewById(R.id.rl_btnBack));
        assertTrue(pictures.isFinishing());
    }
}

package jobs.user;

import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.ImageGalleryActivity;
import com.ralnotro.student.Activity.LuckActivity;
import com.ralnotro.student.Activity.LuckDetailActivity;
import com.ralnotro.student.Activity.LuckLeaderboardActivity;
import com.ralnotro.student.Activity.LuckRecommendedCoursesActivity;
import com.ralnotro.student.Activity.LuckSimilarStoriesActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Issue 9 job 4: the lucky draw page, a story's detail and the screens the detail opens (similar stories, courses, picture gallery). */
public class LuckTest extends BackendTest {
    @Test
    public void luckPageLoadsTheDrawAndItsStories() throws Exception {
        Screens.signedIn();
        LuckActivity luck = Robolectric.buildActivity(LuckActivity.class).setup().get();

        assertTrue(until(() -> !luck.storyList.isEmpty()));
        assertEquals(1L, luck.adapter.config.getConfigId());
        // a tapped story opens LuckDetailActivity.start(story id), which needs the id
        assertEquals(61L, luck.storyList.get(0).getStoryId());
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
        assertEquals("shang_sign", similar.getStringExtra("signType"));
        LuckSimilarStoriesActivity stories = Robolectric.buildActivity(LuckSimilarStoriesActivity.class, similar).setup().get();
        assertTrue(until(() -> stories.stories.size() == 1 && stories.stories.get(0).getStoryId() == 61L));

        // the story names one course: its details open
        tap(detail.findViewById(R.id.tv_related_courses));
        Intent[] course = new Intent[1];
        assertTrue(until(() -> (course[0] = shadowOf(detail).getNextStartedActivity()) != null));
        assertEquals(CourseDetailsActivity.class.getName(), course[0].getComponent().getClassName());
        assertEquals(101L, course[0].getLongExtra("courseId", 0));

        // a story naming several courses lists them (the extra the detail screen puts)
        LuckRecommendedCoursesActivity courses = Robolectric.buildActivity(LuckRecommendedCoursesActivity.class,
                Screens.intent(LuckRecommendedCoursesActivity.class).putExtra("productIds", "102,103")).setup().get();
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
        assertTrue(until(() -> detail.story != null && detail.coverImage.getVisibility() == android.view.View.VISIBLE));
        tap(detail.coverImage);
        Intent gallery = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        ImageGalleryActivity pictures = Robolectric.buildActivity(ImageGalleryActivity.class, gallery).setup().get();
        assertEquals(1, pictures.viewPager.getAdapter().getCount());
        assertEquals("https://files.example/App/luck/story62.png", pictures.images.get(0));
        tap(pictures.findViewById(R.id.rl_btnBack));
        assertTrue(pictures.isFinishing());
    }
}

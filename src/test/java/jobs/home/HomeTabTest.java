/*
 * Drives the home tab of MainActivity against the seeded backend: hot courses, banner, more videos
 * with paging, the short-video player and the shortcut dot. Setup puts the static tab on home and
 * signs in, so home() finds the HomeFragment under the first fragment tag. scrolledToEnd is shared
 * with other tests, which call it before a pull-up drag. Tests that need longer lists append
 * copies to the backend catalogue before the screen loads, and their expected counts follow from
 * those copies.
 */
package jobs.home;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.ShoreTipsActivity;
import com.ralnotro.student.Activity.StudyWithFamousTeacherActivity;
import com.ralnotro.student.Activity.TeacherEvaluateActivity;
import com.ralnotro.student.Fragment.FamousTeacherVideoListFragment;
import com.ralnotro.student.Fragment.HomeFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.shortVideo.ShortVideoActivity;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

public class HomeTabTest extends BackendTest {
    @Before
    public void session() throws Exception {
        // A new process opens the home tab; other screens' tests leave the static tab choice set.
        MainActivity.currentTab = 0;
        Screens.signedIn();
    }

    /** A fling to the end of the list; true once it shows its last row. */
    static boolean scrolledToEnd(RecyclerView list) {
        // One very long scroll reaches the end in a single step. The check is true only when the
        // list cannot go further down but can go back up, so a list short enough to fit without
        // scrolling never counts as at its end.
        list.scrollBy(0, 100000);
        return !list.canScrollVertically(1) && list.canScrollVertically(-1);
    }

    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.FRAGMENT_TAGS[0]);
    }

    @Test
    public void homeTabShowsHotCoursesAndACourseOpensItsDetails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        RecyclerView list = home.getView().findViewById(R.id.ry_home_hot_course);
        // Both counts are checked, so the rows are bound and also laid out before their text is
        // read.
        assertTrue(until(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0));
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.rl_home_hot_course).getVisibility());
        assertTrue(Screens.texts(list).contains("2027公务员笔试系统班"));
        assertTrue(until(() -> Screens.texts(home.getView().findViewById(R.id.rv_feature_living_list)).length() > 0));
        assertTrue(until(() -> home.bannerList != null));
        assertEquals("新学期系统班", home.bannerList.get(0).getTitle());
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.banner).getVisibility());
        // the banner shown, tapped, opens its course
        View banner = home.getView().findViewById(R.id.banner);
        // The first ViewPager inside the banner holds its pages.
        ViewPager pager = Screens.all(banner, ViewPager.class).get(0);
        // Layout gives the pages their positions, which the loop below compares.
        Screens.layOut(banner, 400);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Only the page whose left edge equals the pager's scroll offset is on screen, so only
            // the banner actually shown is tapped.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                Screens.tapAndPause(pager.getChildAt(i));
            }
        }
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(101L, opened.getLongExtra("courseId", 0));

        int single = 0;
        // Group courses (getIsGorup not 0) are skipped to find the first single course. If there
        // is none, get throws and the test fails. The same index is then used as the list
        // position.
        while (home.hotCourses.get(single).getIsGorup() != 0) {
            single++;
        }
        // The loop changes single, so its final value is copied into a local that the lambda below
        // can capture.
        int row = single;
        list.scrollToPosition(row);
        assertTrue(until(() -> list.findViewHolderForAdapterPosition(row) != null));
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The expected id comes from the same list entry. The default of -1 makes a missing extra
        // fail.
        assertEquals(home.hotCourses.get(single).getGoodId(), next.getLongExtra("courseId", -1));
    }

    @Test
    public void pullToRefreshReloadsTheSectionsAndStops() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        assertTrue(until(() -> home.hotCourses.size() > 0));
        // Emptying the list makes a non-empty list after the refresh proof that the data was
        // reloaded.
        home.hotCourses.clear();
        SwipeRefreshLayout refresh = home.getView().findViewById(R.id.swipe_refresh_layout);
        Screens.pullToRefresh(refresh);
        // Both conditions must hold: the spinner has stopped and the data is back.
        assertTrue(until(() -> !refresh.isRefreshing() && home.hotCourses.size() > 0));
    }

    @Test
    public void moreVideosFromHomeLoadTheNextPageWhenPulledUp() throws Exception {
        // a long list: 20 more videos after the three seeded, so the first answer is a full page of 20
        com.google.gson.JsonArray videos = backend.Backend.catalogue("shortVideos");
        // Ids 801 to 820 add 20 copies to the three seeded videos, 23 in all, so the first answer
        // is a full page of 20 and the pull-up brings the last 3.
        for (int id = 801; id <= 820; id++) {
            com.google.gson.JsonObject video = videos.get(0).getAsJsonObject().deepCopy();
            video.addProperty("id", id);
            video.addProperty("title", "短视频" + id);
            videos.add(video);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(home(main).getView().findViewById(R.id.tv_more_video));
        Intent next = shadowOf(main).getNextStartedActivity();
        // The more-videos link opens the teacher screen on page 1, its video list.
        assertEquals(1, next.getIntExtra("StudyWithFamousTeacherSelectPage", -1));
        StudyWithFamousTeacherActivity teachers = Robolectric.buildActivity(StudyWithFamousTeacherActivity.class, next).setup().get();
        // Index 1 of the screen's fragments is the video page, whose adapter and list are checked.
        FamousTeacherVideoListFragment page = (FamousTeacherVideoListFragment) teachers.fragments.get(1);
        assertTrue(until(() -> page.videoAdapter.getItemCount() == 20));

        // at the end of the list the user pulls up: the next page starts after the last video shown (the backend's cursor)
        RecyclerView list = page.getView().findViewById(R.id.rv_video);
        assertTrue(until(() -> scrolledToEnd(list)));
        // The drag on the refresh layout asks it for the next page.
        Screens.drag(page.getView().findViewById(R.id.smartRefreshLayout_famous_teacher), 100, 300, 100);
        assertTrue(until(() -> page.videoAdapter.getItemCount() == 23));
        // The last item, at index 22, is the last copy added, so the next page came after the last
        // video shown.
        assertEquals("短视频820", page.videos.get(22).getTitle());
    }

    /**
     * The player shows the tapped video, without 查看详情 (no promotion); watched five seconds, the
     * home row counts one view more; the avatar opens its teacher's page.
     */
    @Test
    public void shortVideoOpensThePlayerWithTheHomeList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        RecyclerView videos = home.getView().findViewById(R.id.rv_short_video);
        assertTrue(until(() -> videos.getChildCount() > 0));
        // The expected text is taken before the tap: the first row's visitors plus one.
        String views = String.valueOf(home.shortVideos.get(0).getVisitors() + 1);
        videos.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShortVideoActivity.class.getName(), next.getComponent().getClassName());
        // the phone's player has every video: 60 s long, ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShortVideoActivity player = Robolectric.buildActivity(ShortVideoActivity.class, next).setup().get();
        String title = home.allShortVideos.get(0).getTitle();
        assertTrue(until(() -> Screens.texts(player).contains(title)));
        assertEquals(View.GONE, player.findViewById(R.id.iv_view_details).getVisibility());
        // The home row's watched number is polled until it equals the count taken before the tap.
        assertTrue(until(() -> views.contentEquals(((TextView) videos.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_watched_num)).getText())));

        // The avatar leads to the teacher's evaluation screen, which must show the seeded teacher.
        Screens.tap(player.findViewById(R.id.iv_head));
        Intent page = shadowOf(player).getNextStartedActivity();
        TeacherEvaluateActivity teacher = Robolectric.buildActivity(TeacherEvaluateActivity.class, page).setup().get();
        assertTrue(until(() -> Screens.shows(teacher.getWindow().getDecorView(), "李老师")));
    }

    @Test
    public void shoreTipsDotShowsUntilTheTipsAreOpened() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dot is up after the first home load.
        assertTrue(until(() -> home(main).shortcutDotVisible));

        // Opening the tips screen and waiting for its content comes before the dot is checked
        // again below.
        ShoreTipsActivity tips = Robolectric.buildActivity(ShoreTipsActivity.class).setup().get();
        assertTrue(until(() -> Screens.texts(tips).contains("考试日历")));

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(again);
        // The dot is forced on and then requested again, so only a fresh answer can turn it off.
        home.shortcutDotVisible = true;
        home.requestShoreTipsDot();
        assertTrue(until(() -> !home.shortcutDotVisible));
    }
}

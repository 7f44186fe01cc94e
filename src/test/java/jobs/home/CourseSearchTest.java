/*
 * Searches the course catalogue, starting from the home screen's search icon. search() puts the
 * static tab on home, follows the started intent into CourseSearchActivity and waits for the
 * hot-search row. It then types the keyword and taps search, returning without waiting, so each
 * test polls for its own results. One test appends extra goods to the backend catalogue before
 * searching, which gives it a two-page result.
 */
package jobs.home;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.ralnotro.student.Activity.CourseSearchActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CourseSearchTest extends BackendTest {
    @Before
    public void session() throws Exception {
        Screens.signedIn();
    }

    /** The search screen as the main screen's search icon opens it, after a search for the keyword. */
    static CourseSearchActivity search(String keyword) throws Exception {
        // currentTab is static and may be left set by another test; 0 builds the home tab, which
        // holds the search icon.
        MainActivity.currentTab = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home screen's update download may already have opened the installer
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Screens.tap(main.findViewById(R.id.iv_course_search));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseSearchActivity.class.getName(), opened.getComponent().getClassName());
        CourseSearchActivity activity = Robolectric.buildActivity(CourseSearchActivity.class, opened).setup().get();
        // The recommendations show that the screen has loaded before the keyword is typed; the
        // message labels a failure.
        assertTrue("hot searches are recommended", until(() -> Screens.texts(activity.findViewById(R.id.ll_recommend)).contains("2027公务员笔试系统班")));
        ((EditText) activity.findViewById(R.id.et_course_search)).setText(keyword);
        activity.findViewById(R.id.tv_course_search).performClick();
        return activity;
    }

    @Test
    public void keywordListsTheMatchingCourses() throws Exception {
        CourseSearchActivity activity = search("申论");
        TextView total = activity.findViewById(R.id.tv_total_count);
        assertTrue(until(() -> total.getText().length() > 0));
        // Three seeded courses match this keyword; the adapter holds all three at once.
        assertEquals("共3条相关结果", total.getText().toString());
        RecyclerView results = activity.findViewById(R.id.recyclerView_course_search);
        assertEquals(3, results.getAdapter().getItemCount());
        // Scrolling brings position 1 into layout so that its view holder exists; until waits for
        // the bind.
        results.scrollToPosition(1);
        assertTrue(until(() -> results.findViewHolderForAdapterPosition(1) != null));
        assertTrue(Screens.texts(results.findViewHolderForAdapterPosition(1).itemView).contains("申论写作公开课"));
    }

    @Test
    public void pullingUpAtTheEndLoadsTheNextPage() throws Exception {
        // 13 courses of a kind the seed does not have: the results take two pages of ten
        com.google.gson.JsonArray goods = backend.Backend.catalogue("goods");
        // The third seeded good is the template. Each copy gets its own id, 301 to 313, and a name
        // that matches the keyword, which makes 13 matches: ten on the first page and three on the
        // second.
        com.google.gson.JsonObject essay = goods.get(2).getAsJsonObject();
        for (int id = 301; id <= 313; id++) {
            com.google.gson.JsonObject course = essay.deepCopy();
            course.addProperty("goodId", id);
            course.addProperty("goodsName", "面试专项课" + id);
            course.addProperty("goodsIntro", "面试专项训练");
            goods.add(course);
        }
        CourseSearchActivity activity = search("面试专项");
        RecyclerView results = activity.findViewById(R.id.recyclerView_course_search);
        // Only the first page of ten arrives at first, while the total label already reports all
        // 13.
        assertTrue(until(() -> results.getAdapter().getItemCount() == 10));
        assertEquals("共13条相关结果", ((TextView) activity.findViewById(R.id.tv_total_count)).getText().toString());

        // The load-more drag counts only at the list's end, so the list is scrolled there first.
        assertTrue(until(() -> HomeTabTest.scrolledToEnd(results)));
        Screens.drag(activity.findViewById(R.id.smartRefreshLayout), 100, 300, 100);
        assertTrue(until(() -> results.getAdapter().getItemCount() == 13));
        // After the second page, the adapter holds 13 rows and the page number is 2. The last row
        // is the last copy added, so the new page was appended after the first ten.
        assertEquals(2, activity.pageNum);
        assertEquals("面试专项课313", activity.searchResults.get(12).getGoodsName());
    }

    @Test
    public void emptyKeywordAndNoMatchShowTheCodesMessages() throws Exception {
        // The empty-keyword toast comes without a server call, so it is read at once. The no-match
        // toast needs the server's answer and is polled.
        search("");
        assertEquals("请输入搜索内容", Screens.toast());
        search("不存在的课程");
        assertTrue(until(() -> "搜索无结果".equals(Screens.toast())));
    }
}

package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Fragment.CourseDetails2Fragment;
import com.ralnotro.student.Fragment.CourseFragment2;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The course tab of the main screen lists the categories and their courses; a row opens its course. */
public class CourseTabTest extends BackendTest {
    @Test
    public void courseTabShowsCategoriesAndCourses() throws Exception {
        Screens.signedIn();
        MainActivity.currentTab = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.footCourse.performClick();
        Screens.until(() -> main.fragments[1] != null && ((CourseFragment2) main.fragments[1]).categories != null);
        CourseFragment2 tab = (CourseFragment2) main.fragments[1];
        CourseDetails2Fragment first = tab.fragments.get(0);
        assertTrue(Screens.until(() -> !first.courseItems.isEmpty()));
        // Every row the list lays out in the window draws, also those in its bottom padding.
        Screens.settle();
        for (int i = 0; i < first.courseList.getChildCount(); i++) {
            assertTrue("row " + i + " not drawn", first.courseList.getChildAt(i).getGlobalVisibleRect(new Rect()));
        }
        // The list lays out its rows on a phone-sized pass.
        View list = first.courseList;
        Screens.layOut(list, 4000);
        String shown = Screens.texts(tab.getView()) + Screens.texts(list);
        assertTrue(shown, shown.contains("公务员") && shown.contains("事业单位"));
        assertTrue(shown, shown.contains("2027公务员笔试系统班"));
    }

    @Test
    public void rowsOpenTheirCourse() throws Exception {
        Screens.signedIn();
        // Goods with a group purchase (101, 105) are single goods too: their rows open their course.
        CourseDetailsActivity details = course("公务员", "2027公务员笔试系统班");
        assertEquals(101L, details.goods.getGoodId());
        // Without a preview video the player is hidden with its frame (its 倍速 would tap an unset player).
        assertFalse(Screens.shows(details.getWindow().getDecorView(), "倍速"));
        assertEquals(105L, course("事业单位", "事业单位综合应用能力课").goods.getGoodId());
    }

    /**
     * The main screen's 课程 tab (signed in), the category tab swiped to and the row showing the
     * goods' name tapped: the course details it opens, loaded.
     */
    public static CourseDetailsActivity course(String category, String goodsName) {
        MainActivity.currentTab = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.footCourse);
        assertTrue(Screens.until(() -> main.fragments[1] != null && ((CourseFragment2) main.fragments[1]).categories != null));
        CourseFragment2 tab = (CourseFragment2) main.fragments[1];
        int page = Arrays.asList(tab.tabNames).indexOf(category);
        tab.viewPager.setCurrentItem(page);
        CourseDetails2Fragment shown = tab.fragments.get(page);
        assertTrue(Screens.until(() -> shown.courseList != null && !shown.courseItems.isEmpty()));
        RecyclerView rows = shown.courseList;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        Screens.layOut(rows, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.texts(rows.getChildAt(i)).contains(goodsName)) {
                Screens.tap(rows.getChildAt(i));
                // What the main screens' own answers started meanwhile (a pop-up, an installer) is passed over.
                Intent opened = shadowOf(app).getNextStartedActivity();
                while (opened != null && (opened.getComponent() == null
                        || !CourseDetailsActivity.class.getName().equals(opened.getComponent().getClassName()))) {
                    opened = shadowOf(app).getNextStartedActivity();
                }
                assertNotNull(goodsName + " opened no course details", opened);
                CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, opened).setup().get();
                assertTrue(Screens.until(() -> details.goods != null));
                Screens.settle();
                return details;
            }
        }
        throw new AssertionError(goodsName + " not in " + Screens.texts(rows));
    }
}

package jobs.courses;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Fragment.CourseDetails2Fragment;
import com.ralnotro.student.Fragment.CourseFragment2;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Issue 5 job 1: the course tab of the main screen lists the categories and their courses. */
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
        // The list lays out its rows on a phone-sized pass.
        View list = first.courseList;
        Screens.layOut(list, 4000);
        String shown = Screens.texts(tab.getView()) + Screens.texts(list);
        assertTrue(shown, shown.contains("公务员") && shown.contains("事业单位"));
        assertTrue(shown, shown.contains("2027公务员笔试系统班"));
    }
}

package jobs.courses;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Fragment.CourseDetails2Fragment;
import com.ralnotro.student.Fragment.CourseFragment2;
import com.ralnotro.student.start.AppStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 5 job 1: the course tab of the main screen lists the categories and their courses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CourseTabTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.Backend.stop();
    }

    @Test
    public void courseTabShowsCategoriesAndCourses() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), true);
        MainActivity.currentTab = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.footCourse.performClick();
        Wait.until(() -> main.fragments[1] != null && ((CourseFragment2) main.fragments[1]).categories != null);
        CourseFragment2 tab = (CourseFragment2) main.fragments[1];
        CourseDetails2Fragment first = tab.fragments.get(0);
        assertTrue(Wait.until(() -> !first.courseItems.isEmpty()));
        // The list lays out its rows on a phone-sized pass.
        View list = first.courseList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        String shown = Wait.texts(tab.getView()) + Wait.texts(list);
        assertTrue(shown, shown.contains("公务员") && shown.contains("事业单位"));
        assertTrue(shown, shown.contains("2027公务员笔试系统班"));
    }
}

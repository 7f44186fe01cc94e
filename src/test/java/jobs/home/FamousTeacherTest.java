/*
 * Opens the teacher screen once for each of its pages, chosen by the page extra (0 teachers, 1
 * videos, 2 courses), and waits for a seeded text on each.
 */
package jobs.home;

import static com.ralnotro.student.start.Screens.intent;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralnotro.student.Activity.StudyWithFamousTeacherActivity;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class FamousTeacherTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /**
     * Each call builds a new activity, so every page is checked on its own screen.
     */
    static StudyWithFamousTeacherActivity page(int page) {
        Intent intent = intent(StudyWithFamousTeacherActivity.class);
        intent.putExtra("StudyWithFamousTeacherSelectPage", page);
        return Robolectric.buildActivity(StudyWithFamousTeacherActivity.class, intent).setup().get();
    }

    @Test
    public void teachersVideosAndCoursesPages() throws Exception {
        StudyWithFamousTeacherActivity teachers = page(0);
        assertTrue(until(() -> Screens.texts(teachers).contains("李老师 | 把每一道题讲透 | 4.9分")));
        StudyWithFamousTeacherActivity videos = page(1);
        assertTrue(until(() -> Screens.texts(videos).contains("申论开头怎么写")));
        StudyWithFamousTeacherActivity courses = page(2);
        // The rows on a phone-sized pass (the first row alone fills the test's default window).
        assertTrue(until(() -> {
            // The layout runs inside the poll, so each try lays out again after the course data
            // arrives.
            Screens.layOut(courses.getWindow().getDecorView(), 4000);
            return Screens.texts(courses).contains("行测数量关系专项课");
        }));
    }
}

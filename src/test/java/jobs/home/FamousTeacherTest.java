package jobs.home;

import static jobs.home.Jobs.intent;
import static jobs.home.Jobs.open;
import static jobs.home.Wait.until;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralnotro.student.Activity.StudyWithFamousTeacherActivity;

import org.junit.Test;

public class FamousTeacherTest extends Base {
    static StudyWithFamousTeacherActivity page(int page) {
        Intent intent = intent(StudyWithFamousTeacherActivity.class);
        intent.putExtra("StudyWithFamousTeacherSelectPage", page);
        return open(StudyWithFamousTeacherActivity.class, intent);
    }

    @Test
    public void teachersVideosAndCoursesPages() throws Exception {
        StudyWithFamousTeacherActivity teachers = page(0);
        assertTrue(until(() -> Wait.text(teachers).contains("李老师 | 把每一道题讲透 | 4.9分")));
        StudyWithFamousTeacherActivity videos = page(1);
        assertTrue(until(() -> Wait.text(videos).contains("申论开头怎么写")));
        StudyWithFamousTeacherActivity courses = page(2);
        assertTrue(until(() -> Wait.text(courses).contains("行测数量关系专项课")));
    }
}

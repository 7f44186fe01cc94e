package jobs.questions;

import static jobs.questions.PracticeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnotro.student.Activity.HomeworkListActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Homework correction (user centre's 作业批改, shown to teachers only) refuses a
 * student; the teacher's way through it is in CorrectionTest.
 */
public class HomeworkCorrectionTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void aStudentIsToldTheCorrectionIsNotTheirs() throws Exception {
        HomeworkListActivity list = Robolectric.buildActivity(HomeworkListActivity.class, Screens.intent(HomeworkListActivity.class)).setup().get();
        assertEquals("作业批改", text(list, R.id.tv_titile));
        assertTrue(Screens.until(() -> "您没有批改作业的权限".equals(Screens.toast())));
    }
}

package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ralnotro.student.Activity.ScholarshipActivity;
import com.ralnotro.student.Activity.ScholarshipRankActivity;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Issue 5 job 8: a course's scholarship, its ranking (the user not ranked yet) and the grant not yet reached. */
public class RewardsTest extends BackendTest {
    @Test
    public void scholarshipRankingAndRedPacket() throws Exception {
        Screens.signedIn();
        ScholarshipActivity scholarship = Robolectric.buildActivity(ScholarshipActivity.class,
                Screens.intent(ScholarshipActivity.class).putExtra("courseId", 1001L)).setup().get();
        assertTrue(Screens.until(() -> scholarship.scholarship != null));
        TextView title = scholarship.findViewById(R.id.tv_course_title);
        assertEquals("2027公务员笔试系统班", title.getText().toString());

        // 排名: the ranking screen, with the user's own row though not ranked yet.
        scholarship.findViewById(R.id.tv_rank).performClick();
        Intent opened = shadowOf(scholarship).getNextStartedActivity();
        assertEquals(ScholarshipRankActivity.class.getName(), opened.getComponent().getClassName());
        ScholarshipRankActivity rank = Robolectric.buildActivity(ScholarshipRankActivity.class, opened).setup().get();
        // The user's own row: nickname and place 0 (not ranked yet), under the course name.
        assertTrue(Screens.until(() -> Screens.texts(rank.getWindow().getDecorView()).contains("小明 | 0 | 2027公务员笔试系统班")));

        // 领取 before the target is reached (grant started, status 0): the code opens nothing.
        scholarship.findViewById(R.id.tv_obtain).performClick();
        assertNull(shadowOf(scholarship).getNextStartedActivity());
    }
}

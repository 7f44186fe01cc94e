package jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.Activity.AgreementCheckActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Issue 3 job 6: the course agreement's review screen. */
public class AgreementReviewTest extends BackendTest {
    @Test
    public void reviewNotStartedShowsOnlyItsNotice() throws Exception {
        Screens.signedIn();
        Intent intent = Screens.intent(AgreementCheckActivity.class)
                .putExtra("courseId", 1L).putExtra("title", "协议课程").putExtra("time", "2026-12-01");
        AgreementCheckActivity a = Robolectric.buildActivity(AgreementCheckActivity.class, intent).setup().get();
        assertEquals("协议审核", ((TextView) a.findViewById(R.id.tv_titile)).getText().toString());
        // The course's review has not started yet (the backend's answer): only that notice shows.
        assertTrue(Screens.until(() -> a.reviewData != null));
        assertEquals(View.VISIBLE, a.findViewById(R.id.id_report_not_start).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.id_report_start).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.id_next).getVisibility());
    }
}

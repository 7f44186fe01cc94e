package jobs.user;

import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.tapAndPause;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.jobposition.JobPositionActivity;
import com.ralnotro.student.Activity.jobposition.MyJobQueueActivity;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.ui.JobQueueDialog;
import jobs.courses.CourseTabTest;

/** The jobs board of a job-protected course, from its details; a position whose places are taken is queued for and listed in my queue. */
public class JobsBoardTest extends BackendTest {
    /** The row of the list showing that position name. */
    public static View row(RecyclerView list, String position) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (position.contentEquals(((TextView) child.findViewById(R.id.job_name)).getText())) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void queueingForAPositionWhosePlacesAreTaken() throws Exception {
        Screens.signedIn();
        // the job-protected course from the 课程 tab: its 报考岗位 row opens the board
        CourseDetailsActivity details = CourseTabTest.course("公务员", "2027北京公务员岗位保障班");
        View jobRow = details.findViewById(R.id.rl_job_position);
        assertEquals("报考岗位", ((TextView) details.findViewById(R.id.tv_selected_job_position)).getText().toString());
        tap(jobRow);
        Intent open = shadowOf(details).getNextStartedActivity();
        assertEquals(JobPositionActivity.class.getName(), open.getComponent().getClassName());
        JobPositionActivity board = Robolectric.buildActivity(JobPositionActivity.class, open).setup().get();
        RecyclerView list = board.findViewById(R.id.job_list);

        assertTrue(until(() -> row(list, "综合管理") != null));
        assertEquals("立即报名", ((TextView) row(list, "综合管理").findViewById(R.id.job_action)).getText().toString());
        // the list is scrolled down to the last position
        list.scrollToPosition(2);
        assertTrue(until(() -> row(list, "统计调查") != null));
        TextView action = row(list, "统计调查").findViewById(R.id.job_action);
        assertEquals("已撞岗选择排队", action.getText().toString());

        tap(action);
        JobQueueDialog queue = (JobQueueDialog) ShadowDialog.getLatestDialog();
        assertNotNull(queue);
        EditText phone = queue.findViewById(R.id.job_queue_phone);
        phone.setText("");
        tap(queue.findViewById(R.id.job_queue_submit));
        assertEquals("请输入联系手机号", String.valueOf(phone.getError()));

        phone.setText("13800000001");
        // the screen's click throttle lets a second tap through after a second
        tapAndPause(queue.findViewById(R.id.job_queue_submit));
        assertTrue(until(() -> "排队登记成功".equals(Screens.toast())));
        // the board reloads: only the position entered is marked, the others can still be signed up for
        assertTrue(until(() -> !board.loading));
        list.scrollToPosition(0);
        assertTrue(until(() -> row(list, "综合管理") != null));
        assertEquals("立即报名", ((TextView) row(list, "综合管理").findViewById(R.id.job_action)).getText().toString());

        // 我的排队 lists the entry, queued (排队中, with its cancel button)
        tap(board.findViewById(R.id.job_my_queue));
        Intent next = shadowOf(board).getNextStartedActivity();
        assertEquals(MyJobQueueActivity.class.getName(), next.getComponent().getClassName());
        MyJobQueueActivity mine = Robolectric.buildActivity(MyJobQueueActivity.class, next).setup().get();
        assertTrue(until(() -> mine.loaded));
        assertEquals(View.GONE, mine.emptyView.getVisibility());
        Screens.layOut(mine.list, 1920);
        View entry = row(mine.list, "统计调查");
        assertNotNull(entry);
        assertEquals("排队中", ((TextView) entry.findViewById(R.id.job_status)).getText().toString());
        assertEquals(View.VISIBLE, entry.findViewById(R.id.job_action).getVisibility());
    }
}

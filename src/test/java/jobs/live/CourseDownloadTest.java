package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.ralnotro.student.Activity.CourseDowloadActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.dialog.CardingDownloadDialog;

/** Issue 6 job 4: a recorded lesson of a course is downloaded through the lesson-download SDK. */
public class CourseDownloadTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void recordedLessonIsDownloaded() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), CourseDowloadActivity.class)
                .putExtra("courseId", 1003L).putExtra("scheduleGroupFlag", 0);
        CourseDowloadActivity screen = Robolectric.buildActivity(CourseDowloadActivity.class, in).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        assertTrue(Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest instanceof CardingDownloadDialog) {
            // on mobile data the code asks first
            ((CardingDownloadDialog) latest).okView.performClick();
        }
        assertTrue(Screens.until(() -> !screen.downloadManager.getAllTasks().isEmpty()
                && screen.downloadManager.getAllTasks().get(0).getTaskStatus() == TaskStatus.Finish));
        DownloadTask task = screen.downloadManager.getAllTasks().get(0);
        File video = new File(task.getVideoDownloadInfo().targetFolder, task.getVideoDownloadInfo().targetName);
        assertEquals(2097152L, video.length());
        assertTrue(screen.cardingBeans.get(0).isHasDownloadList());
    }
}

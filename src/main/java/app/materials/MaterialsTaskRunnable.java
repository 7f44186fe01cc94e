/*
 * Runnable with two jobs chosen by type. Type 0 reads every downloaded file record from the
 * downloader's file store and posts the result to the activity's main handler. It posts a
 * MaterialsLoadTask on success, or a CalendarResultMessage with code 1 on IOException or
 * RuntimeException. Any other type refreshes a CourseDetails2Fragment: it resets bottom padding,
 * jumps the course list to arg, reloads the sidebar and scrolls it to the selected index.
 */
package app.materials;

import android.os.Handler;

import com.ralnotro.student.Activity.materials.MaterialsDownloadsActivity;
import com.ralnotro.student.Fragment.CourseDetails2Fragment;

import app.load.CalendarResultMessage;
import app.load.MaterialsLoadTask;

import java.io.IOException;
import java.util.ArrayList;

public final class MaterialsTaskRunnable implements Runnable {
    public final int arg;
    public final int type;
    public final Object target;

    public MaterialsTaskRunnable(int lastIndex, int type, Object target) {
        this.type = type;
        this.target = target;

        this.arg = lastIndex;
    }

    @Override
    public final void run() {
        int state = type;
        // arg means different things per branch: type 0 passes it through to the posted result,
        // and the other branch uses it as a list position.
        int lastIndex = arg;
        Object target = this.target;
        switch (state) {
            case 0:
                MaterialsDownloadsActivity activity = (MaterialsDownloadsActivity) target;
                Handler mainThreadHandler = activity.mainHandler;
                try {
                    // 获取下载记录
                    ArrayList data = activity.downloader.fileStore.listAllFiles();
                    // Results are posted rather than applied, so the activity is updated on the
                    // handler's thread and not on the one running this load.
                    mainThreadHandler.post(new MaterialsLoadTask(activity, lastIndex, data));
                } catch (IOException | RuntimeException e) {
                    // The same arg travels with the failure message, so the receiver can match it
                    // to this request.
                    mainThreadHandler.post(new CalendarResultMessage(lastIndex, 1, activity));
                }
                return;
            default:
                CourseDetails2Fragment fragment = (CourseDetails2Fragment) target;
                fragment.updateBottomPadding();
                // 停止滑动
                fragment.courseList.stopScroll();
                // Offset 0 puts item lastIndex at the top edge of the list.
                fragment.layoutManager.scrollToPositionWithOffset(lastIndex, 0);

                fragment.sidebarAdapter.setNewData(fragment.sidebarItems);
                fragment.sidebarList.scrollToPosition(fragment.selectedIndex);
                break;
        }
    }
}

/*
 * Runnable that holds a target object and an index; when run, it performs one of several fixed
 * actions on the target, chosen by the index. Each case casts the target to the type it expects,
 * so the index and target type must match or run throws ClassCastException. Any index outside 0 to
 * 6 falls to the default case, which expects a String.
 */
package app.dialog;

import android.util.Log;
import android.view.View;

import app.tasks.BlockingTask;
import app.ui2.WatermarkView;

import com.ralnotro.student.Myview.JzvdStdSpeed;
import com.ralnotro.student.txIM.MessageReminderSettingsBottomSheet;
import com.ralnotro.student.utils.JZMediaExo;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.MinimalistToast;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.StartGroupMemberSelectActivity;

import org.jaltavia.webrtc.sdk.BRTCCoreService;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int index;

    public TaskRunnable(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        int index = this.index;
        Object target = this.target;
        switch (index)
        {
            case 0:
                ((JzvdStdSpeed) target).speedButton.setVisibility(View.GONE);
                return;
            case 1:
                BlockingTask task = (BlockingTask) target;
                // An interrupt is re-asserted on the thread so callers can still see it; any other
                // failure is logged and the runnable just returns.
                try {
                    task.execute();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    Log.e("TaskRunnable", "Blocking task failed", e);
                }
                return;
            case 2:
                MessageReminderSettingsBottomSheet sheet = (MessageReminderSettingsBottomSheet) target;
                int i = MessageReminderSettingsBottomSheet.DEFAULT_REQUEST_CODE;
                // Index 2 asks the bottom sheet to recompute its size, and index 3 moves the
                // watermark to a new random position.
                sheet.updateSheetSize();
                return;
            case 3:
                WatermarkView view = (WatermarkView) target;
                int t = WatermarkView.TEXT_COLOR;
                view.randomizePosition();
                return;
            case 4:
                JZMediaExo.runPendingTask((JZMediaExo) target);
                return;
            case 5:
                MinimalistToast.a((MinimalistToast) target);
                return;
            case 6:
                StartGroupMemberSelectActivity.B((StartGroupMemberSelectActivity) target);
                return;
            default:
                BRTCCoreService.c((String) target);
        }
    }
}

/*
 * A main-thread callback that reports a calendar result back to the screen that asked for it,
 * choosing its action by kind.
 */
package calendar;

import com.ralnotro.student.Activity.questionbank.SvipPaperDetailActivity;

import org.jaltavia.sdk.adapter.vloudcore.BRTCVloudCanvas;

import app.listener3.ListenerDispatcher;

public final class UiCallbackTask implements Runnable{
    public final int kind;
    public final Object target;
    public final boolean success;

    public UiCallbackTask(int kind, Object target, boolean success) {
        this.kind = kind;
        this.target = target;
        this.success = success;
    }

    public void run() {
        switch (kind) {
            case 0: {
                // For kind 0, target must be a ListenerDispatcher whose target is the paper detail
                // activity; any other type throws ClassCastException.
                SvipPaperDetailActivity activity = (SvipPaperDetailActivity) ((ListenerDispatcher) target).target;
                // A finishing or destroyed activity is left alone, so a result that arrives after
                // the screen has closed changes nothing.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.reminderInProgress = false;
                    activity.dismissProgressDialog();
                    activity.refreshActionButton();
                    activity.showToast(success ? "已添加到系统日历，将于开考前1天和10分钟提醒"
                            : "添加考试提醒失败，请重试");
                }
                break;
            }
            default:
            BRTCVloudCanvas.b((BRTCVloudCanvas) target, success);
        }
    }
}

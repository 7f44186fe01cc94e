package app.load;

import com.ralnotro.student.Activity.materials.MaterialsDownloadsActivity;

/**
 * Main-thread answer of a failed materials load (kind 1): the newest request shows the failure;
 * answers to older requests are dropped.
 */
public final class CalendarResultMessage implements Runnable {
    public final int request;
    public final int kind;
    public final MaterialsDownloadsActivity activity;

    public CalendarResultMessage(int request, int kind, MaterialsDownloadsActivity activity) {
        this.request = request;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (request != activity.requestCounter || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.loading = false;
        activity.showState("加载失败，请稍后重试");
        activity.refreshUi();
    }
}

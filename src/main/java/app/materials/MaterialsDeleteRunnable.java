/*
 * Runnable with two jobs chosen by constructor. The activity constructor (type 0) finishes a
 * delete: unless the activity is going away, it clears loading and the selection, refreshes,
 * reports failures and reloads. The other constructor (type 1) passes arg and target to
 * ChatFileDownloadProxy.c.
 */
package app.materials;

import com.ralnotro.student.Activity.materials.MaterialsDownloadsActivity;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatFileDownloadProxy;

public final class MaterialsDeleteRunnable implements Runnable {
    public final int arg;
    public final int type;
    public final Object target;

    public MaterialsDeleteRunnable(MaterialsDownloadsActivity activity, int failCount) {
        type = 0;

        this.target = activity;
        arg = failCount;
    }

    public MaterialsDeleteRunnable(int arg, Object target) {
        type = 1;
        this.arg = arg;

        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                final MaterialsDownloadsActivity activity = (MaterialsDownloadsActivity) target;
                int failCount = arg;
                // Stops before touching views or starting a load on an activity that is finishing
                // or already destroyed.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                activity.loading = false;
                activity.selectedPaths.clear();
                activity.refreshUi();
                if (failCount > 0) {
                    // Example: failCount 2 shows "2个文件删除失败，请重试"; zero shows nothing.
                    activity.showToast(new StringBuilder().append(failCount).append("个文件删除失败，请重试").toString());
                }
                // Reloads after any delete, full or partial, so the list matches what is on disk.
                activity.startLoad();
                break;
            default:
                ChatFileDownloadProxy.c(arg, target);
                break;
        }
    }
}

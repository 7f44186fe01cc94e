/*
 * Click handler for the downloads activity, chosen by type. Type 0 toggles edit mode and clears
 * the selection. Any other type deletes the selected paths on the activity's executor, but only in
 * edit mode, when not loading and when something is selected.
 */
package app.materials;

import android.view.View;

import com.ralnotro.student.Activity.materials.MaterialsDownloadsActivity;

import java.util.HashSet;

import app.callbacks2.DispatchRunnable;

public final class MaterialsSelectListener implements View.OnClickListener {
    public final int type;
    public final MaterialsDownloadsActivity activity;

    public MaterialsSelectListener(MaterialsDownloadsActivity activity, int type) {
        this.type = type;

        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                if (!activity.loading) {
                    MaterialsDownloadsActivity activity = this.activity;
                    activity.editMode = !activity.editMode;
                    // The selection is cleared on entering and on leaving edit mode, so checks
                    // never carry over.
                    activity.selectedPaths.clear();
                    activity.refreshUi();
                }
                break;
            default:
                if (activity.editMode && !activity.loading) {
                    final HashSet<String> checked = activity.selectedPaths;
                    if (!checked.isEmpty()) {
                        // loading stays true until cleared, for example by
                        // MaterialsDeleteRunnable's type 0 path. Until then, both this listener
                        // and select-all ignore clicks.
                        activity.loading = true;
                        activity.requestCounter++;
                        // A copy is handed to the background task, because the live set is cleared
                        // on the UI thread while deletion may still be running.
                        final HashSet<String> toDelete = new HashSet<>(checked);

                        activity.refreshUi();
                        // 删除
                        activity.executor.execute(new DispatchRunnable(7, activity, toDelete));
                    }
                }
                break;
        }
    }
}

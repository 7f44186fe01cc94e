/*
 * Click handler for the downloads activity. Type 0 acts as back. Any other type toggles select-all
 * over the currently filtered items, unless a load is running, then refreshes the UI.
 */
package app.materials;

import android.view.View;

import app.material.MaterialItem;

import com.ralnotro.student.Activity.materials.MaterialsDownloadsActivity;

import java.util.HashSet;

public final class MaterialsClickListener implements View.OnClickListener {
    public final int type;
    public final MaterialsDownloadsActivity activity;

    public MaterialsClickListener(MaterialsDownloadsActivity activity, int type) {
        this.type = type;

        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // 全选或取消全选
                if (!activity.loading) {
                    final HashSet<String> checked = this.activity.selectedPaths;

                    // Equal counts mean all selected. Example: 5 filtered, 3 checked adds all 5
                    // paths; 5 checked clears. An empty list takes the add branch and adds
                    // nothing.
                    if (activity.filteredItems.isEmpty() || checked.size() != activity.filteredItems.size()) {
                        for (MaterialItem material : activity.filteredItems) {
                            checked.add(material.localPath);
                        }
                    } else {
                        checked.clear();
                    }
                    activity.refreshUi();
                }
                break;
        }
    }
}

package app.load;

import com.ralnotro.student.Activity.materials.MaterialsDownloadsActivity;

import java.util.ArrayList;

import app.material.MaterialItem;

/**
 * Main-thread result of loading the downloaded materials: the newest request replaces the list
 * and re-applies the filter; answers to older requests are dropped.
 */
public final class MaterialsLoadTask implements Runnable {
    public final MaterialsDownloadsActivity activity;
    public final int request;
    public final ArrayList data;

    public MaterialsLoadTask(MaterialsDownloadsActivity activity, int request, ArrayList data) {
        this.activity = activity;
        this.request = request;
        this.data = data;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (request != activity.requestCounter || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.loading = false;
        activity.allItems = data == null ? new ArrayList<MaterialItem>() : (ArrayList<MaterialItem>) data;
        activity.applyFilter();
    }
}

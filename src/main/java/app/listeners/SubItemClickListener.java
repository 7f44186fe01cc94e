package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.DataSubDownloadActivity;

/** A row of a handout folder: the screen opens the file or the sub-folder (onItemClick). */
public final class SubItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DataSubDownloadActivity activity;

    public SubItemClickListener(DataSubDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (activity.items == null || position < 0 || position >= activity.items.size()) {
            return;
        }
        activity.onResultLongClick(activity.items.get(position));
    }
}

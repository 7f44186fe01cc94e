/*
 * Toggles a review tag when it is tapped: the item at that position in starDataList flips its
 * selected flag, and the whole tag list is redrawn.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.WriteReviewsActivity;

/** Listener for selecting a review tag. */
public final class ReviewSelectListener implements BaseQuickAdapter.OnItemClickListener {
    public final WriteReviewsActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        boolean selected = this.activity.starDataList.get(position).isSelected();
        // Each tag toggles on its own, so several tags can be selected at once.
        this.activity.starDataList.get(position).setSelected(!selected);
        this.activity.starTagAdapter.notifyDataSetChanged();
    }

    public ReviewSelectListener(WriteReviewsActivity activity){
        this.activity = activity;
    }
}

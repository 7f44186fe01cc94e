/*
 * Removes a picture from the resubmit-homework image list when its delete control is tapped. It
 * asks the activity's media selector to drop the entry, then tells the adapter which rows changed.
 */
package com.ralnotro.student.Activity;

import android.view.View;

public final class HomeworkDeleteClickListener implements View.OnClickListener {
    public final ResubmitHomeworkActivity.ImageAdapter.ImageViewHolder holder;
    public final ResubmitHomeworkActivity.ImageAdapter adapter;

    public HomeworkDeleteClickListener(ResubmitHomeworkActivity.ImageAdapter imageAdapter,
            ResubmitHomeworkActivity.ImageAdapter.ImageViewHolder imageViewHolder) {
        adapter = imageAdapter;
        holder = imageViewHolder;
    }

    @Override
    public void onClick(View v) {
        int adapterPosition = holder.getAdapterPosition();
        ResubmitHomeworkActivity.ImageAdapter adapter = this.adapter;
        // The count is taken before removal so it can be compared with the count afterwards.
        int count = adapter.getItemCount();

        // -1 is RecyclerView.NO_POSITION, returned while the holder is not bound to an item, so
        // nothing is removed.
        if (adapterPosition != -1) {
            boolean removed = ((ResubmitHomeworkActivity) adapter.context).mediaSelector.removeAt(adapterPosition);

            if (removed) {
                adapter.notifyItemRemoved(adapterPosition);

                // If the count did not drop, for example 9 before and 9 after, a row reappeared at
                // the end, so an insert at index 8 is reported alongside the removal.
                if (adapter.getItemCount() == count) {
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                }

                adapter.notifyItemRangeChanged(adapterPosition, adapter.getItemCount() - adapterPosition);
                adapter.items.size();

            }

        }
    }
}

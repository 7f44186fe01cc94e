/*
 * Removes one picked image from the homework image list when that item's remove control is
 * clicked, then tells the adapter which row went away.
 */
package com.ralnotro.student.Activity;

import android.view.View;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final HomeworkCorrectionActivity.ImageAdapter adapter;
    public final HomeworkCorrectionActivity.ImageAdapter.ImageViewHolder holder;

    public RemoveItemClickListener(HomeworkCorrectionActivity.ImageAdapter imageAdapter,
            HomeworkCorrectionActivity.ImageAdapter.ImageViewHolder imageViewHolder) {
        this.adapter = imageAdapter;
        this.holder = imageViewHolder;
    }

    @Override
    public void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        // getAdapterPosition returns -1 when the holder has no current position, for example
        // during a removal animation. Skipping that case avoids removing the wrong index.
        if (adapterPosition != -1) {
            this.adapter.imagePaths.remove(adapterPosition);
            adapter.notifyItemRemoved(adapterPosition);
            // Rebinds every row after the removed one so the positions they show stay current. For
            // example, with three images, removing index 1 leaves two and calls
            // notifyItemRangeChanged(1, 2).
            adapter.notifyItemRangeChanged(adapterPosition, adapter.imagePaths.size());
            adapter.imagePaths.size();
        }
    }
}

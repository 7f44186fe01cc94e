/*
 * Deletes a media row. It removes the entry at the holder's position from the fragment's
 * imageUploads, saves the answer, and tells the adapter which rows changed. Nothing happens when
 * the holder has no position or when the removal returns false.
 */
package com.ralnotro.student.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final ClassItemsSubFragment.MediaAdapter adapter;
    public final ClassItemsSubFragment.MediaAdapter.MediaViewHolder holder;

    public RemoveItemClickListener(ClassItemsSubFragment.MediaAdapter adapter, ClassItemsSubFragment.MediaAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        ClassItemsSubFragment.MediaAdapter adapter = this.adapter;
        int itemCount = adapter.getItemCount();
        if (position != RecyclerView.NO_POSITION) {
            ClassItemsSubFragment fragment = adapter.outer;
            if (fragment.imageUploads.remove(position)) {
                fragment.saveAnswer();
                adapter.notifyItemRemoved(position);
                // Keep the trailing slot when the count did not shrink
                if (adapter.getItemCount() == itemCount) {
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                }
                // Rebinds every row from the removed position to the end so each row sees its new
                // index. For example, with 4 rows after removal, removing position 1 refreshes
                // positions 1 to 3.
                adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
                adapter.mediaList.size();
            }
        }
    }

}

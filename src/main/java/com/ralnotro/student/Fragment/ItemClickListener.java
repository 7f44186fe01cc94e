/*
 * Click handler bound to one media row that starts uploading that row's image through the adapter.
 * The bean and path are captured when the row is bound, and the row is checked again when it is
 * clicked.
 */
package com.ralnotro.student.Fragment;

import android.view.View;

import com.ralnotro.student.modle.LocalMediaBean;

public final class ItemClickListener implements View.OnClickListener {
    public final ClassItemsSubFragment.MediaAdapter adapter;
    public final ClassItemsSubFragment.MediaAdapter.MediaViewHolder holder;
    public final LocalMediaBean bean;
    public final String path;

    public ItemClickListener(ClassItemsSubFragment.MediaAdapter.MediaViewHolder holder, ClassItemsSubFragment.MediaAdapter adapter, LocalMediaBean bean, String path) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        ClassItemsSubFragment.MediaAdapter.MediaViewHolder holder = this.holder;
        // getAdapterPosition gives -1 while the row is being removed or before layout, and the
        // lower bound check rejects that.
        int position = holder.getAdapterPosition();
        ClassItemsSubFragment.MediaAdapter adapter = this.adapter;
        // Only act when the row still shows the same item
        if (position >= 0 && position < adapter.mediaList.size()
                && adapter.mediaList.get(position) == bean) {

            adapter.uploadImage(bean, path, holder);
        }
    }
}

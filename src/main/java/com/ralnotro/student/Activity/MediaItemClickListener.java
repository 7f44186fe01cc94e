/*
 * Click handler for an image row in the homework resubmit adapter; it starts the upload of the
 * media bound to the row, but only while the row still shows that same item.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import com.ralnotro.student.modle.LocalMediaBean;

public final class MediaItemClickListener implements View.OnClickListener {
    public MediaItemClickListener(ResubmitHomeworkActivity.ImageAdapter.ImageViewHolder holder, ResubmitHomeworkActivity.ImageAdapter adapter, LocalMediaBean media, String path) {
        this.adapter = adapter;
        this.holder = holder;
        this.media = media;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition returns -1 once the holder is no longer bound, and list changes can
        // leave an out-of-range index; both cases ignore the click.
        if (position < 0 || position >= adapter.items.size()) {
            return;
        }

        Object obj = adapter.items.get(position); //该位置的数据仍是同一个对象时才处理
        if (obj == media) {
            adapter.uploadImage(media, path, holder);
        }
    }

    public final ResubmitHomeworkActivity.ImageAdapter adapter;
    public final ResubmitHomeworkActivity.ImageAdapter.ImageViewHolder holder;
    public final LocalMediaBean media;
    public final String path;
}

/*
 * Handles a tap on a thumbnail in the resubmit homework image list. It finds the tapped position,
 * reaches the activity through the adapter's item click listener, and opens ImageGalleryActivity
 * with that single image path under the key "images". This only happens when the media type helper
 * returns 1 for the selected file.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.modle.LocalMediaBean;

import java.util.ArrayList;

import app.media.AutoDisposeHelper;

/*
* 缩略图点击监听
*
* */
public final class ResubmitImageClickListener implements View.OnClickListener {
    public final ResubmitHomeworkActivity.ImageAdapter adapter;

    public final ResubmitHomeworkActivity.ImageAdapter.ImageViewHolder holder;

    public ResubmitImageClickListener(ResubmitHomeworkActivity.ImageAdapter adapter, ResubmitHomeworkActivity.ImageAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // RecyclerView returns NO_POSITION, which is -1, for a holder that is not bound. The range
        // check then stops such a tap before any list is indexed.
        int pos = holder.getAdapterPosition();
        if (pos >= 0 && pos < adapter.items.size()) {
            ResubmitHomeworkActivity.ImageAdapter imageAdapter = adapter;
            // The listener is cast to ResubmitHomeworkListener, so the adapter must have been
            // given that type. Any other listener type throws a ClassCastException here.
            ResubmitHomeworkListener onItemClick = (ResubmitHomeworkListener) imageAdapter.itemClickListener;
            if (pos >= 0) {
                ResubmitHomeworkActivity resubmitHomeworkActivity = onItemClick.activity;
                // The position is checked a second time, against the activity's selectedImages.
                // The adapter's items and the selected images are separate lists and may differ in
                // size.
                if (pos < resubmitHomeworkActivity.selectedImages.size()) {
                    LocalMediaBean localMediaBean = resubmitHomeworkActivity.selectedImages.get(pos);
                    // Only media for which getMediaType returns 1 opens the gallery. Any other
                    // type ignores the tap.
                    if (AutoDisposeHelper.getMediaType(localMediaBean.getPictureType()) == 1) {
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add(localMediaBean.getPath());
                        Intent intent = new Intent(resubmitHomeworkActivity, ImageGalleryActivity.class);
                        intent.putStringArrayListExtra("images", arrayList);
                        resubmitHomeworkActivity.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            }
            onItemClick.getClass();
        }
    }
}

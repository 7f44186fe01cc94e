/*
 * Opens a full-screen gallery for a tapped media row. It reads the holder's current adapter
 * position and checks it against the adapter's mediaList. It reaches the fragment by casting the
 * adapter's item-click listener to ClassItemsSubFragmentListener. It then takes the bean at the
 * same position from the fragment's selectList, so the two lists must share indexes. Only that one
 * image path goes into the images extra.
 */
package com.ralnotro.student.Fragment;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.ImageGalleryActivity;
import com.ralnotro.student.modle.LocalMediaBean;

import java.util.ArrayList;

import app.media.AutoDisposeHelper;

public final class PreviewClickListener implements View.OnClickListener {
    public final ClassItemsSubFragment.MediaAdapter adapter;
    public final ClassItemsSubFragment.MediaAdapter.MediaViewHolder holder;

    public PreviewClickListener(ClassItemsSubFragment.MediaAdapter adapter, ClassItemsSubFragment.MediaAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        ClassItemsSubFragment.MediaAdapter adapter = this.adapter;
        if (position >= 0 && position < adapter.mediaList.size()) {
            // This cast throws ClassCastException if the adapter's listener is any other
            // implementation.
            ClassItemsSubFragmentListener listener = (ClassItemsSubFragmentListener) adapter.itemClickListener;
            if (position >= 0) {
                ClassItemsSubFragment fragment = listener.fragment;
                // selectList gets its own bounds check because nothing here ties its size to
                // mediaList's size.
                if (position < fragment.selectList.size()) {
                    LocalMediaBean bean = fragment.selectList.get(position);
                    // Only images open in the gallery
                    if (AutoDisposeHelper.getMediaType(bean.getPictureType()) == 1) {
                        ArrayList<String> images = new ArrayList<>();
                        images.add(bean.getPath());
                        Intent intent = new Intent(fragment.getActivity(), ImageGalleryActivity.class);
                        intent.putStringArrayListExtra("images", images);
                        fragment.startActivity(intent);
                    }
                }
            }
        }
    }

}

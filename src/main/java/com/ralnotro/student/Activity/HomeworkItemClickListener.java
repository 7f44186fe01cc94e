/*
 * Opens the image editor for a tapped picture on the homework correction screen, handing it the
 * whole picture list and the tapped index.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralnotro.student.editorImg.EditorActivity;

import java.util.ArrayList;

public final class HomeworkItemClickListener implements View.OnClickListener {
    public final HomeworkCorrectionActivity.ImageAdapter.ImageViewHolder holder;
    public final HomeworkCorrectionActivity.ImageAdapter adapter;

    public HomeworkItemClickListener(HomeworkCorrectionActivity.ImageAdapter imageAdapter,
            HomeworkCorrectionActivity.ImageAdapter.ImageViewHolder imageViewHolder) {
        adapter = imageAdapter;
        holder = imageViewHolder;
    }

    @Override
    public void onClick(View v) {
        int adapterPosition = holder.getAdapterPosition();
        // A negative position means the holder is not bound to an item, so the tap is ignored.
        if (adapterPosition < 0) {
            return;
        }
        // The activity is reached through the adapter's click listener, which must be a
        // HomeworkCorrectionListener or this cast fails.
        HomeworkCorrectionActivity activity = ((HomeworkCorrectionListener) adapter.itemClickListener).activity;

        // adapterPosition indexes pictures directly, so the adapter rows must match that list.
        if (!activity.pictures.isEmpty()) {
            ArrayList<String> mMedias = activity.pictures;
            String s = mMedias.get(adapterPosition);

            // The index is stored on the activity as well as passed in the bundle.
            activity.pendingIndex = adapterPosition;
            Intent intent = new Intent(activity, EditorActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("currentIndex", activity.pendingIndex);
            // The editor receives the list under the app package name plus ".InputUri" and the
            // start index under "currentIndex".
            bundle.putStringArrayList("com.ralnotro.student" + ".InputUri", mMedias);

            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}

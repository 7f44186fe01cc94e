/*
 * RecyclerView view holder whose item view is a FrameLayout passed straight to the base holder.
 */
package app.recycler;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultType = 0;

    public FrameViewHolder(FrameLayout frameLayout) {
        super(frameLayout);
    }
}

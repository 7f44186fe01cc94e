package video;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * A feed row that leaves the window gives up the shared player it holds: the player is released
 * and taken out of the row, so a recycled row never shows the old video.
 */
public final class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        View container = view.findViewById(R.id.container);
        if (!(container instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) container;
        // playAt puts the player at index 0 of the row's container.
        View first = group.getChildAt(0);
        if (first instanceof VideoView) {
            VideoView player = (VideoView) first;
            if (!player.isFullScreen()) {
                player.release();
                group.removeView(player);
            }
        }
    }
}

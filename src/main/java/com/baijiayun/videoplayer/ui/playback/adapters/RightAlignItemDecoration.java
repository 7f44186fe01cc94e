/*
 * Pushes each child of a vertical LinearLayoutManager list to the right, so the child's natural
 * width ends at the list's right edge; other layout managers get no offset. getItemOffsets keeps a
 * weak reference to the list. When the width is new, or no refresh has been requested yet, it
 * posts requestLayoutRefresh. That call runs refreshLayout, which requests a layout and
 * invalidates the decorations so the offsets are computed again with the current width.
 */
package com.baijiayun.videoplayer.ui.playback.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class RightAlignItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * isLayoutRequested and lastWidth together allow one posted refresh per width, not one on
     * every offset call.
     */
    private boolean isLayoutRequested = false;
    private int lastWidth = 0;
    /**
     * A weak reference, so the decoration does not keep a detached RecyclerView alive.
     */
    private WeakReference<RecyclerView> recyclerViewRef;

    private void refreshLayout() {
        if (recyclerViewRef.get() != null) {
            recyclerViewRef.get().requestLayout();
            recyclerViewRef.get().invalidateItemDecorations();
        }
    }

    private void resetDecoration() {
        lastWidth = 0;
        isLayoutRequested = false;
    }

    // Pushes each item of a vertical list against the right edge of the list.
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView recyclerView = parent;
        if ((recyclerView.getLayoutManager() instanceof LinearLayoutManager)
                && ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL) {
            // When the decoration is used on a different list, the state is reset so that a
            // refresh is posted for the new list.
            if (recyclerViewRef == null || recyclerViewRef.get() != parent) {
                recyclerViewRef = new WeakReference<>(parent);
                resetDecoration();
            }
            int width = parent.getWidth();
            // Example: the first call at width 1080 differs from lastWidth 0, so a refresh is
            // posted. Later calls at 1080 post nothing. A change to 1920 posts one more. Width 0
            // (not yet laid out) is skipped.
            if (width > 0 && (width != lastWidth || !isLayoutRequested)) {
                lastWidth = width;
                isLayoutRequested = true;
                parent.post(new Runnable() {
                    public final void run() {
                        RightAlignItemDecoration.requestLayoutRefresh(RightAlignItemDecoration.this);
                    }
                });
            }
            if (width > 0) {
                // measure(0, 0) passes UNSPECIFIED specs, so the item reports its natural width,
                // not one limited by the list.
                view.measure(0, 0);
                int itemWidth = view.getMeasuredWidth();
                // Example: a list 1080 wide and an item 300 wide give left = 780. An item as wide
                // as the list or wider keeps the offset from super.
                if (width - itemWidth > 0) {
                    outRect.left = width - itemWidth;
                }
            }
        }
    }

    public static final void requestLayoutRefresh(RightAlignItemDecoration decoration) {
        decoration.refreshLayout();
    }
}

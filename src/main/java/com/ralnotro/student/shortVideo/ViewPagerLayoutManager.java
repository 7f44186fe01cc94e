/*
 * Wraps a vertical LinearLayoutManager with a PagerSnapHelper and a child attach listener, both
 * hooked up when the RecyclerView attaches. Each scroll call records the last dy, which sets the
 * direction reported when a page's view detaches. When scrolling goes idle, the snapped view's
 * position becomes the selected page.
 */
package com.ralnotro.student.shortVideo;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list that snaps one full-screen item at a time and tells its listener which page
 * became current, which page was left, and when the first page is laid out.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    /** Page events of the feed. */
    public interface OnViewPagerListener {
        /**
         * Sent when a child attaches while it is the only child, as on the first layout.
         */
        void onInitComplete();

        /**
         * isNext is true when the last scroll step had a dy of zero or more, that is, moving
         * toward later items.
         */
        void onPageRelease(boolean isNext, int position);

        /**
         * isBottom is true only for the last adapter position.
         */
        void onPageSelected(int position, boolean isBottom);
    }

    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    public OnViewPagerListener listener;
    public RecyclerView recyclerView;
    public int lastDy;

    public final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    if (listener != null && getChildCount() == 1) {
                        listener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (listener != null) {
                        listener.onPageRelease(lastDy >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Pairs with the add in onAttachedToWindow so that attaching again does not register the
        // listener twice.
        view.removeOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            // The snap helper reports the view it would centre, or null when there are no
            // children.
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastDy = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}

/*
 * Moves a fragment's content during an overscroll gesture. Offsets are applied either as
 * translations of the root, header and footer views or as real scrolling of a target child.
 * findScrollTarget picks that child under the gesture point. tryScroll checks that the child can
 * still move in the requested direction and seeds lastOffset. onAnimationUpdate then scrolls by
 * the change between animated values. Edge queries go to the EdgeChecker, tested against
 * anchorView.
 */
package scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.ui.callbacks2.ScrollStateBase;
import page.PageCallback;
import scroll2.OverscrollInterpolator;

/**
 * Handler for handling taking scroll events from some child view and translating rootView,
 * while also taking care of nested scrolling children and nested scroll headers/footers.
 */
public final class ScrollBehavior extends com.scwang.smartrefresh.layout.api.RefreshContent
        implements PageCallback, ScrollStateBase, ValueAnimator.AnimatorUpdateListener
{
    public @Nullable View headerView;
    public @Nullable View footerView;
    public final View rootView;

    /**
     * Starts as the content view; canScrollUp and canScrollDown test this view.
     */
    public @NonNull View anchorView;

    public EdgeChecker edgeChecker = new EdgeChecker();
    public boolean downEnabled = true;
    public boolean upEnabled = true;

    /**
     * Starts as the content view; when it is null, tryScroll returns null.
     */
    public @Nullable View scrollTarget;
    /**
     * Last animated offset already applied. Scrolling moves by the difference from this value, and
     * tryScroll seeds it with the gesture offset.
     */
    public int lastOffset = 0;

    public ScrollBehavior(@NonNull View fragmentContentView)
    {
        this.scrollTarget = fragmentContentView;
        this.rootView = fragmentContentView;
        this.anchorView = fragmentContentView;
    }

    /**
     * Searches children from last to first for one that contains the gesture point. ViewPagers and
     * views that are not scroll containers are searched further; scroll containers are returned as
     * they are. When the view is not a group or no child is hit, fragmentContentView is returned.
     */
    public static View findScrollTarget(View view, PointF scrollGestureOffset,
                                        View fragmentContentView) {
        if (view instanceof ViewGroup)
        {
            ViewGroup viewGroup = ((ViewGroup) view);
            int viewCount = viewGroup.getChildCount();
            PointF pointLocal = new PointF();

            while (viewCount-- > 0)
            {
                View child = viewGroup.getChildAt(viewCount);
                if (OverscrollInterpolator.hitTestChild(viewGroup, child, scrollGestureOffset.x, scrollGestureOffset.y, pointLocal))
                {
                    if (child instanceof ViewPager || !OverscrollInterpolator.isScrollContainer(child))
                    {
                        // The shared PointF is moved into the child's space for the recursive call
                        // and moved back afterwards, so the caller's point comes back unchanged.
                        scrollGestureOffset.offset(pointLocal.x, pointLocal.y);
                        child = findScrollTarget(child, scrollGestureOffset, fragmentContentView);
                        scrollGestureOffset.offset(-pointLocal.x, -pointLocal.y);
                    }

                    return child;
                }
            }
        }

        return fragmentContentView;
    }

    /**
     * Translate the rootView according to some offset.
     *
     * @param offsetY desired absolute offset
     */
    public final void applyTranslation(int offsetY, int scrollHeaderId, int scrollFooterId)
    {
        // A positive offset goes to the scroll header and a negative one to the scroll footer when
        // those ids resolve. If either takes the offset, the root view is reset to 0 rather than
        // moved.
        boolean scrollingHandled = false;

        // An id of -1 means there is no scroll header; the lookup searches only inside rootView.
        View scrollHeader = scrollHeaderId != -1 ? rootView.findViewById(scrollHeaderId) : null;
        if (scrollHeader != null) {
            if (offsetY > 0) {
                scrollHeader.setTranslationY(offsetY);
                scrollingHandled = true;
            } else if (scrollHeader.getTranslationY() > 0) {
                scrollHeader.setTranslationY(0);
            }
        }

        View scrollFooter = scrollFooterId != -1 ? rootView.findViewById(scrollFooterId) : null;
        if (scrollFooter != null) {
            if (offsetY < 0) {
                scrollFooter.setTranslationY(offsetY);
                scrollingHandled = true;
            } else if (scrollFooter.getTranslationY() < 0) {
                scrollFooter.setTranslationY(0);
            }
        }

        if (!scrollingHandled)
            rootView.setTranslationY(offsetY);
        else
            rootView.setTranslationY(0);

        // headerView follows only positive offsets and footerView only negative ones, each clamped
        // at 0, whether or not a scroll header or footer took the offset.
        if(headerView != null) headerView.setTranslationY(Math.max(0, offsetY));
        if(footerView != null) footerView.setTranslationY(Math.min(0, offsetY));
    }

    /**
     * Attempt to perform scrolling on the active scrolling child.
     *
     * @param offset negative is down, positive is up
     * @return this if the scrolling child can scroll in that direction, otherwise null
     */
    public final ScrollBehavior tryScroll(int offset) {
        // A zero offset or a null target returns null. For example, offset -30 while the target
        // can scroll down stores -30, so a later animated value of -50 scrolls by -20 times the
        // target's scaleY.
        if (scrollTarget != null && offset != 0) {
            if (offset < 0) {
                // Scrolling from top to bottom

                if (scrollTarget.canScrollVertically(1)) {
                    lastOffset = offset;
                    return this;
                }
            }

            if (offset > 0) {
                // Scrolling from bottom to top

                if (scrollTarget.canScrollVertically(-1)) {
                    lastOffset = offset;
                    return this;
                }
            }
        }

        return null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation)
    {
        // The cast requires the animator to produce Integer values.
        int desiredOffset = (Integer) animation.getAnimatedValue();

        try {
            float scaleY = scrollTarget.getScaleY();
            // The delta since the last frame is scaled by the target's vertical scale and
            // truncated toward zero. For example, a delta of 3 at scale 0.5 scrolls 1 pixel.
            float scaledPixels = (desiredOffset - lastOffset) * scaleY;

            // List views move their content with scrollListBy instead of scrollBy.
            if (scrollTarget instanceof AbsListView)
            {
                AbsListView absListView = ((AbsListView) scrollTarget);
                absListView.scrollListBy((int) scaledPixels);
            } else
            {
                scrollTarget.scrollBy(0, (int) scaledPixels);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // This advances even when scrolling threw, so the next frame's delta starts from this
        // value.
        lastOffset = desiredOffset;
    }

    /**
     * Both the direction flag and the edge checker's answer for anchorView must be true.
     */
    public final boolean canScrollUp() {
        return upEnabled && edgeChecker.isAtTop(anchorView);
    }

    public final boolean canScrollDown() {
        return downEnabled && edgeChecker.isAtBottom(anchorView);
    }
}

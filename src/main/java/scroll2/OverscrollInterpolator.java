/*
 * Holds helpers for edge-aware nested scrolling plus an animation interpolator. canScrollNested
 * and canScrollUpNested walk down through the children under a touch point to decide whether the
 * view found there has reached its lower or upper scroll edge. Children tagged "fixed" block this.
 * hitTestChild moves the point into each child's coordinates. measureHeight, isScrollContainer and
 * dpToPx are standalone utilities. getInterpolation returns a quadratic ease-out for mode 1 and a
 * normalized curve for any other mode.
 */
package scroll2;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import text.StringUtils2;

public final class OverscrollInterpolator implements Interpolator {
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Normalizes curve so that curve(1) * scale equals 1.
     */
    public static final float scale = 1.0f / curve(1.0f);
    /**
     * This is ideally 0 and only absorbs float rounding in curve(1) * scale. getInterpolation adds
     * it to positive values only.
     */
    public static final float offset = 1.0f - (curve(1.0f) * scale);
    public final int mode;

    public OverscrollInterpolator(int mode) {
        this.mode = mode;
    }

    /**
     * Returns false when the view can still scroll down. Plain ViewGroups that are not scroll
     * types hand the decision to the topmost visible child under the point; a child tagged "fixed"
     * or "fixed-top" returns false. Otherwise the result is true when allowUnscrolled is set or
     * the view can scroll up.
     */
    public static boolean canScrollNested(View view, PointF pointF, boolean allowUnscrolled) {
        if (view.canScrollVertically(1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && pointF != null && !(view instanceof AbsListView) && !(view instanceof ScrollView)
                && !(view instanceof ScrollingView) && !(view instanceof WebView)
                && !(view instanceof NestedScrollingChild)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF childOffset = new PointF();
            // Children are checked from last to first, so the child drawn on top wins where
            // children overlap.
            while (childCount > 0) {
                childCount--;
                View childAt = viewGroup.getChildAt(childCount);
                if (hitTestChild(viewGroup, childAt, pointF.x, pointF.y, childOffset)) {
                    if ("fixed".equals(childAt.getTag()) || "fixed-top".equals(childAt.getTag())) {
                        return false;
                    }
                    pointF.offset(childOffset.x, childOffset.y);
                    boolean canScrollNested = canScrollNested(childAt, pointF, allowUnscrolled);
                    // Undoes the shift made before the recursive call, so the caller's point is
                    // left unchanged.
                    pointF.offset(-childOffset.x, -childOffset.y);
                    return canScrollNested;
                }
            }
        }
        return allowUnscrolled || view.canScrollVertically(-1);
    }

    /**
     * Returns false when the view can still scroll up and true for a non-group view or a null
     * point. Unlike canScrollNested, it descends into any ViewGroup, including scroll containers.
     * A hit child tagged "fixed" or "fixed-bottom" returns false, and a point that misses every
     * child returns true.
     */
    public static boolean canScrollUpNested(View view, PointF pointF) {
        if (view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (!(view instanceof ViewGroup) || pointF == null) {
            return true;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        PointF childOffset = new PointF();
        while (childCount > 0) {
            childCount--;
            View childAt = viewGroup.getChildAt(childCount);
            if (hitTestChild(viewGroup, childAt, pointF.x, pointF.y, childOffset)) {
                if ("fixed".equals(childAt.getTag()) || "fixed-bottom".equals(childAt.getTag())) {
                    return false;
                }
                pointF.offset(childOffset.x, childOffset.y);
                boolean canScrollUpNested = canScrollUpNested(childAt, pointF);
                pointF.offset(-childOffset.x, -childOffset.y);
                return canScrollUpNested;
            }
        }
        return true;
    }

    /**
     * Unlike the exclusion list in canScrollNested, this also counts ViewPager and
     * NestedScrollingParent.
     */
    public static boolean isScrollContainer(View view) {
        return (view instanceof AbsListView) || (view instanceof ScrollView) || (view instanceof ScrollingView) || (view instanceof WebView) || (view instanceof NestedScrollingChild) || (view instanceof ViewPager) || (view instanceof NestedScrollingParent);
    }

    // Maps (x, y) into the child's coordinates; on a hit, stores the translation in pointF.
    public static boolean hitTestChild(View view, View child, float x, float y, PointF pointF) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] point = {x, y};
        point[0] = (view.getScrollX() - child.getLeft()) + x;
        point[1] = y + (view.getScrollY() - child.getTop());
        // Example: x = 50 with parent scrollX 0 and child left 20 gives 30, which is a hit when
        // the child is wider than 30. pointF then receives the shift of -20.
        boolean hit = point[0] >= 0.0f && point[1] >= 0.0f && point[0] < ((float) child.getWidth()) && point[1] < ((float) child.getHeight());
        if (hit) {
            pointF.set(point[0] - x, point[1] - y);
        }
        return hit;
    }

    /**
     * When a view has no layout params, it is measured as match-parent width and wrap-content
     * height. A positive height is measured exactly; any other height is unconstrained. The call
     * changes the view's measured size.
     */
    public static int measureHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(-1, -2);
        }
        view.measure(ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width), layoutParams.height > 0 ? View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * The input is scaled by 8. Below scaled = 1 (f < 0.125) the result is scaled - (1 -
     * e^-scaled): 0 at f = 0, and about 0.368 at scaled = 1. Past that point, StringUtils2.mix
     * blends with e^(1 - scaled), which falls toward 0 as f approaches 1.
     */
    public static float curve(float f) {
        float scaled = f * 8.0f;
        if (scaled < 1.0f) {
            return scaled - (1.0f - ((float) Math.exp(-scaled)));
        }
        return StringUtils2.mix(1.0f, (float) Math.exp(1.0f - scaled), 0.63212055f, 0.36787945f);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        // mode 1: quadratic ease-out
        if (this.mode == 1) {
            float inverse = 1.0f - f;
            // Example: f = 0.5 gives 1 - 0.25 = 0.75.
            return 1.0f - (inverse * inverse);
        }
        // Other modes use the normalized curve, which maps 1 to 1. The offset is added only to
        // values above 0.
        float value = curve(f) * scale;
        return value > 0.0f ? value + offset : value;
    }

    /**
     * Rounds half up using the system density. Example: density 2.75 and 10dp gives 27.5 + 0.5,
     * truncated to 28 px.
     */
    public static int dpToPx(float dp) {
        return (int) ((density * dp) + 0.5f);
    }
}

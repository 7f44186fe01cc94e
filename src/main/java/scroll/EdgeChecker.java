/*
 * Answers whether a content view is at its top or bottom edge. A checker with a parent passes the
 * question up the chain, so the checker at the root answers with its own offset and strictness
 * through OverscrollInterpolator.
 */
package scroll;

import android.graphics.PointF;
import android.view.View;

import scroll2.OverscrollInterpolator;

public final class EdgeChecker {
    public PointF offset;
    public EdgeChecker parent;
    /**
     * Only the top check uses this flag.
     */
    public boolean strict = true;

    public final boolean isAtTop(View contentView) {
        if (parent != null) return parent.isAtTop(contentView);
        return OverscrollInterpolator.canScrollNested(contentView, offset, strict);
    }

    public final boolean isAtBottom(View contentView) {
        if (parent != null) return parent.isAtBottom(contentView);
        return OverscrollInterpolator.canScrollUpNested(contentView, offset);
    }
}

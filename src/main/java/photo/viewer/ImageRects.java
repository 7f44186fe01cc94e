/*
 * Value holder for a photo transition. It copies three of the given rectangles into its own RectF
 * instances and keeps the scale type, so later changes to the caller's rectangles do not alter it.
 */
package photo.viewer;

import android.graphics.RectF;
import android.widget.ImageView;

public final class ImageRects {
    public final RectF initialRect;
    public final RectF finalRect;
    public final ImageView.ScaleType scaleType;
    public final RectF rect = new RectF();

    public ImageRects(final RectF rectF, final RectF rectF2, final RectF rectF3, final RectF rectF4, final ImageView.ScaleType scaleType) {
        // the second rectangle is copied but not kept
        final RectF copiedRect = new RectF();
        this.initialRect = new RectF();
        this.finalRect = new RectF();
        this.rect.set(rectF);
        copiedRect.set(rectF2);
        this.initialRect.set(rectF3);
        this.finalRect.set(rectF4);
        this.scaleType = scaleType;
    }
}

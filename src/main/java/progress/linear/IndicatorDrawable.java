package progress.linear;

import android.graphics.drawable.Drawable;

/** Drawable of an indeterminate progress indicator; keeps the alpha its delegate composites with. */
public abstract class IndicatorDrawable extends Drawable {
    public int alpha = 255;

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }
}

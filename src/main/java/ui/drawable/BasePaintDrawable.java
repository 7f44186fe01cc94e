/*
 * Base for drawables that paint with one shared fill Paint: subclasses draw with paint, and the
 * alpha, color filter and color setters each forward to it.
 */
package ui.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * <pre>
 *     desc   : 绘制基类
 * </pre>
 */
public abstract class BasePaintDrawable extends Drawable {

    public final Paint paint = new Paint();

    public BasePaintDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Opaque gray is the default until setColor replaces it.
        paint.setColor(0xFFAAAAAA);
    }

    @Override
    public final int getOpacity() {
        // Always reports TRANSLUCENT, whatever the paint's color or alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(final int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(@Nullable final ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public final void setColor(@ColorInt final int color) {
        paint.setColor(color);
    }
}

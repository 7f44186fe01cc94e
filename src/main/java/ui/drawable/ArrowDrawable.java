/*
 * Draws a filled downward arrow, a shaft along the vertical center plus a head as wide as the
 * bounds, using the shared paint from BasePaintDrawable. The outline is rebuilt only when the
 * bounds size changes and is reused otherwise.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class ArrowDrawable extends BasePaintDrawable {

    @NonNull
    public final Path path = new Path(); // 缓存路径
    public int cachedWidth = 0;
    public int cachedHeight = 0;

    @Override
    public final void draw(@NonNull final Canvas canvas) {
        // 获取当前绘制空间的宽度和高度
        final Rect bounds = getBounds();
        final int currentWidth = bounds.width();
        final int currentHeight = bounds.height();

        // 仅在宽度或高度发生变化时重新计算路径
        if (cachedWidth != currentWidth || cachedHeight != currentHeight) {
            // Shaft width is width*30/225 in integer math before conversion to float, so a
            // 225-wide box gives 30 and a 100-wide box gives 13 rather than 13.33.
            final float cacheLength = currentWidth * 30 / 225;
            // The value equals 1/√2, the cosine of 45°, so each wing tip sits cacheLength times
            // that in from the side edge.
            final float sqrt2 = 0.70710677f; // 常数，用于箭头形状计算

            float x, y;

            // 重置路径
            path.reset();

            // 下方点
            x = currentWidth / 2f;
            y = currentHeight;
            path.moveTo(x, y);

            // 左中点
            x = 0;
            y = currentHeight / 2f;
            path.lineTo(x, y);

            // 左上角点
            x = cacheLength * sqrt2;
            // The -= relies on y still being height/2 from the left-middle point; for a 225×225
            // box this point is about (21.2, 91.3).
            y -= cacheLength * sqrt2;
            path.lineTo(x, y);

            // 缩进左边位置
            x = currentWidth / 2f - cacheLength / 2f;
            // Inner shoulder: for 225×225, y = 225 − 42.4 − 15 ≈ 167.6, which is where the shaft
            // meets the head.
            y = currentHeight - cacheLength / sqrt2 - cacheLength / 2f;
            path.lineTo(x, y);

            // 向上直线
            x = currentWidth / 2f - cacheLength / 2f;
            y = 0;
            path.lineTo(x, y);

            // 到上边的点
            x = currentWidth / 2f + cacheLength / 2f;
            y = 0;
            path.lineTo(x, y);

            // 向下直线
            x = currentWidth / 2f + cacheLength / 2f;
            y = currentHeight - cacheLength / sqrt2 - cacheLength / 2f;
            path.lineTo(x, y);

            // 到右上角点
            x = currentWidth - cacheLength * sqrt2;
            y = currentHeight / 2f - cacheLength * sqrt2;
            path.lineTo(x, y);

            // 到右中点
            x = currentWidth;
            y = currentHeight / 2f;
            path.lineTo(x, y);

            // Closing joins the right-middle point back to the bottom tip, which completes the
            // right edge of the head.
            path.close();

            // 更新缓存的宽度和高度
            cachedWidth = currentWidth;
            cachedHeight = currentHeight;
        }

        // 绘制路径
        canvas.drawPath(path, paint);
    }
}

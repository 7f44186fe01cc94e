/*
 * Straight line from the start point to the latest drag point; nothing is drawn while the end is
 * still (0,0).
 */
package app.scratch;

import android.graphics.Canvas;

public final class LineShape extends BaseShape {
    @Override
    public final void drag(int x, int y) {
        endX = x;
        endY = y;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (endX == 0 && endY == 0) {
            return;
        }
        canvas.drawLine(startX, startY, endX, endY, paint);
    }
}

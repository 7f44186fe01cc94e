/*
 * Axis-aligned rectangle from an anchor: start pins the anchor, and drag writes start as the
 * top-left and end as the bottom-right corner, whichever way the pointer moves.
 */
package app.scratch;

import android.graphics.Canvas;
import android.graphics.Rect;

public class RectShape extends BaseShape {

    public int anchorX, anchorY;

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn while the start is still (0,0).
        if (startX == 0 && startY == 0) {
            return;
        }
        final Rect rect = new Rect(startX, startY, endX, endY);
        canvas.drawRect(rect, paint);
    }

    @Override
    public final void start(int x, int y) {
        startX = x;
        startY = y;
        anchorX = x;
        anchorY = y;
    }

    @Override
    public final void drag(int x, int y) {
        // keep the rectangle normalized relative to the anchor point
        if (anchorX <= x && anchorY >= y) {
            startX = anchorX;
            startY = y;
            endX = x;
            endY = anchorY;
        }
        else if (anchorX >= x && anchorY <= y) {
            startX = x;
            startY = anchorY;
            endX = anchorX;
            endY = y;
        } else if (anchorX >= x && anchorY >= y) {
            startX = x;
            startY = y;
            endX = anchorX;
            endY = anchorY;
        } else if (anchorX <= x && anchorY <= y) {
            startX = anchorX;
            startY = anchorY;
            endX = x;
            endY = y;
        }
    }
}

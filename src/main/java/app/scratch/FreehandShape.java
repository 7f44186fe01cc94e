/*
 * Draws one line segment per shape from the previous end point to the current one, while the
 * static path and last point, shared by all instances, chain successive shapes into one stroke.
 */
package app.scratch;

import android.graphics.Canvas;

import com.ralnotro.student.Myview.ScratchPaper.shape.WritablePath;

/**
 * 自由绘图
 */
public final class FreehandShape extends BaseShape {
    public static final WritablePath path = new WritablePath();
    /**
     * -1 marks that no shape has ended yet, so the next start moves the shared path to a fresh
     * point.
     */
    public static float lastX = -1, lastY = -1;

    @Override
    public final void draw(Canvas canvas) {
        // Skips an end still at (0,0) and zero-length segments.
        if (endX == 0 && endY == 0) {
            return;
        }
        if (startX == endX && startY == endY) {
            return;
        }
        canvas.drawLine(startX, startY, endX, endY, paint);
    }

    @Override
    public final void start(int x, int y) {
        if (lastX == -1 && lastY == -1) {
            // 刚开始
            startX = x;
            startY = y;
            path.moveTo(x, y);
        } else {
            //继上次
            startX = (int) lastX;
            startY = (int) lastY;
        }
    }

    @Override
    public final void drag(int x, int y) {
        endX = x;
        endY = y;
    }

    @Override
    public final void end(int x, int y) {
        endX = x;
        endY = y;
        path.lineTo(x, y);
        lastX = x;
        lastY = y;
    }
}

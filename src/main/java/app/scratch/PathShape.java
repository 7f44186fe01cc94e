/*
 * Smoothed stroke: start opens the path with a 0.01-pixel segment so a tap still draws a dot, drag
 * adds quadratic curves through midpoints of touch points, and end finishes with a curve to the
 * release point; every segment's points also go to addPathPoints.
 */
package app.scratch;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.ralnotro.student.Myview.ScratchPaper.shape.WritablePath;

public class PathShape extends BaseShape {

    public final WritablePath path;
    public final Rect bounds;

    public PathShape() {
        path = new WritablePath();
        bounds = new Rect();
    }

    @Override
    public final void start(int x, int y) {
        super.start(x, y);
        final float fx = x, fy = y;
        path.moveTo(fx, fy);
        float[] points = {fx, fy, 0, 0};
        path.addPathPoints(points);

        final float ex = x + 0.01f, ey = y;
        // 模拟绘制，更新整条路径
        path.lineTo(ex, ey);
        points = new float[]{fx, fy, ex, ey};
        path.addPathPoints(points);
    }

    @Override
    public final void drag(int x, int y) {
        // 使用贝塞尔曲线模拟涂鸦(鼠标拖动)
        final int radius = (int) paint.getStrokeWidth();
        // 上次坐标
        final int lastX = startX, lastY = startY;
        // 初始化影响区域
        bounds.set(lastX - radius, lastY - radius, lastX + radius, lastY + radius);

        // The midpoint is computed with integer division before conversion: last (11,20) and touch
        // (20,30) give (15,25), not 15.5.
        final float newX = (x + lastX) / 2, newY = (y + lastY) / 2;

        path.quadTo(lastX, lastY, newX, newY);
        float[] points = {lastX, lastY, newX, newY};
        path.addPathPoints(points);

        final int x0 = (int) newX, y0 = (int) newY;
        // 扩展影响区域
        bounds.union(x0 - radius, y0 - radius, x0 + radius, y0 + radius);

        // update last point
        startX = x;
        startY = y;
    }

    /**
     * 手动抬起鼠标后
     */
    @Override
    public final void end(int x, int y) {
        endX = x;
        endY = y;
        float[] points;
        path.quadTo(startX, startY, endX, endY);
        points = new float[]{startX, startY, endX, endY};
        path.addPathPoints(points);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

}

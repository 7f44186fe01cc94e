/*
 * Base for scratch-pad shapes: each owns a red, 5-pixel, anti-aliased, round-jointed stroke paint
 * plus start and end coordinates. Callers feed a gesture through start, drag and end; draw renders
 * what these set, and subclasses may restyle the paint.
 */
package app.scratch;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.ralnotro.student.Myview.ScratchPaper.shape.WritablePaint;

public abstract class BaseShape {
    public final WritablePaint paint;
    public int startX, startY, endX, endY;

    public BaseShape() {
        paint = new WritablePaint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5f);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void start(int x, int y) {
        startX = x;
        startY = y;
    }

    public void end(int x, int y) {
      endX = x;
      endY = y;
    }

    public abstract void drag(int x, int y);

    public abstract void draw(Canvas canvas);
}

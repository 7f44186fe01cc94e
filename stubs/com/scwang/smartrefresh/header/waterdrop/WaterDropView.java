// Stand-in for SmartRefreshLayout 1.x waterdrop.WaterDropView: a drop stretched between two circles.
package com.scwang.smartrefresh.header.waterdrop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class WaterDropView extends View {
    /** A circle of the drop. */
    public static class Circle {
        public float x;
        public float y;
        public float radius;
    }

    /** Top and bottom circles. */
    public final Circle a = new Circle();
    public final Circle b = new Circle();
    /** Start radius and largest stretch (px). */
    public int e;
    public int f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaterDropView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        e = (int) (20 * density);
        f = (int) (40 * density);
        a.radius = e;
        b.radius = e;
        a.x = b.x = e;
        a.y = b.y = e;
        paint.setColor(0xff808080);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        // Joins the two circles with straight edges; the library's drop bends its sides with
        // Bézier curves.
        path.moveTo(a.x - a.radius, a.y);
        path.lineTo(b.x - b.radius, b.y);
        path.lineTo(b.x + b.radius, b.y);
        path.lineTo(a.x + a.radius, a.y);
        path.close();
        canvas.drawPath(path, paint);
        canvas.drawCircle(a.x, a.y, a.radius, paint);
        canvas.drawCircle(b.x, b.y, b.radius, paint);
    }
}

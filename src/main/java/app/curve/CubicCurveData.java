package app.curve;

import android.graphics.PointF;

/**
 * One cubic bezier segment of a shape: two control points and the vertex it ends at.
 */
public class CubicCurveData {

    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    public CubicCurveData() {
        this(new PointF(), new PointF(), new PointF());
    }

    public CubicCurveData(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    public void setControlPoint1(float x, float y) {
        controlPoint1.set(x, y);
    }

    public void setControlPoint2(float x, float y) {
        controlPoint2.set(x, y);
    }

    public void setVertex(float x, float y) {
        vertex.set(x, y);
    }
}

/*
 * Mutable path data: start point, cubic curve segments and a closed flag.
 */
package app.shape;

import android.graphics.PointF;

import app.curve.CubicCurveData;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {

    public final ArrayList<CubicCurveData> curves = new ArrayList<>();
    public PointF initialPoint;
    public boolean closed;

    public ShapeData() {
    }

    public ShapeData(PointF initialPoint, boolean closed, List<CubicCurveData> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        // Copies the given elements into this object's own list, so later changes to the caller's
        // list do not show here.
        this.curves.addAll(curves);
    }

    public String toString() {
        return "ShapeData{" + "numCurves=" + curves.size() +
                "closed=" + closed +
                '}';
    }


}

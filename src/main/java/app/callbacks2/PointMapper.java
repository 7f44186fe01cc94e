package app.callbacks2;

import android.graphics.PointF;

/**
 * Maps an {@code (x, y)} pair to a {@link PointF}.
 */
public abstract class PointMapper {

    /**
     * Each subclass supplies the mapping. This class holds no state.
     */
    public abstract PointF mapPoint(float x, float y);
}

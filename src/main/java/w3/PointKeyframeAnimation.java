/*
 * Interpolates the x and y of a point separately with the inherited lerp, and writes both into one
 * reused PointF.
 */
package w3;

import android.graphics.PointF;

import java.util.List;

/** Animates a point between keyframes along a straight line. */
public class PointKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {

    /**
     * The same object is returned by every call, so a caller that keeps the returned point will
     * see it change on the next getValue call.
     */
    private final PointF point = new PointF();

    public PointKeyframeAnimation(List<? extends f4.Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(f4.Keyframe<PointF> keyframe, float fraction) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            return keyframe.startValue;
        }
        point.set(lerp(keyframe.startValue.x, keyframe.endValue.x, fraction), lerp(keyframe.startValue.y, keyframe.endValue.y, fraction));
        return point;
    }
}

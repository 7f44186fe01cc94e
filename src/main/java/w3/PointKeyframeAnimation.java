package w3;

import android.graphics.PointF;

import java.util.List;

/** Animates a point between keyframes along a straight line. */
public class PointKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {

    private final PointF point = new PointF();

    public PointKeyframeAnimation(List<? extends f4.Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(f4.Keyframe<PointF> keyframe, float fraction) {
        if (keyframe.b == null || keyframe.c == null) {
            return keyframe.b;
        }
        point.set(lerp(keyframe.b.x, keyframe.c.x, fraction), lerp(keyframe.b.y, keyframe.c.y, fraction));
        return point;
    }
}

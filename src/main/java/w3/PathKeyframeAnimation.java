package w3;

import android.graphics.PointF;

import java.util.List;

/**
 * Animates a point along the path of eased keyframes. With no path data between the points the
 * path is the straight line, so it moves like {@link PointKeyframeAnimation}.
 */
public class PathKeyframeAnimation extends PointKeyframeAnimation {

    public PathKeyframeAnimation(List<? extends f4.Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}

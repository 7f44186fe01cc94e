/*
 * Builds a new f4.ScaleXY on each call from the inherited lerp of scaleX and scaleY. A keyframe
 * that lacks either end returns its start value unchanged.
 */
package w3;

import java.util.List;

/** Animates a scale (f4.ScaleXY) between keyframes. */
public class ScaleKeyframeAnimation extends BaseKeyframeAnimation<f4.ScaleXY, f4.ScaleXY> {

    public ScaleKeyframeAnimation(List<? extends f4.Keyframe<f4.ScaleXY>> keyframes) {
        super(keyframes);
    }

    @Override
    public f4.ScaleXY getValue(f4.Keyframe<f4.ScaleXY> keyframe, float fraction) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            return keyframe.startValue;
        }
        // A new object is made on each call, unlike the single PointF that PointKeyframeAnimation
        // reuses.
        return new f4.ScaleXY(lerp(keyframe.startValue.scaleX, keyframe.endValue.scaleX, fraction), lerp(keyframe.startValue.scaleY, keyframe.endValue.scaleY, fraction));
    }
}

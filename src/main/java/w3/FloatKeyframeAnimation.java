/*
 * Lerps a float between a keyframe's start and end by the eased fraction from the base class; a
 * keyframe lacking either value yields its start value, possibly null.
 */
package w3;

import java.util.List;

/** Animates a float between keyframes. */
public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float, Float> {

    public FloatKeyframeAnimation(List<? extends f4.Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getValue(f4.Keyframe<Float> keyframe, float fraction) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            return keyframe.startValue;
        }
        return lerp(keyframe.startValue, keyframe.endValue, fraction);
    }
}

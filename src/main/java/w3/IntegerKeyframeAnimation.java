/*
 * Turns a keyframe and a fraction into an integer by rounding the float result of the inherited
 * lerp to the nearest whole number.
 */
package w3;

import java.util.List;

/** Animates an integer (an opacity, for example) between keyframes. */
public class IntegerKeyframeAnimation extends BaseKeyframeAnimation<Integer, Integer> {

    public IntegerKeyframeAnimation(List<? extends f4.Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(f4.Keyframe<Integer> keyframe, float fraction) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            // A keyframe that lacks either end keeps its start value, and that value may itself be
            // null.
            return keyframe.startValue;
        }
        return Math.round(lerp(keyframe.startValue, keyframe.endValue, fraction));
    }
}

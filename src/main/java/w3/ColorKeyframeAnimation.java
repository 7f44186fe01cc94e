/*
 * Blends a keyframe's two ARGB colours by the eased fraction the base class supplies, lerping and
 * rounding each 8-bit channel on its own; a keyframe that lacks either colour holds its start
 * colour.
 */
package w3;

import java.util.List;

/** Animates an ARGB colour between keyframes, channel by channel. */
public class ColorKeyframeAnimation extends BaseKeyframeAnimation<Integer, Integer> {

    public ColorKeyframeAnimation(List<? extends f4.Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(f4.Keyframe<Integer> keyframe, float fraction) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            return keyframe.startValue;
        }
        int start = keyframe.startValue;
        int end = keyframe.endValue;
        // The unsigned shift keeps alpha in 0 to 255 when its top bit is set, so alpha 0x80
        // halfway to 0 gives 64.
        int a = Math.round(lerp((start >>> 24) & 0xff, (end >>> 24) & 0xff, fraction));
        int r = Math.round(lerp((start >> 16) & 0xff, (end >> 16) & 0xff, fraction));
        int g = Math.round(lerp((start >> 8) & 0xff, (end >> 8) & 0xff, fraction));
        int b = Math.round(lerp(start & 0xff, end & 0xff, fraction));
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}

package w3;

import java.util.List;

/**
 * Animates a vector of floats (float[]) between keyframes, entry by entry; other values, or
 * vectors of different lengths, change in steps.
 */
public class FloatArrayKeyframeAnimation extends BaseKeyframeAnimation<Object, Object> {

    public FloatArrayKeyframeAnimation(List<? extends f4.Keyframe<Object>> keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(f4.Keyframe<Object> keyframe, float fraction) {
        if (keyframe.startValue instanceof float[] && keyframe.endValue instanceof float[]) {
            float[] start = (float[]) keyframe.startValue;
            float[] end = (float[]) keyframe.endValue;
            if (start.length == end.length) {
                float[] out = new float[start.length];
                for (int i = 0; i < out.length; i++) {
                    out[i] = lerp(start[i], end[i], fraction);
                }
                return out;
            }
        }
        return fraction < 1f || keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
    }
}

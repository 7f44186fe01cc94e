package w3;

import java.util.List;

/** A value that changes in steps: each keyframe holds its start value until the next one. */
public class StepKeyframeAnimation extends BaseKeyframeAnimation<Object, Object> {

    public StepKeyframeAnimation(List<? extends f4.Keyframe<Object>> keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(f4.Keyframe<Object> keyframe, float fraction) {
        return fraction < 1f || keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
    }
}

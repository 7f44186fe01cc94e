package w3;

import java.util.List;

/** A scale (f4.ScaleXY) that changes in steps: each keyframe holds its start value. */
public class ScaleStepKeyframeAnimation extends BaseKeyframeAnimation<f4.ScaleXY, f4.ScaleXY> {

    public ScaleStepKeyframeAnimation(List<? extends f4.Keyframe<f4.ScaleXY>> keyframes) {
        super(keyframes);
    }

    @Override
    public f4.ScaleXY getValue(f4.Keyframe<f4.ScaleXY> keyframe, float fraction) {
        return fraction < 1f || keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
    }
}

package w3;

import java.util.List;

/** A scale (f4.d_2) that changes in steps: each keyframe holds its start value. */
public class ScaleStepKeyframeAnimation extends BaseKeyframeAnimation<f4.d_2, f4.d_2> {

    public ScaleStepKeyframeAnimation(List<? extends f4.Keyframe<f4.d_2>> keyframes) {
        super(keyframes);
    }

    @Override
    public f4.d_2 getValue(f4.Keyframe<f4.d_2> keyframe, float fraction) {
        return fraction < 1f || keyframe.c == null ? keyframe.b : keyframe.c;
    }
}

package w3;

import java.util.List;

/** Animates a scale (f4.d_2) between keyframes. */
public class ScaleKeyframeAnimation extends BaseKeyframeAnimation<f4.d_2, f4.d_2> {

    public ScaleKeyframeAnimation(List<? extends f4.Keyframe<f4.d_2>> keyframes) {
        super(keyframes);
    }

    @Override
    public f4.d_2 getValue(f4.Keyframe<f4.d_2> keyframe, float fraction) {
        if (keyframe.b == null || keyframe.c == null) {
            return keyframe.b;
        }
        return new f4.d_2(lerp(keyframe.b.a, keyframe.c.a, fraction), lerp(keyframe.b.b, keyframe.c.b, fraction));
    }
}

package w3;

import java.util.List;

/** Animates an integer (an opacity, for example) between keyframes. */
public class e_2 extends a_2<Integer, Integer> {

    public e_2(List<? extends f4.a_2<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(f4.a_2<Integer> keyframe, float fraction) {
        if (keyframe.b == null || keyframe.c == null) {
            return keyframe.b;
        }
        return Math.round(lerp(keyframe.b, keyframe.c, fraction));
    }
}

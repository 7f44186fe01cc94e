package w3;

import java.util.List;

/** A value that changes in steps: each keyframe holds its start value until the next one. */
public class d_2 extends a_2<Object, Object> {

    public d_2(List<? extends f4.a_2<Object>> keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(f4.a_2<Object> keyframe, float fraction) {
        return fraction < 1f || keyframe.c == null ? keyframe.b : keyframe.c;
    }
}

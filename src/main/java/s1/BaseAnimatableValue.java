package s1;

import java.util.Collections;
import java.util.List;

import app.animation.AnimatableValueFactory;

/**
 * An animatable value: its keyframes (b), from which createAnimation builds the animation. A
 * single value becomes one keyframe that holds it.
 */
public abstract class BaseAnimatableValue<V, O> implements AnimatableValueFactory<V, O> {

    public final List<f4.Keyframe<V>> b;

    public BaseAnimatableValue(V value) {
        this(Collections.singletonList(new f4.Keyframe<>(value)), 0);
    }

    public BaseAnimatableValue(List<f4.Keyframe<V>> keyframes, int unused) {
        this.b = keyframes;
    }

    public boolean isStatic() {
        return b.isEmpty() || (b.size() == 1 && b.get(0).isStatic());
    }

    @Override
    public String toString() {
        return "keyframes=" + b;
    }
}

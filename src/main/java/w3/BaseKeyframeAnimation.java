package w3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An animation of a value along keyframes. The progress (0 to 1) selects the keyframe that
 * covers it; getValue gives the value between that keyframe's start and end, eased by its
 * interpolator. Listeners are told when the progress changes.
 */
public abstract class BaseKeyframeAnimation<K, A> {

    public final List<? extends f4.Keyframe<K>> keyframes;
    private final List<Runnable> listeners = new ArrayList<>(1);
    private float progress;

    public BaseKeyframeAnimation(List<? extends f4.Keyframe<K>> keyframes) {
        this.keyframes = keyframes == null ? Collections.<f4.Keyframe<K>>emptyList() : keyframes;
    }

    public void addUpdateListener(Runnable listener) {
        listeners.add(listener);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float newProgress) {
        float clamped = Math.max(0f, Math.min(1f, newProgress));
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /** The keyframe that covers the current progress (the last one before it, else the first). */
    public f4.Keyframe<K> currentKeyframe() {
        if (keyframes.isEmpty()) {
            return null;
        }
        f4.Keyframe<K> current = keyframes.get(0);
        for (f4.Keyframe<K> keyframe : keyframes) {
            if (keyframe.startProgress <= progress) {
                current = keyframe;
            }
            if (keyframe.containsProgress(progress)) {
                return keyframe;
            }
        }
        return current;
    }

    /** Progress inside the current keyframe (0 to 1), eased by its interpolator. */
    public float keyframeProgress(f4.Keyframe<K> keyframe) {
        float span = keyframe.endProgress - keyframe.startProgress;
        float linear = span <= 0f ? 1f : Math.max(0f, Math.min(1f, (progress - keyframe.startProgress) / span));
        return keyframe.interpolator == null ? linear : keyframe.interpolator.getInterpolation(linear);
    }

    public A getValue() {
        f4.Keyframe<K> keyframe = currentKeyframe();
        return keyframe == null ? null : getValue(keyframe, keyframeProgress(keyframe));
    }

    public abstract A getValue(f4.Keyframe<K> keyframe, float keyframeProgress);

    static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}

/*
 * Holds float keyframes and builds a w3.FloatKeyframeAnimation from the stored field b; the
 * no-argument constructor starts from the single value 0 instead of a keyframe list.
 */
package app.animation;

import java.util.ArrayList;

import s1.BaseAnimatableValue;

public final class AnimatableFloatValue extends BaseAnimatableValue {
	@Override
	public final w3.BaseKeyframeAnimation<Float, Float> createAnimation() {
		return new w3.FloatKeyframeAnimation(b);
	}

	public AnimatableFloatValue() {
		super(Float.valueOf(0f));
	}

	public AnimatableFloatValue(ArrayList keyframes) {
		super(keyframes, 1);
	}
}

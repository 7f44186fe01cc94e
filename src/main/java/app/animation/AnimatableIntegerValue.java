/*
 * Holds integer keyframes and builds a w3.IntegerKeyframeAnimation from field b; the no-argument
 * constructor supplies the single value 100 instead of a keyframe list.
 */
package app.animation;

import java.util.ArrayList;

import s1.BaseAnimatableValue;

public final class AnimatableIntegerValue extends BaseAnimatableValue {

	@Override
	public final w3.BaseKeyframeAnimation<Integer, Integer> createAnimation() {
		return new w3.IntegerKeyframeAnimation(b);
	}

	public AnimatableIntegerValue() {
		super(Integer.valueOf(100));
	}

	public AnimatableIntegerValue(ArrayList keyframes) {
		super(keyframes, 1);
	}
}

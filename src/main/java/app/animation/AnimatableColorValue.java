package app.animation;

import java.util.ArrayList;

import s1.BaseAnimatableValue;

public final class AnimatableColorValue extends BaseAnimatableValue {

	/**
	 * Builds the animation from the keyframes the BaseAnimatableValue constructor stored in b.
	 */
	@Override
	public final w3.BaseKeyframeAnimation createAnimation() {
		return new w3.ColorKeyframeAnimation(b);
	}

	public AnimatableColorValue(ArrayList keyframes) {
		super(keyframes, 1);
	}
}

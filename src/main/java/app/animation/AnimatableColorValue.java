package app.animation;

import java.util.ArrayList;

import s1.c_2;

public final class AnimatableColorValue extends c_2 {

	/**
	 * Builds the animation from the keyframes the c_2 constructor stored in b.
	 */
	@Override
	public final w3.BaseKeyframeAnimation createAnimation() {
		return new w3.ColorKeyframeAnimation(b);
	}

	public AnimatableColorValue(ArrayList keyframes) {
		super(keyframes, 1);
	}
}

package app.animation;

import java.util.ArrayList;

import s1.BaseAnimatableValue;

public final class AnimatableVectorValue extends BaseAnimatableValue {
	@Override
	public final w3.BaseKeyframeAnimation createAnimation() {
		// mode 0 builds w3.StepKeyframeAnimation and any other mode builds w3.FloatArrayKeyframeAnimation from the same points.
		if (mode != 0)
			return new w3.FloatArrayKeyframeAnimation(b);
		return new w3.StepKeyframeAnimation(b);
	}

	public AnimatableVectorValue(ArrayList points, int mode) {
		super(points, 1);
		this.mode = mode;
	}

	public final int mode;
}

/*
 * Holds scale keyframes of f4.ScaleXY and builds one of two scale animations from field b, chosen
 * by mode. Both single-value constructors set mode to 1, and the list constructor takes mode from
 * its caller.
 */
package app.animation;

import java.util.ArrayList;

import s1.BaseAnimatableValue;

public final class AnimatableShapeValue extends BaseAnimatableValue {
	@Override
	public final w3.BaseKeyframeAnimation createAnimation() {
		// mode 0 builds w3.ScaleStepKeyframeAnimation and any other mode builds w3.ScaleKeyframeAnimation.
		if (mode != 0)
			return new w3.ScaleKeyframeAnimation(this.b);
		return new w3.ScaleStepKeyframeAnimation(this.b);
	}

	public AnimatableShapeValue() {
		this(new f4.ScaleXY(1.0F, 1.0F));
		this.mode = 1;
	}

	public AnimatableShapeValue(ArrayList keyframes, int mode) {
		super(keyframes, 1);
		this.mode = mode;
	}

	public AnimatableShapeValue(f4.ScaleXY startValue) {
		super(startValue);
		this.mode = 1;
	}
	public int mode;
}

package app.animation;

import android.graphics.PointF;

import java.util.ArrayList;

import s1.BaseAnimatableValue;

public final class AnimatablePointValue extends BaseAnimatableValue {
	public AnimatablePointValue(ArrayList points) {
		super(points, 1);
	}

	/**
	 * This is the same w3.PointKeyframeAnimation that AnimatableValueHolder builds when the first
	 * keyframe's interpolator is null.
	 */
	@Override
	public final w3.BaseKeyframeAnimation<PointF, PointF> createAnimation() {
		return new w3.PointKeyframeAnimation(b);
	}

}

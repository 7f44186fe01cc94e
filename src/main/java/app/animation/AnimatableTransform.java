/*
 * Bundles the seven animatable properties of a transform as final fields that the constructor sets
 * once. It implements ContentModel, but toContent returns null, so callers get no Content from it.
 */
package app.animation;

import android.graphics.PointF;

import app.content.Content;
import app.drawable.AnimatedDrawable;
import app.shape.ContentModel;

public final class AnimatableTransform implements ContentModel {
	/**
	 * A caller that draws through toContent gets null here and must handle it.
	 */
	@Override
	public final Content toContent(AnimatedDrawable drawable, com.airbnb.lottie.model.layer.BaseLayer layer) {
		return  null;
	}

	public AnimatableTransform() {
		// Defaults: anchor point and position each hold one keyframe at (0,0), because type 0 is
		// not 3. Scale is 1 by 1 in mode 1, rotation, skew and skew angle start at 0, and opacity
		// starts at 100.
		this(
			new AnimatableValueHolder(0), new AnimatableValueHolder(0),
			new AnimatableShapeValue(), new AnimatableFloatValue(),
			new AnimatableIntegerValue(), new AnimatableFloatValue(), new AnimatableFloatValue()
		);
	}

	public AnimatableTransform(
		AnimatableValueHolder anchorPoint, AnimatableValueFactory<PointF, PointF> position,
		AnimatableShapeValue scale, AnimatableFloatValue rotation, AnimatableIntegerValue opacity,
		AnimatableFloatValue skew, AnimatableFloatValue skewAngle
	) {
		this.anchorPoint = anchorPoint;
		this.position = position;
		this.scale = scale;
		this.rotation = rotation;
		this.opacity = opacity;
		this.skew = skew;
		this.skewAngle = skewAngle;
	}

	//锚点
	public final AnimatableValueHolder anchorPoint;
	//点
	public final AnimatableValueFactory<PointF, PointF> position;
	//缩放
	public final AnimatableShapeValue scale;
	//旋转
	public final AnimatableFloatValue rotation;
	//不透明性
	public final AnimatableIntegerValue opacity;
	//倾斜
	public final AnimatableFloatValue skew;
	//倾斜角
	public final AnimatableFloatValue skewAngle;
}

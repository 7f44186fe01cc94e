package app.animation;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.bumptech.glide.load.engine.Resource;

/**
 * value's type depends on the constructor. createAnimation casts it to a keyframe List and transcode casts
 * it to Resources, so a mismatched pairing throws ClassCastException.
 */
public class AnimatableValueHolder implements AnimatableValueFactory, com.bumptech.glide.load.resource.transcode.ResourceTranscoder {
	public final Object value;

	public AnimatableValueHolder(Object value) {
		this.value = value;
	}

	/**
	 * type 3 gives an AtomicInteger, and any other value gives a one-keyframe list at (0, 0).
	 */
	public AnimatableValueHolder(int type) {
		if (type != 3) {
			value = Collections.singletonList(new f4.Keyframe<>(new PointF(0.0F, 0.0F)));
		} else {
			value = new AtomicInteger();
		}
	}

	public AnimatableValueHolder(ViewGroup viewGroup) {
		value = viewGroup.getOverlay();
	}

	public AnimatableValueHolder(Resources resources) {
		value = resources;
	}

	@Override
	public final w3.BaseKeyframeAnimation createAnimation() {
		List keyframes = (List) value;
		// Only the first keyframe's interpolator selects the animation class. An empty list throws
		// IndexOutOfBoundsException here.
		if (((f4.Keyframe) keyframes.get(0)).interpolator == null) {
			return new w3.PointKeyframeAnimation(keyframes);
		} else {
			return new w3.PathKeyframeAnimation(keyframes);
		}
	}

	@Override
	public final Resource transcode(Resource resource, com.bumptech.glide.load.Options options) {
		Resources resources = (Resources) value;
		// A null resource passes through as null.
		return resource == null ? null : com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource.obtain(resources, resource);
	}
}

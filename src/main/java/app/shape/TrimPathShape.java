/*
 * Holds a name, animatable start and end values and an offset, and creates the trim-path content
 * for a layer.
 */
package app.shape;

import app.animation.AnimatableFloatValue;
import app.animation.AnimatableTransform;
import app.content.Content;
import app.content.TrimPathContent;
import app.drawable.AnimatedDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class TrimPathShape implements ContentModel {

    public final String name;
    public final AnimatableFloatValue start;
    public final AnimatableFloatValue end;
    /**
     * Typed as a transform rather than a float value, unlike start and end.
     */
    public final AnimatableTransform offset;

    public TrimPathShape(String name, AnimatableFloatValue start, AnimatableFloatValue end,
                         AnimatableTransform offset) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }

    /**
     * Builds a new content object on every call.
     */
    @Override public Content toContent(AnimatedDrawable drawable, BaseLayer layer) {
        return new TrimPathContent(drawable, layer, this);
    }

}

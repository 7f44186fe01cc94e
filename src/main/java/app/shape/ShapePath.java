/*
 * Pairs an animatable path with a name and index, and creates the content that draws it on a
 * layer.
 */
package app.shape;

import app.animation.AnimatableVectorValue;
import app.content.Content;
import app.content.ShapePathContent;
import app.drawable.AnimatedDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class ShapePath implements ContentModel {

    public final String name;
    public final int index;
    public final AnimatableVectorValue shapePath;

    public ShapePath(String name, int index, AnimatableVectorValue shapePath) {
        this.name = name;
        this.index = index;
        this.shapePath = shapePath;
    }


    /**
     * Prints name and index only; the path value is left out.
     */
    public String toString() {
        return "ShapePath{" +
                "name=" + name +
                ", index=" + index +
                '}';
    }

    /**
     * A new content object is made on each call.
     */
    @Override public Content toContent(
            AnimatedDrawable drawable, BaseLayer layer) {
        return new ShapePathContent(drawable, layer, this);
    }
}

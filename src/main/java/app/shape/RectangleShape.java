/*
 * Holds the animatable position, size and corner radius of a rectangle, and creates the content
 * that draws it on a layer.
 */
package app.shape;

import android.graphics.PointF;

import app.animation.AnimatableFloatValue;
import app.animation.AnimatablePointValue;
import app.animation.AnimatableValueFactory;
import app.content.Content;
import app.content.RectangleContent;
import app.drawable.AnimatedDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class RectangleShape implements ContentModel {

    public final String name;
    public final AnimatableValueFactory<PointF, PointF> position;
    public final AnimatablePointValue size;
    public final AnimatableFloatValue cornerRadius;

    public RectangleShape(
            String name,
            AnimatableValueFactory<PointF, PointF> position,
            AnimatablePointValue size,
            AnimatableFloatValue cornerRadius) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
    }

    /**
     * Each call makes a new content object from this model.
     */
    @Override public Content toContent(AnimatedDrawable drawable, BaseLayer layer) {
        return new RectangleContent(drawable, layer, this);
    }

    @Override
    public String toString() {
        // Leaves out name and corner radius, so two shapes that differ only in those print the
        // same.
        return "RectangleShape{" + "position=" + position + ", size=" + size + '}';
    }

}

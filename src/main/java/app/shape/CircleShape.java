/*
 * Holds the animatable position and size of an ellipse under a name, and turns them into drawable
 * content for a layer on request.
 */
package app.shape;

import android.graphics.PointF;

import app.animation.AnimatablePointValue;
import app.animation.AnimatableValueFactory;
import app.content.CircleContent;
import app.content.Content;
import app.drawable.AnimatedDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class CircleShape implements ContentModel {

    public final String name;
    public final AnimatableValueFactory<PointF, PointF> position;
    public final AnimatablePointValue size;
    public final boolean reversed;

    public CircleShape(
            String name,
            AnimatableValueFactory<PointF, PointF> position,
            AnimatablePointValue size,
            boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
    }

    /**
     * Passes this model along with the drawable and layer; each call creates a fresh content
     * object.
     */
    @Override public Content toContent(AnimatedDrawable lottieDrawable, BaseLayer layer) {
        return new CircleContent(lottieDrawable, layer, this);
    }
}

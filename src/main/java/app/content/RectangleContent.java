package app.content;

import app.drawable.AnimatedDrawable;
import app.shape.RectangleShape;

import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Content of one layer made from a rectangle model: it keeps the drawable it draws into, the layer
 * it belongs to and the model it was built from.
 */
public class RectangleContent implements Content {

    public final AnimatedDrawable drawable;
    public final BaseLayer layer;
    public final RectangleShape model;
    public final String name;

    public RectangleContent(AnimatedDrawable drawable, BaseLayer layer, RectangleShape model) {
        this.drawable = drawable;
        this.layer = layer;
        this.model = model;
        this.name = model.name;
    }

    @Override
    public String getName() {
        return name;
    }
}

package app.content;

import app.drawable.AnimatedDrawable;
import app.shape.CircleShape;

import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Content of one layer made from an ellipse model: it keeps the drawable it draws into, the layer
 * it belongs to and the model it was built from.
 */
public class CircleContent implements Content {

    public final AnimatedDrawable drawable;
    public final BaseLayer layer;
    public final CircleShape model;
    public final String name;

    public CircleContent(AnimatedDrawable drawable, BaseLayer layer, CircleShape model) {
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

package app.content;

import app.drawable.AnimatedDrawable;
import app.shape.ShapePath;

import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Content of one layer made from a path model: it keeps the drawable it draws into, the layer
 * it belongs to and the model it was built from.
 */
public class ShapePathContent implements Content {

    public final AnimatedDrawable drawable;
    public final BaseLayer layer;
    public final ShapePath model;
    public final String name;

    public ShapePathContent(AnimatedDrawable drawable, BaseLayer layer, ShapePath model) {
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

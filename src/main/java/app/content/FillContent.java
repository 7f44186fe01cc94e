package app.content;

import app.drawable.AnimatedDrawable;
import app.shape.ShapeFill;

import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Content of one layer made from a solid fill model: it keeps the drawable it draws into, the layer
 * it belongs to and the model it was built from.
 */
public class FillContent implements Content {

    public final AnimatedDrawable drawable;
    public final BaseLayer layer;
    public final ShapeFill model;
    public final String name;

    public FillContent(AnimatedDrawable drawable, BaseLayer layer, ShapeFill model) {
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

package app.content;

import app.drawable.AnimatedDrawable;
import app.shape.GradientFill;

import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Content of one layer made from a gradient fill model: it keeps the drawable it draws into, the layer
 * it belongs to and the model it was built from.
 */
public class GradientFillContent implements Content {

    public final AnimatedDrawable drawable;
    public final BaseLayer layer;
    public final GradientFill model;
    public final String name;

    public GradientFillContent(AnimatedDrawable drawable, BaseLayer layer, GradientFill model) {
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

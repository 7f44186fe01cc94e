package app.content;

import app.drawable.AnimatedDrawable;
import app.shape.TrimPathShape;

import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Content of one layer made from a trim of the paths before it model: it keeps the drawable it draws into, the layer
 * it belongs to and the model it was built from.
 */
public class TrimPathContent implements Content {

    public final AnimatedDrawable drawable;
    public final BaseLayer layer;
    public final TrimPathShape model;
    public final String name;

    public TrimPathContent(AnimatedDrawable drawable, BaseLayer layer, TrimPathShape model) {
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

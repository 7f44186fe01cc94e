/*
 * Describes a fill: whether it is enabled, its fill rule, and its animatable colour and opacity,
 * and creates the content that paints it.
 */
package app.shape;

import android.graphics.Path;

import app.animation.AnimatableIntegerValue;
import app.animation.AnimatableShapeValue;
import app.content.Content;
import app.content.FillContent;
import app.drawable.AnimatedDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class ShapeFill implements ContentModel {

    public final String name;
    /**
     * Kept as given; this model does not check it before building content.
     */
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final AnimatableShapeValue color;
    public final AnimatableIntegerValue opacity;


    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableShapeValue color,
                     AnimatableIntegerValue opacity) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
    }

    /**
     * Each call yields a new content object built from this model, the drawable and the layer.
     */
    @Override public Content toContent(
            AnimatedDrawable drawable, BaseLayer layer) {
        return new FillContent(drawable, layer, this);
    }

    @Override
    public String toString() {
        return "ShapeFill{" +
                "color=" + ", fillEnabled=" + fillEnabled +
                '}';
    }

}

/*
 * Describes a gradient fill, with its type, path fill rule, animatable gradient colour, opacity
 * and start and end points, and creates the content that paints it on a layer.
 */
package app.shape;

import android.graphics.Path;

import app.animation.AnimatableIntegerValue;
import app.animation.AnimatablePointValue;
import app.animation.AnimatableVectorValue;
import app.content.Content;
import app.content.GradientFillContent;
import app.drawable.AnimatedDrawable;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class GradientFill implements ContentModel {

    public final GradientType gradientType;
    /**
     * Android's fill rule, which decides which regions of a self-intersecting or nested path count
     * as inside.
     */
    public final Path.FillType fillType;
    public final AnimatableVectorValue gradientColor;
    public final AnimatableIntegerValue opacity;
    public final AnimatablePointValue startPoint;
    public final AnimatablePointValue endPoint;
    public final String name;

    public GradientFill(
            String name,
            GradientType gradientType,
            Path.FillType fillType,
            AnimatableVectorValue gradientColor,
            AnimatableIntegerValue opacity,
            AnimatablePointValue startPoint,
            AnimatablePointValue endPoint) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.gradientColor = gradientColor;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
    }

    /**
     * Creates a new content object on each call, handing over this model together with the
     * drawable and layer.
     */
    @Override public Content toContent(
            AnimatedDrawable drawable, BaseLayer layer) {
        return new GradientFillContent(drawable, layer, this);
    }

}

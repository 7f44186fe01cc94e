package app.resources3;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;

import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * A colour read from an attribute: a gradient (shader), a state list, or a plain colour. With a
 * state list, color holds the list's default colour.
 */
public final class ComplexColor {
    public final Shader shader;
    public final ColorStateList colorStateList;
    public int color;

    public ComplexColor(Shader shader, ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    /** Inflates a colour resource: a gradient or a colour state list (see ComplexColorCompat). */
    public static ComplexColor inflate(Resources resources, int resId, Resources.Theme theme) {
        ComplexColorCompat complex = ComplexColorCompat.inflate(resources, resId, theme);
        if (complex == null) {
            return null;
        }
        if (complex.isGradient()) {
            return new ComplexColor(complex.getShader(), null, complex.getColor());
        }
        ColorStateList list = complex.isStateful() ? ResourcesCompat.getColorStateList(resources, resId, theme) : null;
        return new ComplexColor(null, list, complex.getColor());
    }
}

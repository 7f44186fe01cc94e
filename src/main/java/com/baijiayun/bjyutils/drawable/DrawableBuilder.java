/*
 * Collects shape, fill, stroke and corner settings through chained setters and applies them to a
 * new GradientDrawable in build, so one builder can produce several separate drawables.
 */
package com.baijiayun.bjyutils.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds a GradientDrawable: shape, fill colour, stroke and corner radii (pixels).
 */
public class DrawableBuilder {
    private int shape = GradientDrawable.RECTANGLE;
    /**
     * Null means no plain colour is set; the two fill setters exclude each other, the later call
     * clearing the other.
     */
    private Integer solidColor;
    private ColorStateList solidColorStateList;
    private int strokeWidth;
    private int strokeColor;
    private float cornerRadius;
    private float[] cornerRadii;

    public DrawableBuilder rectangle() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        solidColor = color;
        solidColorStateList = null;
        return this;
    }

    public DrawableBuilder solidColorStateList(ColorStateList colors) {
        solidColorStateList = colors;
        solidColor = null;
        return this;
    }

    public DrawableBuilder strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public DrawableBuilder strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /** One radius for all four corners. */
    public DrawableBuilder cornerRadius(int radius) {
        cornerRadius = radius;
        cornerRadii = null;
        return this;
    }

    /** Radii of the top-left, top-right, bottom-right and bottom-left corners. */
    public DrawableBuilder cornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        // GradientDrawable takes an x and a y radius per corner, so each value is doubled: (4, 8,
        // 0, 0) gives {4,4,8,8,0,0,0,0}. The single radius is left as is, since build prefers
        // these.
        cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (solidColorStateList != null) {
            drawable.setColor(solidColorStateList);
        } else if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        // A stroke is drawn only for a positive width, so strokeColor alone has no effect; its
        // default 0 is a transparent colour.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        if (cornerRadii != null) {
            drawable.setCornerRadii(cornerRadii);
        } else if (cornerRadius > 0) {
            drawable.setCornerRadius(cornerRadius);
        }
        return drawable;
    }
}

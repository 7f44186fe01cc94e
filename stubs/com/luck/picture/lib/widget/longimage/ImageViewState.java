// Stand-in for PictureSelector 2.x ImageViewState: the scale, centre and orientation a long image
// view is restored to.
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

import java.io.Serializable;

public class ImageViewState implements Serializable {
    private final float scale;
    private final float centerX;
    private final float centerY;
    private final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.centerX = center.x;
        this.centerY = center.y;
        this.orientation = orientation;
    }

    public float getScale() {
        return scale;
    }

    public PointF getCenter() {
        return new PointF(centerX, centerY);
    }

    public int getOrientation() {
        return orientation;
    }
}

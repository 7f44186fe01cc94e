// Stand-in for Lottie's base layer (short name a_2): the layer a shape's content is drawn on.
package com.airbnb.lottie.model.layer;

import android.graphics.Matrix;

public abstract class a_2 {
    /** The layer's transform. */
    protected final Matrix matrix = new Matrix();

    public Matrix getMatrix() {
        return matrix;
    }
}

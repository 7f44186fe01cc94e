// Stands in for material's LinearProgressIndicatorSpec (newer than material 1.2.1): the indicator colours it carries.
package com.google.android.material.progressindicator;

public class LinearProgressIndicatorSpec {

    /** Colours the indeterminate indicator cycles through. */
    public int[] indicatorColors = new int[0];

    public LinearProgressIndicatorSpec() {
    }

    public LinearProgressIndicatorSpec(int[] indicatorColors) {
        this.indicatorColors = indicatorColors;
    }
}

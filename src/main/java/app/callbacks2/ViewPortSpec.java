/*
 * Holds no fields; the constructor takes an int, a Rational and two more ints and stores none of
 * them.
 */
package app.callbacks2;

import android.util.Rational;

public final class ViewPortSpec {

    public ViewPortSpec(int i, Rational rational, int i2, int i3) {
    }
}

// Stands in for material's BaseProgressIndicator (newer than material 1.2.1): only its animation callback type c.
package com.google.android.material.progressindicator;

import android.graphics.drawable.Drawable;

public abstract class BaseProgressIndicator {

    /** Told when an indeterminate drawable's animation has finished after an end was requested. */
    public abstract static class c {
        public void onAnimationEnd(Drawable drawable) {
        }
    }
}

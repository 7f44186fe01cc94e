package animation;

import android.graphics.drawable.Drawable;

/** Told when a drawable's animation has finished its last cycle after an end was requested. */
public interface AnimationCompleteCallback {
    void onAnimationEnd(Drawable drawable);
}

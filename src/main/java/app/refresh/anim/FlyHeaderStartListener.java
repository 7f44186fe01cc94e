/*
 * Animator listener that flips the fly header's view e to 180 degrees about the Y axis when the
 * animation starts. It skips this when the view is null, and FlyHeaderEndListener's start step
 * sets the angle back to 0.
 */
package app.refresh.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.scwang.smartrefresh.header.FlyRefreshHeader;

public final class FlyHeaderStartListener extends AnimatorListenerAdapter {
    public final FlyRefreshHeader header;

    public FlyHeaderStartListener(FlyRefreshHeader header) {
        this.header = header;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.header.e;
        if (view != null) {
            view.setRotationY(180.0f);
        }
    }
}

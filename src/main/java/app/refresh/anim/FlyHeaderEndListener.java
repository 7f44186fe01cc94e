/*
 * Listener for the fly refresh header's animation. When the animation starts, it turns the
 * header's view e back to 0 degrees about the Y axis. When it ends, it sets B on the header's
 * refresh layout. Both steps skip when their target is null. The start step undoes the 180-degree
 * flip that FlyHeaderStartListener applies.
 */
package app.refresh.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.scwang.smartrefresh.header.FlyRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FlyHeaderEndListener extends AnimatorListenerAdapter {
    public final AnimatorListenerAdapter endCallback = null;
    public final FlyRefreshHeader header;

    public FlyHeaderEndListener(FlyRefreshHeader header) {
        this.header = header;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SmartRefreshLayout smartRefreshLayout = this.header.g;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.B = true;
        }
        AnimatorListenerAdapter animatorListenerAdapter = this.endCallback;
        if (animatorListenerAdapter != null) {
            animatorListenerAdapter.onAnimationEnd(animator);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.header.e;
        if (view != null) {
            view.setRotationY(0.0f);
        }
    }
}

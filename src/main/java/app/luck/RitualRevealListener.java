package app.luck;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ralnotro.student.Myview.luck.LuckRitualView;

/**
 * Listener for the end of a card animation of the active draw.
 * Marks the draw as revealed, shows the result controls and queues the
 * next flip stage (rotateY 0→90) for the next pre-draw pass.
 */
public final class RitualRevealListener extends AnimatorListenerAdapter {
    public final LuckRitualView view;
    public final int index;

    public RitualRevealListener(LuckRitualView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // An animation from an earlier draw can end after flipToken has moved on; it is ignored so
        // it cannot change the current result.
        if (index != view.flipToken) return;
        // Read locked before setting it; false means this is the first reveal of the draw.
        boolean wasLocked = view.locked;
        view.locked = true;
        view.resultShown = true;
        // Notify the listener only on the first reveal of this draw
        if (!wasLocked && view.listener != null) {
            view.listener.onDrawCompleted();
        }

        // Show result buttons
        view.shareButton.setVisibility(View.VISIBLE);
        // On the first reveal the share button starts at alpha 0; on later reveals it is fully
        // opaque at once.
        view.shareButton.setAlpha(wasLocked ? 1f : 0f);

        view.resultCard.setVisibility(View.VISIBLE);
        view.fishImage.setVisibility(View.GONE);
        view.drawButton.setText("再接一份好运");
        view.resultBack.setVisibility(View.VISIBLE);
        view.resultFront.setVisibility(View.GONE);
        // reset the card before the next flip stage
        view.resultCard.setRotationY(0f);
        // The flip starts on the next pre-draw pass, once the card has its laid-out size for the
        // pivot; the token is passed on so a newer draw cancels it.
        view.resultCard.getViewTreeObserver().addOnPreDrawListener(new RitualPreDrawListener(view, index));
    }
}

/*
 * Second half of the result card flip. When the animation it listens to ends, it swaps the card's
 * back for its front and turns the card from -90 to 0 degrees over 260ms. It then fades in the
 * share button and re-enables the draw button.
 */
package com.ralnotro.student.Myview.luck;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class RitualAnimatorListener extends AnimatorListenerAdapter {

    public final int expectedToken;

    public final LuckRitualView ritualView;

    public RitualAnimatorListener(LuckRitualView ritualView, int expectedToken) {
        this.ritualView = ritualView;
        this.expectedToken = expectedToken;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A flipToken different from the one given at construction means this flip is stale, so it
        // does nothing.
        if (this.expectedToken != ritualView.flipToken) return;
        ritualView.resultBack.setVisibility(View.GONE);
        ritualView.resultFront.setVisibility(View.VISIBLE);
        ritualView.resultCard.setRotationY(-90f);
        ritualView.resultCard.animate()
                .rotationY(0f)
                .setDuration(260)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Checked again because the token can change during the 260ms turn.
                        if (expectedToken != ritualView.flipToken) return;
                        ritualView.shareButton.animate()
                                .alpha(1f)
                                .setDuration(250)
                                .start();
                        ritualView.drawButton.setEnabled(true);
                    }
                })
                .start();
    }
}

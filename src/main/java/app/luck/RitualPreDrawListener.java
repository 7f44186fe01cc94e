package app.luck;

import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;

import com.ralnotro.student.Myview.luck.LuckRitualView;
import com.ralnotro.student.Myview.luck.RitualAnimatorListener;

/** One-shot pre-draw callback that starts the card flip animation after layout
 *  is stable and this token is still the active draw. */
public final class RitualPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final LuckRitualView view;
    public final int index;

    public RitualPreDrawListener(LuckRitualView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public boolean onPreDraw() {
        ViewTreeObserver obs = view.resultCard.getViewTreeObserver();
        // Removed first so this runs once; removing from an observer that is no longer alive
        // throws, hence the isAlive check.
        if (obs.isAlive()) obs.removeOnPreDrawListener(this);
        // Returning true lets the frame draw even when the draw was superseded.
        if (index != view.flipToken) return true;
        // Pivot at the card centre, e.g. a 300×400 px card turns about (150, 200).
        view.resultCard.setPivotX(view.resultCard.getWidth() / 2f);
        view.resultCard.setPivotY(view.resultCard.getHeight() / 2f);
        // camera distance scaled by screen density
        float density = view.getResources().getDisplayMetrics().density;
        // At density 3 this gives 24000, so the perspective looks the same across screen
        // densities.
        view.resultCard.setCameraDistance(density * 8000f);
        view.resultCard.animate()
            .rotationY(90f)
            .setDuration(240L)
            .setInterpolator(new AccelerateInterpolator())
            .setListener(new RitualAnimatorListener(view, index))
            .start();
        return true;
    }
}

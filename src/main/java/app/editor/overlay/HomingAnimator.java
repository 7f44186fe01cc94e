/*
 * ValueAnimator with an accelerate-decelerate interpolator whose object values are always
 * interpolated by one HomingEvaluator. The evaluator is created on the first setObjectValues call
 * and reused afterwards.
 */
package app.editor.overlay;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * 回正动画
 */
public final class HomingAnimator extends ValueAnimator {

    public HomingEvaluator evaluator;
    public boolean enabled = false;

    public HomingAnimator() {
        setInterpolator(new AccelerateDecelerateInterpolator()); // 默认加速减速插值器
    }

    @Override
    public void setObjectValues(Object... values) {
        super.setObjectValues(values);
        if (evaluator == null) {
            evaluator = new HomingEvaluator();
        }
        setEvaluator(evaluator);
    }
}

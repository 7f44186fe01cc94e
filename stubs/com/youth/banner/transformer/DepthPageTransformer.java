// Stand-in for youth Banner 1.x DepthPageTransformer: the page leaving to the right fades and shrinks.
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        if (position <= 0f || position > 1f) {
            view.setAlpha(position < -1f ? 0f : 1f);
            view.setTranslationX(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        } else {
            view.setAlpha(1f - position);
            view.setTranslationX(view.getWidth() * -position);
            float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}

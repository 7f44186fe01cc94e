/*
 * A ViewPager page change listener whose three callbacks do nothing, for places that need a
 * listener but handle no page events.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

public final class EmptyPageChangeListener
        implements ViewPager.OnPageChangeListener {

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }
}

/*
 * Lets a subclass of ViewPager.OnPageChangeListener implement only onPageSelected, because both
 * scroll callbacks here are final no-ops.
 */
package app.chuck;

import androidx.viewpager.widget.ViewPager;

public abstract class SimplePageChangeListener implements ViewPager.OnPageChangeListener {
  @Override public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override public final void onPageScrollStateChanged(int state) {
  }
}

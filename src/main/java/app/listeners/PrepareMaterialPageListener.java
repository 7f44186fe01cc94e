/*
 * Keeps PrepareMaterialActivity's tab in step with the ViewPager. Pages other than 2 select their
 * own tab, and page 2 selects tab 2 only when cargoUnlocked is true.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.ralnotro.student.Activity.PrepareMaterialActivity;

// 备考资料页面切换监听
public final class PrepareMaterialPageListener implements ViewPager.OnPageChangeListener {
    public final PrepareMaterialActivity activity;

    public PrepareMaterialPageListener(PrepareMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        PrepareMaterialActivity activity = this.activity;
        // When locked, swiping to page 2 selects tab 1 instead and calls loadGroupList.
        if (position == 2) {
            if (activity.cargoUnlocked) {
                this.activity.selectTab(2);
            } else {
                this.activity.selectTab(1);
                this.activity.loadGroupList();
            }
        } else {
            int tab = PrepareMaterialActivity.DEFAULT_TAB_INDEX;
            activity.selectTab(position);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}

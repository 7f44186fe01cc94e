/*
 * Reacts to ViewPager page selection in the class items screen. It submits all fragments' work,
 * then records the new index and the time it was selected; scroll callbacks do nothing.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.ralnotro.student.Activity.ClassItemsSubActivity;

public final class ClassItemsPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ClassItemsSubActivity activity;

    public ClassItemsPageChangeListener(ClassItemsSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int initialIndex = ClassItemsSubActivity.INITIAL_INDEX;
        ClassItemsSubActivity activity = this.activity;
        // Submission runs before currentIndex and startTime change, so it still sees the previous
        // page's index and start time.
        activity.submitAllFragments();
        activity.currentIndex = position;
        activity.startTime = System.currentTimeMillis();
    }
}

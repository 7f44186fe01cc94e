/*
 * Keeps currentPosition on WrongQuestionSearchTopicKeyDetailsActivity in step with its ViewPager
 * by storing each selected page index. The scroll state and scroll offset callbacks are empty, so
 * partial swipes that settle back never change the field.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.ralnotro.student.Activity.WrongQuestionSearchTopicKeyDetailsActivity;

public final class WrongQuestionPageChangeListener implements ViewPager.OnPageChangeListener {
    public final WrongQuestionSearchTopicKeyDetailsActivity activity;

    public WrongQuestionPageChangeListener(WrongQuestionSearchTopicKeyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        activity.currentPosition = position;
    }
}

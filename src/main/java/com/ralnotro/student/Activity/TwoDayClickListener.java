/*
 * Passes taps on the day-two tab to NoviceGiftActivity.onViewClicked, which matches tv_two_day and
 * shows prizes at index 1.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import binding.DebouncingClickListener;

public final class TwoDayClickListener extends DebouncingClickListener {
    public final NoviceGiftActivity activity;

    public TwoDayClickListener(NoviceGiftActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}

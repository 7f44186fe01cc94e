/*
 * Forwards a tap on the day-three tab to NoviceGiftActivity.onViewClicked, whose id switch shows
 * the third day's prize or hides the list.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import binding.DebouncingClickListener;

public final class ThreeDayClickListener extends DebouncingClickListener {
    public final NoviceGiftActivity activity;
    public ThreeDayClickListener(NoviceGiftActivity activity) {
        this.activity=activity;
    }
    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);

    }
}

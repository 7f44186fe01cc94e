/*
 * Click listener for the day-one tab: doClick passes the tapped view to
 * NoviceGiftActivity.onViewClicked, which switches on the view's id.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import binding.DebouncingClickListener;

public final class OneDayClickListener extends DebouncingClickListener {
    public final NoviceGiftActivity activity;
    public OneDayClickListener(NoviceGiftActivity activity) {
        this.activity=activity;
    }
    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}

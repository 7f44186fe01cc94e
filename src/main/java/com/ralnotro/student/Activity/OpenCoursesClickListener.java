/*
 * Passes open-courses clicks to RedeemCenterActivity.onClick, which validates goods,
 * specifications and address before calling submitExchange.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class OpenCoursesClickListener extends DebouncingClickListener {
    public final RedeemCenterActivity activity;

    public OpenCoursesClickListener(RedeemCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}

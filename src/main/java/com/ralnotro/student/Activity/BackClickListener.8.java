package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards a debounced back-arrow click to RedeemCenterActivity.onClick, which branches on the
 * view id.
 */
public final class BackClickListener extends DebouncingClickListener {
    public final RedeemCenterActivity activity;

    public BackClickListener(RedeemCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}

/*
 * Sends doClick from the DebouncingClickListener base to RedeemCenterActivity.onClick, where the
 * code-confirm branch checks network and input before querying the code.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class ConfirmClickListener extends DebouncingClickListener {
    public final RedeemCenterActivity activity;

    public ConfirmClickListener(RedeemCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}

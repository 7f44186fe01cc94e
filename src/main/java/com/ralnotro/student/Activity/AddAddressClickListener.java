/*
 * Forwards each doClick from the DebouncingClickListener base to RedeemCenterActivity.onClick,
 * which picks the action by the clicked view's id.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class AddAddressClickListener extends DebouncingClickListener {
    public final RedeemCenterActivity activity;

    public AddAddressClickListener(RedeemCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}

/*
 * Passes clicks on the filled address block to RedeemCenterActivity.onClick, which opens the
 * address list for both this view and the add-address link.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class AddressClickListener extends DebouncingClickListener {
    public final RedeemCenterActivity activity;

    public AddressClickListener(RedeemCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}

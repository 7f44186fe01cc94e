/*
 * Clears the coupon code field of the given OnlineCouponFragment and hides its rlClean view, so
 * the clear control disappears along with the text.
 */
package com.ralnotro.student.Fragment;

import android.view.View;

public final class CouponClearClickListener implements View.OnClickListener {
    public final OnlineCouponFragment fragment;

    @Override
    public void onClick(View v) {
        this.fragment.etInput.setText("");
        this.fragment.rlClean.setVisibility(View.GONE);
    }

    public CouponClearClickListener(OnlineCouponFragment onlineCouponFragment) {
        this.fragment = onlineCouponFragment;
    }
}

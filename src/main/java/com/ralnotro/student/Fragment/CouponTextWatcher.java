/*
 * Restyles the coupon field's companion views on every edit, judging only by the length of the
 * whole current text. afterTextChanged and beforeTextChanged leave the views untouched, and
 * onTextChanged does all the work.
 */
package com.ralnotro.student.Fragment;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralnotro.student.R;

import java.util.Objects;

/* Enables the exchange button and the clear icon only while a code is entered. */
public final class CouponTextWatcher implements TextWatcher {
    public final OnlineCouponFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        Objects.toString(editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Objects.toString(charSequence);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Objects.toString(charSequence);
        // charSequence is the full text after the edit. Typing "A" gives length 1 and takes the
        // enabled branch; deleting it again gives 0 and lands here, which hides rlClean and greys
        // out and disables the button.
        if (charSequence.length() == 0) {
            this.fragment.rlClean.setVisibility(View.GONE);
            this.fragment.tvCouponChange.setEnabled(false);
            this.fragment.tvCouponChange.setBackgroundResource(R.drawable.coupon_change_button_bg_shap_no);
            this.fragment.tvCouponChange.setTextColor(Color.parseColor("#999999"));
            return;
        }
        // Any non-empty text, even a single character, shows rlClean and enables the button with
        // the yes drawable and darker #333333 text.
        this.fragment.rlClean.setVisibility(View.VISIBLE);
        this.fragment.tvCouponChange.setEnabled(true);
        this.fragment.tvCouponChange.setBackgroundResource(R.drawable.coupon_change_button_bg_shap_yes);
        this.fragment.tvCouponChange.setTextColor(Color.parseColor("#333333"));
    }

    public CouponTextWatcher(OnlineCouponFragment onlineCouponFragment) {
        this.fragment = onlineCouponFragment;
    }
}

/*
 * Syncs the code field's clear control and the login button's look on every edit of the code
 * field. It reads both the phone and the code fields of the shared activity rather than the
 * CharSequence it receives, so the login check gives the same answer whichever field changed.
 */
package com.ralnotro.student.Activity.login;

import android.view.View;
import com.ralnotro.student.R;

/**
 * TextWatcher for the code input in BindingPhoneActivity2. Toggles rlCloseCode
 * visibility and highlights tvLogin (brown gradient / #924B00) once both phone
 * and code are filled, gray / #ffffff otherwise.
 */
public final class BindCodeTextWatcher implements android.text.TextWatcher {

    /**
     * Activity whose views this watcher changes; held for the watcher's whole life.
     */
    public final BindingPhoneActivity2 activity;

    public BindCodeTextWatcher(BindingPhoneActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = s.length();
        BindingPhoneActivity2 a = this.activity;
        // Only the clear control follows the code length: with an empty field there is nothing to
        // clear, so it is removed from layout.
        if (length == 0) {
            a.rlCloseCode.setVisibility(View.GONE);
        } else {
            a.rlCloseCode.setVisibility(View.VISIBLE);
        }
        // Each field is trimmed before the comparison, so a field holding only spaces counts as
        // empty: a code of "  " with the phone "13812345678" still leaves the gray style.
        boolean bothFilled = !a.etUserPhone.getText().toString().trim().equals("")
                && !a.etUserCode.getText().toString().trim().equals("");
        if (bothFilled) {
            a.tvLogin.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
            a.tvLogin.setTextColor(android.graphics.Color.parseColor("#924B00"));
        } else {
            a.tvLogin.setBackgroundResource(R.drawable.default_login_button_background_selector_gray);
            a.tvLogin.setTextColor(android.graphics.Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void afterTextChanged(android.text.Editable s) {
    }
}

package com.ralnotro.student.Activity.login;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralnotro.student.R;

/**
 * Phone field of BindingPhoneActivity: keeps phoneNumber (spaces removed), shows the clear icon
 * while there is text, enables get-code for an 11-digit number, and lights the bind button once
 * phone and code are both filled.
 */
public final class BindingPhoneTextWatcher implements TextWatcher {
    public final BindingPhoneActivity activity;

    public BindingPhoneTextWatcher(BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        BindingPhoneActivity a = activity;
        a.phoneNumber = a.etUserPhone.getText().toString().trim().replace(" ", "");
        a.rlClosePhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
        boolean phoneReady = a.phoneNumber.length() == 11;
        a.tvGetCode.setClickable(phoneReady);
        a.tvGetCode.setEnabled(phoneReady);
        a.tvGetCode.setTextColor(Color.parseColor(phoneReady ? "#FF4242" : "#999999"));
        BindingCodeTextWatcher.updateLoginButton(a);
    }
}

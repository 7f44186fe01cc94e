package com.ralnotro.student.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * New-phone field of PhoneActivity: keeps newPhone (spaces removed), the clear icon, and the
 * get-code and submit buttons in step with it.
 */
public final class PhoneTextWatcher implements TextWatcher {
    public final PhoneActivity activity;

    public PhoneTextWatcher(PhoneActivity activity) {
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
        activity.newPhone = activity.etNewPhone.getText().toString().trim().replace(" ", "");
        activity.ivCloseNewPhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
        activity.refreshGetCodeButton();
        activity.refreshSubmitButton();
    }
}

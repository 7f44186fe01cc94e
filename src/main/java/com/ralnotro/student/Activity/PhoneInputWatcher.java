/*
 * Updates the phone screen on each edit of its input. The clear button shows only while the field
 * has text, and the submit button's state is recomputed after every change.
 */
package com.ralnotro.student.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * {@code PhoneActivity} 输入框监听
 */
public final class PhoneInputWatcher implements TextWatcher {

    public final PhoneActivity activity;

    public PhoneInputWatcher(PhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs in onTextChanged, so deletions count too: deleting the last character hides
        // the clear button.
        activity.rlCloseNewCode.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
        activity.refreshSubmitButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Follows PhoneActivity's code field: its clear icon shows only while the field has text, and
 * after every change refreshSubmitButton re-evaluates the submit button.
 */
package com.ralnotro.student.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/** Code field of PhoneActivity: the clear icon and the submit button follow its text. */
public final class CodeTextWatcher implements TextWatcher {
    public final PhoneActivity activity;

    public CodeTextWatcher(PhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // GONE removes the icon from the layout for an empty field.
        activity.rlCloseNewCode.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.refreshSubmitButton();
    }
}

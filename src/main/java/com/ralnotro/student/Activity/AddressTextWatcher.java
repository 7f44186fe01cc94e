/*
 * Shows the delete icon of the address screen only while its text field holds characters: each
 * text change checks the new length and toggles the icon between visible and gone.
 */
package com.ralnotro.student.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class AddressTextWatcher implements TextWatcher {
    public final AddressActivity activity;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence cs, int start
            , int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence cs, int start
            , int before, int count) {
        // This runs on every edit, so clearing the field by any means, typing or pasting an empty
        // value, hides the icon at once.
        int length = cs.length();
        if (length == 0) {
            activity.ivDel.setVisibility(View.GONE);
        } else {
            activity.ivDel.setVisibility(View.VISIBLE);
        }
    }

    public AddressTextWatcher(AddressActivity addressActivity) {
        activity = addressActivity;
    }
}

/*
 * Shows the phone field's clear icon while the field has text and removes it from the layout when
 * the field is empty.
 */
package com.ralnotro.student.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class VerifyTextWatcher implements TextWatcher
{
    public final VerifyActivity activity;

    public VerifyTextWatcher(VerifyActivity verifyActivity) {
        activity = verifyActivity;
    }

    @Override
    public void afterTextChanged(Editable paramEditable) {}

    @Override
    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}

    @Override
    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
        // Empty text hides the icon with GONE and returns early; any non-empty text makes it
        // visible.
        if (paramCharSequence.length() == 0)
        {
            activity.ivCleanPhone.setVisibility(View.GONE);
            return;
        }
        activity.ivCleanPhone.setVisibility(View.VISIBLE);
    }

}

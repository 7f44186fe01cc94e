/*
 * Updates the note's character counter after each edit, using the current length against a fixed
 * 500 shown as text.
 */
package com.ralnotro.student.Activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class NoteEditTextWatcher implements TextWatcher
{
    public final NoteEditActivity activity;

    public NoteEditTextWatcher(NoteEditActivity noteEditActivity)
    {
        this.activity = noteEditActivity;
    }
    @Override
    public void afterTextChanged(Editable paramEditable)
    {
        // The length counts every character, including spaces and line breaks. For example, 12
        // characters show "12/500字". The watcher only displays the count and does not limit input.
        activity.tvNum.setText(paramEditable.length() + "/500字");
    }

    @Override
    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
    @Override
    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
}

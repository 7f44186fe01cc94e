/*
 * Shows the clear-input icon while the search box holds any text, and removes it from the layout
 * when the box becomes empty.
 */
package com.ralnotro.student.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class CourseSearchTextWatcher
        implements TextWatcher
{
    public final CourseSearchActivity activity;

    public CourseSearchTextWatcher(CourseSearchActivity courseSearchActivity)
    {
        this.activity = courseSearchActivity;
    }
    @Override
    public void afterTextChanged(Editable paramEditable) {}
    @Override
    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
    @Override
    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
        // The check runs on every change, so deleting the last character hides the icon right
        // away, and typing one character shows it.
        if (paramCharSequence.length() > 0)
            activity.mIvClearInput.setVisibility(View.VISIBLE);
        else
            activity.mIvClearInput.setVisibility(View.GONE);
    }
}

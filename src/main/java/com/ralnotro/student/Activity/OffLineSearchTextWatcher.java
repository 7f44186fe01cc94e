/*
 * Toggles the search box's delete control based on the text's length. Only onTextChanged changes
 * anything on screen; the other two callbacks change no view.
 */
package com.ralnotro.student.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Objects;

public final class OffLineSearchTextWatcher implements TextWatcher
{
    public final OffLineSearchActivity activity;

    public OffLineSearchTextWatcher(OffLineSearchActivity offLineSearchActivity) {
        activity = offLineSearchActivity;
    }
    @Override
    public void afterTextChanged(Editable paramEditable)
    {
        Objects.toString(paramEditable);
    }

    @Override
    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
        Objects.toString(paramCharSequence);
    }

    @Override
    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
        Objects.toString(paramCharSequence);
        // Empty text hides rlDel with GONE and returns early; any other length makes it visible.
        // So clearing the field hides the control, and one typed character shows it again.
        if (paramCharSequence.length() == 0)
        {
            activity.rlDel.setVisibility(View.GONE);
            return;
        }
        activity.rlDel.setVisibility(View.VISIBLE);
    }
}

/*
 * Shows the clear control of the offline fuzzy search box only while the box has text, checking
 * the length on every change.
 */
package com.ralnotro.student.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Objects;

public final class SearchTextWatcher implements TextWatcher {
    public final OffLineFuzzySearchActivity activity;

    @Override
    public final void afterTextChanged(Editable editable) {
        Objects.toString(editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start
            , int count, int after) {
        Objects.toString(sequence);
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start
            , int before, int count) {
        Objects.toString(sequence);
        // Length 0, for example after the last character is deleted, hides the control with GONE
        // so it takes no space; any length of 1 or more shows it.
        int length = sequence.length();
        if (length == 0) {
            activity.rlDel.setVisibility(View.GONE);
        } else {
            activity.rlDel.setVisibility(View.VISIBLE);
        }
    }

    public SearchTextWatcher(OffLineFuzzySearchActivity offLineFuzzySearchActivity) {
        activity = offLineFuzzySearchActivity;
    }
}

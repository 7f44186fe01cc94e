/*
 * Shows the clear icon while the search box has text. When the box becomes empty, it hides the
 * icon and reloads page one with the page counter reset to 2.
 */
package com.ralnotro.student.Fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher implements TextWatcher {
    public final CorrectionWaitFragment fragment;

    public SearchTextWatcher(CorrectionWaitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // This tests the raw string, so a box holding only spaces counts as non-empty here, unlike
        // the trimmed checks in the search listeners.
        if (s.toString().isEmpty()) {
            fragment.ivClearInput.setVisibility(View.GONE);
            fragment.initialSortType = 2;
            fragment.initData();
        } else {
            fragment.ivClearInput.setVisibility(View.VISIBLE);
        }
    }
}

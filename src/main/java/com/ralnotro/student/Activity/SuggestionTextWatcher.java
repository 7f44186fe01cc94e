/*
 * Updates the character counter under the suggestion field after every edit, showing the current
 * length over 500; 37 characters give "37/500".
 */
package com.ralnotro.student.Activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class SuggestionTextWatcher implements TextWatcher {
    public final OtherSuggestionsActivity activity;

    public SuggestionTextWatcher(OtherSuggestionsActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the after-change callback is used; this one and the next do nothing.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable e) {
        activity.tvNum.setText(e.length() + "/500");
    }
}

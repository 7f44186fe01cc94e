/*
 * Keeps the review screen's character counter in step with the text: after each edit the label
 * shows the current length out of 140.
 */
package com.ralnotro.student.Activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * {@code WriteReviewsActivity} 字数监听
 */
public final class WriteReviewsTextWatcher implements TextWatcher {
    public final WriteReviewsActivity activity;

    public WriteReviewsTextWatcher(WriteReviewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This only displays the count, for example "37/140" for 37 characters. Nothing here stops
        // input beyond 140.
        activity.tvEvaluateNum.setText(s.length()+"/140");
    }
}

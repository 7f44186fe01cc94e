/*
 * Keeps the activity's rlInput row in step with the soft keyboard: VISIBLE while the keyboard is
 * shown, GONE once it is hidden.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import keyboard.SoftKeyboardWatcher;

public final class ArticleInputToggleListener implements SoftKeyboardWatcher.OnKeyboardListener {
    public final ArticleDetailsActivity activity;

    public ArticleInputToggleListener(ArticleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardHidden() {
        activity.rlInput.setVisibility(View.GONE);
    }

    @Override
    public void onKeyboardShown() {
        activity.rlInput.setVisibility(View.VISIBLE);
    }
}

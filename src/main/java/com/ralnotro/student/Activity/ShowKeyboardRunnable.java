/*
 * Focuses the suggestion text field and asks the input method manager to show the soft keyboard
 * for it. Being a Runnable, it can be posted to run once the view is ready.
 */
package com.ralnotro.student.Activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final OtherSuggestionsActivity activity;

    public ShowKeyboardRunnable(OtherSuggestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        OtherSuggestionsActivity activity = this.activity;
        View etContent = activity.etContent;
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the service lookup returns null, nothing happens, not even the focus request.
        if (inputMethodManager != null) {
            etContent.requestFocus();
            // Flag 0 asks for the keyboard without the implicit or forced show options.
            inputMethodManager.showSoftInput(etContent, 0);
        }
    }
}

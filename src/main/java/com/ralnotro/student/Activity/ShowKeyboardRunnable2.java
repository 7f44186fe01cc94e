/*
 * Focuses the advice screen's content field and asks the input method manager to show the keyboard
 * for it. Nothing happens if the service is unavailable.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable2 implements Runnable {
    public final SubmitAdviseToUsActivity adviseActivity;

    public ShowKeyboardRunnable2(SubmitAdviseToUsActivity submitAdviseToUsActivity) {
        this.adviseActivity = submitAdviseToUsActivity;
    }

    @Override
    public final void run() {
        View etContent = this.adviseActivity.etContent;
        // The string input_method is the value of Context.INPUT_METHOD_SERVICE. Flag 0 below asks
        // to show the keyboard with neither SHOW_IMPLICIT nor SHOW_FORCED.
        InputMethodManager inputMethodManager = (InputMethodManager) this.adviseActivity.getSystemService("input_method");
        if (inputMethodManager != null) {
            etContent.requestFocus();
            inputMethodManager.showSoftInput(etContent, 0);
        }
    }
}

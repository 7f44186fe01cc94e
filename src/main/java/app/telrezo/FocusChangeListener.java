/*
 * Focus listener for the live activity. When the watched view gains focus and the activity's
 * focusInputOnTouch flag is set, it calls focusInput; only a gain of focus triggers anything.
 */
package app.telrezo;

import android.view.View;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final BJNewLivingActivity activity;

    public FocusChangeListener(BJNewLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        BJNewLivingActivity newLivingActivity;
        int defaultIndex;
        if (hasFocus) {
            newLivingActivity = this.activity;
            if (newLivingActivity.focusInputOnTouch) {
                newLivingActivity.focusInput();
            }
        } else {
            newLivingActivity = this.activity;
            defaultIndex = BJNewLivingActivity.DEFAULT_INDEX;
        }
    }
}

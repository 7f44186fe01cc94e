/*
 * Touch listener that, on the finger-down that starts a gesture, calls the live activity's
 * focusInput when its focusInputOnTouch flag is set.
 */
package app.telrezo;

import android.view.MotionEvent;
import android.view.View;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class ActivityTouchListener implements View.OnTouchListener {
    public final BJNewLivingActivity activity;

    public ActivityTouchListener(BJNewLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int defaultIndex = BJNewLivingActivity.DEFAULT_INDEX;
        BJNewLivingActivity newLivingActivity = this.activity;
        boolean handled = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN && newLivingActivity.focusInputOnTouch) {
            newLivingActivity.focusInput();
        }

        // Returning false leaves the event unconsumed, so the view still handles every touch
        // normally.
        return handled;
    }
}

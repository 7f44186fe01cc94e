/*
 * Window focus listener for the live activity that calls refocusInput each time the activity's
 * window gains focus, for example after a window shown on top of it closes. Losing focus triggers
 * nothing.
 */
package app.telrezo;

import android.view.ViewTreeObserver;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final BJNewLivingActivity activity;

    public WindowFocusListener(BJNewLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        BJNewLivingActivity newLivingActivity;
        int defaultIndex;
        if (hasFocus) {
            newLivingActivity = this.activity;
            defaultIndex = BJNewLivingActivity.DEFAULT_INDEX;
            newLivingActivity.refocusInput();
        } else {
            newLivingActivity = this.activity;
            defaultIndex = BJNewLivingActivity.DEFAULT_INDEX;
        }
    }
}

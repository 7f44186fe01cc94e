/*
 * Wraps an activity in a Runnable whose run calls finish on it, so closing the screen can be
 * scheduled as a task.
 */
package app.activity;

import android.app.Activity;

/**
 * Finishes the given activity when run.
 */
public final class FinishActivityRunnable implements Runnable {

    public final Activity activity;

    public FinishActivityRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}

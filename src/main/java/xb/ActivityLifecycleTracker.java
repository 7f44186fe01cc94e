/*
 * Tracks the most recently created or resumed activity as foreground, and clears it only when that
 * same activity is destroyed.
 */
package xb;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Remembers the activity in front, so toasts can be tied to it. */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until the first activity is created.
     */
    public Activity foreground;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        foreground = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foreground = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity clears the field, so destroying an older activity behind a
        // newer one leaves the newer one in place.
        if (foreground == activity) {
            foreground = null;
        }
    }
}

package activityutil;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks the system for runtime permissions; the answer comes to the activity's
 * onRequestPermissionsResult with the given request code.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static void requestPermissions(int requestCode, Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}

package th;

import android.os.Build;

/**
 * Android version checks.
 */
public final class SdkVersions {

    private SdkVersions() {
    }

    /** True on Android 10 (API 29) and later, where media is reached through content uris. */
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}

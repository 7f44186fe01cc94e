package versions;

import android.os.Build;

/** Platform version checks of the picture picker. */
public final class SdkVersion {
    private SdkVersion() {
    }

    /** True from Android 10 (Q), where shared media is reached through content uris. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}

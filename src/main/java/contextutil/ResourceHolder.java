package contextutil;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Context helpers: the lock that guards cached context resources, and the permission check.
 */
public final class ResourceHolder {

    public static final Object lock = new Object();

    private ResourceHolder() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) when the permission is held, else -1. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission checks through ContextCompat (0 granted, -1 denied). */
public final class ResourceHolder {
    /** Guards shared state of the screens that check permissions while loading. */
    public static final Object lock = new Object();

    private ResourceHolder() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

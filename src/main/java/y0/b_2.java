package y0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Context helpers (as androidx ContextCompat): a is the lock shared by its callers. */
public final class b_2 {

    public static final Object a = new Object();

    private b_2() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the permission. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

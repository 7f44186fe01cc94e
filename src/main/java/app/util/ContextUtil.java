package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Unwraps ContextWrapper layers until an Activity, or returns the innermost context. */
public final class ContextUtil {
    private ContextUtil() {
    }

    public static Context unwrap(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        return context;
    }
}

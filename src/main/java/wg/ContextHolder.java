package wg;

import android.content.Context;

/** Application context for the network module, set once at start-up. */
public final class ContextHolder {
    public static Context context;

    private ContextHolder() {
    }
}

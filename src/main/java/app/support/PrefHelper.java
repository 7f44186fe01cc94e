/*
 * Reads boolean preferences by passing the key and default straight to PrefsStore, adding nothing.
 */
package app.support;

import app.ui2.PrefsStore;

/** Reads the app's preferences. */
public final class PrefHelper {
    private PrefHelper() {
    }

    public static boolean readBoolean(String key, boolean defaultValue) {
        return PrefsStore.getBoolean(key, defaultValue);
    }
}

/*
 * Hands an int read to PrefsStore with the caller's key and default unchanged.
 */
package prefs;

import app.ui2.PrefsStore;

/** Reads the app's preferences. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static int getInt(String key, int defaultValue) {
        return PrefsStore.getInt(key, defaultValue);
    }
}

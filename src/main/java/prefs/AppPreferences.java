/*
 * Hands a boolean read to PrefsStore with the caller's key and default unchanged.
 */
package prefs;

import app.ui2.PrefsStore;

/** Reads the app's preferences. */
public final class AppPreferences {
    private AppPreferences() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return PrefsStore.getBoolean(key, defaultValue);
    }
}

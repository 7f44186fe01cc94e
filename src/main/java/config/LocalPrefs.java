/*
 * Reads a string preference by passing the key and default straight to PrefsStore.
 */
package config;

import app.ui2.PrefsStore;

/** Reads the app's preferences. */
public final class LocalPrefs {
    private LocalPrefs() {
    }

    public static String getString(String key, String defaultValue) {
        return PrefsStore.getString(key, defaultValue);
    }
}

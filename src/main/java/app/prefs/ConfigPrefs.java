/*
 * Passes each boolean lookup, with its key and default unchanged, to PrefsStore and returns its
 * answer.
 */
package app.prefs;

import app.ui2.PrefsStore;

/** Reads the app's preferences. */
public final class ConfigPrefs {
    private ConfigPrefs() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return PrefsStore.getBoolean(key, defaultValue);
    }
}

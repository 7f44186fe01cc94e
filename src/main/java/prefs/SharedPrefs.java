/*
 * Gets string preferences from PrefsStore, passing the key and default through as given.
 */
package prefs;

import app.ui2.PrefsStore;

/** Reads the app's preferences. */
public final class SharedPrefs {
    private SharedPrefs() {
    }

    public static String getString(String key, String defaultValue) {
        return PrefsStore.getString(key, defaultValue);
    }
}

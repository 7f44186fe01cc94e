/*
 * Forwards a boolean lookup to PrefsStore unchanged, so storage and defaults follow PrefsStore.
 */
package support;

import app.ui2.PrefsStore;

/** Reads the app's preferences. */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return PrefsStore.getBoolean(key, defaultValue);
    }
}

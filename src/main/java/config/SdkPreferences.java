package config;

import android.content.Context;
import android.content.SharedPreferences;

import core.LelinkSdkManager;

/**
 * The casting service's own preferences (user name, switches such as "enable_history_dev"),
 * opened from the service's context. Before the service has a context every read answers the
 * default.
 */
public final class SdkPreferences {
    private static final SdkPreferences INSTANCE = new SdkPreferences();

    private SharedPreferences preferences;

    private SdkPreferences() {
    }

    public static SdkPreferences getInstance() {
        return INSTANCE;
    }

    private synchronized SharedPreferences prefs() {
        if (preferences == null) {
            Context context = LelinkSdkManager.getInstance().appCtx;
            if (context != null) {
                preferences = context.getSharedPreferences("lelink_sdk_prefs", Context.MODE_PRIVATE);
            }
        }
        return preferences;
    }

    public String getString(String key, String defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getBoolean(key, defaultValue);
    }
}

package config;

import android.content.Context;
import android.content.SharedPreferences;

import core.LelinkSdkManager;

/**
 * The receivers' configs (JSON text) as the casting service caches them, keyed by each receiver's
 * cache key. Opened from the service's context on first use; null until the service has one.
 */
public final class DeviceConfigStore {
    private static DeviceConfigStore instance;

    public SharedPreferences preferences;

    private DeviceConfigStore() {
    }

    public static synchronized DeviceConfigStore getInstance() {
        if (instance == null) {
            instance = new DeviceConfigStore();
        }
        if (instance.preferences == null) {
            Context context = LelinkSdkManager.getInstance().appCtx;
            if (context != null) {
                instance.preferences = context.getSharedPreferences("lelink_device_config", Context.MODE_PRIVATE);
            }
        }
        return instance;
    }
}

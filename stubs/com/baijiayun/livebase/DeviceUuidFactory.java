// Stand-in for the live-class SDK's device id helper (com.baijiayun.livebase.DeviceUuidFactory).
package com.baijiayun.livebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * One id per installation: made once from the device's ANDROID_ID (a random id where there is
 * none), then kept in the app's preferences and handed out again.
 */
public class DeviceUuidFactory {
    private static final String PREFS_FILE = "bjy_device_id";
    private static final String PREFS_DEVICE_ID = "device_id";
    private static volatile DeviceUuidFactory mInstance;

    private volatile UUID uuid;

    public static DeviceUuidFactory getInstance() {
        if (mInstance == null) {
            synchronized (DeviceUuidFactory.class) {
                if (mInstance == null) {
                    mInstance = new DeviceUuidFactory();
                }
            }
        }
        return mInstance;
    }

    public UUID getDeviceUuid(Context context) {
        if (uuid != null) {
            return uuid;
        }
        synchronized (this) {
            if (uuid != null) {
                return uuid;
            }
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            String saved = prefs.getString(PREFS_DEVICE_ID, null);
            if (saved != null) {
                uuid = UUID.fromString(saved);
                return uuid;
            }
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId != null && !androidId.isEmpty()) {
                uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
            } else {
                uuid = UUID.randomUUID();
            }
            prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
            return uuid;
        }
    }
}

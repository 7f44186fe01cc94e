package app.prefs;

import android.content.Context;

import java.util.UUID;

/**
 * Settings of the casting service in this process: the app's ids on the service, the banner
 * data it last sent, and a device id made once per process.
 */
public final class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    public Context context;
    public String appId = "";
    public String uid = "";
    public String hid = "";
    public String id = "";
    public String clientCode = "";
    public String bannerData;
    /** Validity of a created short link, in hours. */
    public long expireHours = 24;
    public boolean featureEnabled;
    private String deviceId;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public static AppSettings get() {
        return INSTANCE;
    }

    public synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        return deviceId;
    }

    public String getUid() {
        return uid;
    }

    public String getHid() {
        return hid;
    }

    public String getId() {
        return id;
    }
}

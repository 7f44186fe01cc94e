// Stand-in for the Umeng common SDK's configuration (analytics not served): records the settings only.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static boolean logEnabled;
    private static boolean preInited;
    private static boolean inited;
    private static String appKey;
    private static String channel;
    private static int deviceType;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        preInited = true;
    }

    /**
     * The stub only records these values. The context and push secret are ignored, and no
     * analytics starts, unlike Umeng's init.
     */
    public static void init(Context context, String key, String channelName, int type, String pushSecret) {
        appKey = key;
        channel = channelName;
        deviceType = type;
        inited = true;
    }

    public static boolean isInit() {
        return inited;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}

// Stand-in for the Umeng share SDK's platform key registry (share SDK not served): keeps the keys.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    /**
     * Keys only sit in this map; no share platform is set up from them.
     */
    private static final Map<String, String> VALUES = new HashMap<>();

    public static void setWeixin(String appId, String secret) {
        VALUES.put("weixin.appId", appId);
        VALUES.put("weixin.secret", secret);
    }

    public static void setWXFileProvider(String authority) {
        VALUES.put("weixin.fileProvider", authority);
    }

    public static void setQQZone(String appId, String key) {
        VALUES.put("qq.appId", appId);
        VALUES.put("qq.key", key);
    }

    public static void setQQFileProvider(String authority) {
        VALUES.put("qq.fileProvider", authority);
    }

    public static String get(String name) {
        return VALUES.get(name);
    }
}

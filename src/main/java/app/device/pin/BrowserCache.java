/*
 * Keeps two thread-safe maps keyed by string, one holding integer counts and one holding
 * BrowserInfo objects, both created empty by the constructor.
 */
package app.device.pin;

import com.hpplay.sdk.source.browse.data.BrowserInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 浏览缓存
 */
public final class BrowserCache {

    public static BrowserCache instance;

    // 缓存值
    public final ConcurrentHashMap<String, Integer> counts;
    public final ConcurrentHashMap<String, BrowserInfo> browserInfos;

    public BrowserCache() {
        counts = new ConcurrentHashMap<>();
        browserInfos = new ConcurrentHashMap<>();
    }

}

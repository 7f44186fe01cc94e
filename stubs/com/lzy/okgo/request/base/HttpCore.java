// Stand-in for OkGo's core lookups (OkGo HTTP library, not served): finds the app's OkGo core,
// net.jalvovia.HttpManager, by reflection (stubs are compiled before the app).
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

/**
 * Reads the shared client, common headers, retry count and cache settings from the app's
 * HttpManager (InstanceHolder.instance); without one, a plain OkHttpClient and no headers. Also
 * posts to the main looper and keeps the in-memory response cache.
 */
public final class HttpCore {
    static final String CORE_HOLDER = "net.jalvovia.HttpManager$InstanceHolder";

    private static volatile Object core;
    private static volatile boolean looked;
    private static OkHttpClient fallbackClient;
    private static Handler mainHandler;

    /** cacheKey -> [body, time saved in ms]. */
    static final ConcurrentHashMap<String, Object[]> CACHE = new ConcurrentHashMap<>();

    private HttpCore() {
    }

    static Object core() {
        if (!looked) {
            synchronized (HttpCore.class) {
                if (!looked) {
                    try {
                        Class<?> holder = Class.forName(CORE_HOLDER);
                        core = holder.getField("instance").get(null);
                    } catch (ReflectiveOperationException | LinkageError e) {
                        core = null;
                    }
                    looked = true;
                }
            }
        }
        return core;
    }

    private static Object field(String name) {
        Object c = core();
        if (c == null) return null;
        try {
            Field f = c.getClass().getField(name);
            return f.get(c);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static OkHttpClient client() {
        Object c = core();
        if (c != null) {
            try {
                Method m = c.getClass().getMethod("getOkHttpClient");
                return (OkHttpClient) m.invoke(c);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                throw new IllegalStateException(cause);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        synchronized (HttpCore.class) {
            if (fallbackClient == null) fallbackClient = new OkHttpClient();
            return fallbackClient;
        }
    }

    static HttpHeaders commonHeaders() {
        Object h = field("commonHeaders");
        return h instanceof HttpHeaders ? (HttpHeaders) h : null;
    }

    static int retryCount() {
        Object r = field("retryCount");
        return r instanceof Integer ? (Integer) r : 3;
    }

    static CacheMode cacheMode() {
        Object m = field("cacheMode");
        return m instanceof CacheMode ? (CacheMode) m : CacheMode.NO_CACHE;
    }

    static long cacheTime() {
        Object t = field("cacheTime");
        return t instanceof Long ? (Long) t : -1L;
    }

    /** Runs r on the main looper (the core's main handler when there is one). */
    public static void runOnUiThread(Runnable r) {
        Object h = field("mainHandler");
        if (h instanceof Handler) {
            ((Handler) h).post(r);
            return;
        }
        synchronized (HttpCore.class) {
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }

    static Object readCache(String key, long cacheTime) {
        if (key == null) return null;
        Object[] entry = CACHE.get(key);
        if (entry == null) return null;
        long saved = (Long) entry[1];
        if (cacheTime >= 0 && System.currentTimeMillis() - saved > cacheTime) {
            CACHE.remove(key);
            return null;
        }
        return entry[0];
    }

    static void saveCache(String key, Object body) {
        if (key != null && body != null) {
            CACHE.put(key, new Object[]{body, System.currentTimeMillis()});
        }
    }
}

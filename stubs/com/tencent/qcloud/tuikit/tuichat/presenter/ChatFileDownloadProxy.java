// Stand-in for the Tencent IM UI kit (kit core not served): chat file downloads: keeps the last progress reported per download.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import java.util.Map;
import java.util.WeakHashMap;

public class ChatFileDownloadProxy {
    private static final Map<Object, Integer> PROGRESS = new WeakHashMap<>();

    /** Records progress (0-100) of the download of target. */
    public static synchronized void c(int progress, Object target) {
        PROGRESS.put(target, progress);
    }

    public static synchronized int getProgress(Object target) {
        Integer p = PROGRESS.get(target);
        return p == null ? 0 : p;
    }
}

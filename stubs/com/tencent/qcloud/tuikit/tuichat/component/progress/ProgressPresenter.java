// Stand-in for the Tencent IM UI kit (kit core not served): progress registry: listeners per download key told of progress.
package com.tencent.qcloud.tuikit.tuichat.component.progress;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProgressPresenter {
    public interface ProgressListener {
        void onProgress(int progress);
    }

    private static final ProgressPresenter INSTANCE = new ProgressPresenter();
    private final Map<String, List<ProgressListener>> listeners = new HashMap<>();

    public static ProgressPresenter getInstance() {
        return INSTANCE;
    }

    public synchronized void registerProgressListener(String key, ProgressListener listener) {
        List<ProgressListener> list = listeners.get(key);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
    }

    public synchronized void unregisterProgressListener(String key, ProgressListener listener) {
        List<ProgressListener> list = listeners.get(key);
        if (list != null) {
            list.remove(listener);
        }
    }

    public void updateProgress(String key, int progress) {
        List<ProgressListener> list;
        synchronized (this) {
            list = listeners.get(key);
        }
        if (list != null) {
            for (ProgressListener l : list) {
                a(l, progress);
            }
        }
    }

    /** Hands progress to listener (posted to the main thread in the kit). */
    public static void a(ProgressListener listener, Integer progress) {
        listener.onProgress(progress == null ? 0 : progress);
    }
}

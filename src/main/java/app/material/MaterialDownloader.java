/*
 * Holds shared download resources in one lazily built instance: an HTTP client with 30 s connect
 * and 60 s read timeouts, a main-thread handler, a two-thread pool, and a file store under a
 * materials folder. notifyListeners fans an update string out to registered listeners.
 */
package app.material;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class MaterialDownloader {
    public interface Listener {
        void onUpdate(String params);
    }

    public static MaterialDownloader instance;
    public final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    public final MaterialFileStore fileStore;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final HashMap requestMap = new HashMap<>();
    public final LinkedHashSet<Listener> listeners = new LinkedHashSet<>();

    public MaterialDownloader(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable; files then go under
        // internal storage.
        File downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (downloadDir == null) {
            downloadDir = new File(context.getFilesDir(), "Download");
        }
        fileStore = new MaterialFileStore(new File(downloadDir, "materials"));
    }

    public final void notifyListeners(String params) {
        // Iterates a copy, so a listener may unregister itself from onUpdate; calls follow
        // registration order.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onUpdate(params);
        }
    }

    public static synchronized MaterialDownloader getInstance(Context context) {
        // The first caller's context fixes the storage directory; later contexts are ignored.
        if (instance == null) {
            instance = new MaterialDownloader(context.getApplicationContext());
        }
        return instance;
    }
}

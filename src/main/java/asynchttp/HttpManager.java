package asynchttp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs upload tasks of the casting SDK on background threads (one at a time when serial). */
public final class HttpManager {
    private static volatile HttpManager instance;

    private final ExecutorService parallel = Executors.newCachedThreadPool(r -> daemon(r, "sdk-upload"));
    private final ExecutorService serial = Executors.newSingleThreadExecutor(r -> daemon(r, "sdk-upload-serial"));

    private HttpManager() {
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public Future<?> submitTask(HttpTask task, boolean inSerial) {
        return (inSerial ? serial : parallel).submit(task);
    }
}

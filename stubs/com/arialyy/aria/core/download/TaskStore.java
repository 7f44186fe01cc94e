// Stand-in for the task engine of the old Aria download library: keeps the task list (saved as JSON in the app's files), downloads over HTTP on worker threads and reports to the registered listener proxies.
package com.arialyy.aria.core.download;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.inf.AbsEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskStore {
    /** Tasks run at the same time; the others wait. */
    private static final int MAX_RUNNING = 2;
    private static final long RUNNING_INTERVAL_MS = 1000;
    /**
     * The task list is kept as one JSON file in the app's files directory, and save rewrites that
     * file in full each time it runs; Aria itself keeps its task records in an SQLite database.
     */
    private static final String FILE_NAME = "aria_download_tasks.json";
    private static final TaskStore INSTANCE = new TaskStore();

    private final Map<String, DownloadEntity> tasks = new LinkedHashMap<>();
    /** Tasks whose worker has been asked to end (value: true = cancel, false = stop). */
    private final Map<String, Boolean> endRequests = new LinkedHashMap<>();
    private final Map<Object, AbsSchedulerListener<DownloadTask, ?>> listeners = new IdentityHashMap<>();
    private final ExecutorService workers = Executors.newFixedThreadPool(MAX_RUNNING);
    private Handler mainHandler;
    private File storeFile;

    public static TaskStore get() {
        return INSTANCE;
    }

    private TaskStore() {
    }

    /** The first context seen gives the file the task list is kept in; the saved list is read then. */
    public synchronized void attach(Context context) {
        if (storeFile != null || context == null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app.getFilesDir() == null) {
            return;
        }
        storeFile = new File(app.getFilesDir(), FILE_NAME);
        load();
    }

    // ---- task list ----

    synchronized DownloadEntity find(String url) {
        return url == null ? null : tasks.get(url);
    }

    synchronized List<AbsEntity> all() {
        return new ArrayList<AbsEntity>(tasks.values());
    }

    synchronized List<DownloadEntity> entities() {
        return new ArrayList<>(tasks.values());
    }

    // ---- listeners ----

    @SuppressWarnings("unchecked")
    synchronized void register(Object obj) {
        if (obj == null || listeners.containsKey(obj)) {
            return;
        }
        String name = obj.getClass().getName() + "$$DownloadListenerProxy";
        try {
            AbsSchedulerListener<DownloadTask, ?> proxy =
                    (AbsSchedulerListener<DownloadTask, ?>) Class.forName(name, true, obj.getClass().getClassLoader())
                            .getDeclaredConstructor().newInstance();
            proxy.setListener(obj);
            listeners.put(obj, proxy);
        } catch (ReflectiveOperationException | ClassCastException e) {
            // An object without a generated proxy listens to nothing; its commands still work.
            android.util.Log.w("Aria", "no download listener proxy " + name, e);
        }
    }

    synchronized void unRegister(Object obj) {
        listeners.remove(obj);
    }

    private interface Event {
        void send(AbsSchedulerListener<DownloadTask, ?> l, DownloadTask task);
    }

    private static final Event PRE = (l, t) -> l.onPre(t);
    private static final Event START = (l, t) -> l.onTaskStart(t);
    private static final Event RESUME = (l, t) -> l.onTaskResume(t);
    private static final Event RUNNING = (l, t) -> l.onTaskRunning(t);
    private static final Event STOP = (l, t) -> l.onTaskStop(t);
    private static final Event CANCEL = (l, t) -> l.onTaskCancel(t);
    private static final Event FAIL = (l, t) -> l.onTaskFail(t);
    private static final Event COMPLETE = (l, t) -> l.onTaskComplete(t);

    /** Events reach the listeners on the main thread; destroyed activities are dropped first. */
    private void dispatch(final Event event, final DownloadEntity entity) {
        final DownloadTask task = new DownloadTask(entity);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                List<AbsSchedulerListener<DownloadTask, ?>> targets = new ArrayList<>();
                synchronized (TaskStore.this) {
                    listeners.keySet().removeIf(o -> o instanceof Activity && ((Activity) o).isDestroyed());
                    targets.addAll(listeners.values());
                }
                for (AbsSchedulerListener<DownloadTask, ?> l : targets) {
                    event.send(l, task);
                }
            }
        };
        Looper main = Looper.getMainLooper();
        if (main == null) {
            r.run();
            return;
        }
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(main);
            }
        }
        if (Looper.myLooper() == main) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    // ---- commands ----

    private static boolean isActive(int state) {
        return state == AbsEntity.STATE_WAIT || state == AbsEntity.STATE_PRE
                || state == AbsEntity.STATE_POST_PRE || state == AbsEntity.STATE_RUNNING;
    }

    void start(String url, String path, boolean fromScratch) {
        if (url == null || url.isEmpty()) {
            return;
        }
        DownloadEntity entity;
        boolean resumed;
        synchronized (this) {
            entity = tasks.get(url);
            if (entity == null) {
                entity = new DownloadEntity(url);
                tasks.put(url, entity);
            }
            if (path != null) {
                entity.setDownloadPath(path);
            }
            if (entity.getDownloadPath() == null) {
                throw new IllegalArgumentException("no download path for " + url);
            }
            int state = entity.getState();
            boolean active = isActive(state) && !endRequests.containsKey(url);
            if (active || (!fromScratch && state == AbsEntity.STATE_COMPLETE)) {
                return;
            }
            resumed = !fromScratch && entity.getCurrentProgress() > 0;
            if (fromScratch) {
                new File(entity.getDownloadPath()).delete();
                entity.setCurrentProgress(0);
                entity.setPercent(0);
                entity.setComplete(false);
            }
            endRequests.remove(url);
            entity.setState(AbsEntity.STATE_WAIT);
            save();
        }
        final DownloadEntity e = entity;
        dispatch(resumed ? RESUME : PRE, e);
        workers.execute(new Runnable() {
            @Override
            public void run() {
                download(e);
            }
        });
    }

    void stop(String url) {
        DownloadEntity entity;
        synchronized (this) {
            entity = tasks.get(url);
            if (entity == null || !isActive(entity.getState())) {
                return;
            }
            endRequests.put(url, Boolean.FALSE);
            if (entity.getState() != AbsEntity.STATE_WAIT) {
                return; // the worker reports the stop when it sees the request
            }
            entity.setState(AbsEntity.STATE_STOP);
            save();
        }
        dispatch(STOP, entity);
    }

    void cancel(String url, boolean removeFile) {
        DownloadEntity entity;
        synchronized (this) {
            entity = tasks.remove(url);
            if (entity == null) {
                return;
            }
            endRequests.put(url, Boolean.TRUE);
            entity.setState(AbsEntity.STATE_CANCEL);
            save();
        }
        if (removeFile && entity.getDownloadPath() != null) {
            new File(entity.getDownloadPath()).delete();
        }
        dispatch(CANCEL, entity);
    }

    void stopAll() {
        for (DownloadEntity e : entities()) {
            stop(e.getKey());
        }
    }

    void cancelAll(boolean removeFile) {
        for (DownloadEntity e : entities()) {
            cancel(e.getKey(), removeFile);
        }
    }

    /** Worker: fetches the URL into the download path, continuing from the bytes on disk. */
    private void download(DownloadEntity entity) {
        String url = entity.getKey();
        synchronized (this) {
            if (endRequests.containsKey(url) || tasks.get(url) != entity) {
                return; // stopped or cancelled while waiting
            }
            entity.setState(AbsEntity.STATE_PRE);
        }
        File file = new File(entity.getDownloadPath());
        HttpURLConnection conn = null;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            long have = file.exists() ? file.length() : 0;
            // Each task is fetched over a single HTTP connection on one worker thread, with a
            // Range header asking only for the bytes not yet on disk; Aria can split one file
            // across several threads and connections.
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setInstanceFollowRedirects(true);
            if (have > 0) {
                conn.setRequestProperty("Range", "bytes=" + have + "-");
            }
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new java.io.IOException("HTTP " + code + " for " + url);
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL && have > 0;
            if (!append) {
                have = 0;
            }
            long length = conn.getContentLengthLong();
            synchronized (this) {
                entity.setFileSize(length < 0 ? -1 : have + length);
                entity.setCurrentProgress(have);
                entity.setState(AbsEntity.STATE_RUNNING);
            }
            dispatch(START, entity);
            try (InputStream in = conn.getInputStream();
                 RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(have);
                out.seek(have);
                byte[] buf = new byte[16 * 1024];
                long lastReport = System.currentTimeMillis();
                long bytesSinceReport = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    Boolean end;
                    synchronized (this) {
                        end = endRequests.get(url);
                    }
                    if (end != null) {
                        if (!end) {
                            synchronized (this) {
                                entity.setSpeed(0);
                                entity.setState(AbsEntity.STATE_STOP);
                                endRequests.remove(url);
                                save();
                            }
                            dispatch(STOP, entity);
                        }
                        return;
                    }
                    out.write(buf, 0, n);
                    have += n;
                    bytesSinceReport += n;
                    entity.setCurrentProgress(have);
                    if (entity.getFileSize() > 0) {
                        entity.setPercent((int) (have * 100 / entity.getFileSize()));
                    }
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= RUNNING_INTERVAL_MS) {
                        entity.setSpeed(bytesSinceReport * 1000 / (now - lastReport));
                        lastReport = now;
                        bytesSinceReport = 0;
                        dispatch(RUNNING, entity);
                    }
                }
            }
            synchronized (this) {
                if (entity.getFileSize() < 0) {
                    entity.setFileSize(have);
                }
                entity.setPercent(100);
                entity.setSpeed(0);
                entity.setComplete(true);
                entity.setCompleteTime(System.currentTimeMillis());
                entity.setState(AbsEntity.STATE_COMPLETE);
                save();
            }
            dispatch(COMPLETE, entity);
        } catch (Exception ex) {
            synchronized (this) {
                if (endRequests.containsKey(url)) {
                    return;
                }
                entity.setSpeed(0);
                entity.setState(AbsEntity.STATE_FAIL);
                save();
            }
            dispatch(FAIL, entity);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    // ---- saved list ----

    private void load() {
        if (storeFile == null || !storeFile.exists()) {
            return;
        }
        try {
            JSONArray arr = new JSONArray(new String(Files.readAllBytes(storeFile.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                String url = o.getString("url");
                if (tasks.containsKey(url)) {
                    continue;
                }
                DownloadEntity e = new DownloadEntity(url);
                e.setDownloadPath(o.optString("path", null));
                e.setFileSize(o.optLong("fileSize"));
                e.setCurrentProgress(o.optLong("progress"));
                e.setPercent(o.optInt("percent"));
                e.setCompleteTime(o.optLong("completeTime"));
                e.setStr(o.optString("str", null));
                int state = o.optInt("state", AbsEntity.STATE_STOP);
                // A task that was running when the app ended is stopped now.
                if (state != AbsEntity.STATE_COMPLETE && state != AbsEntity.STATE_FAIL) {
                    state = AbsEntity.STATE_STOP;
                }
                e.setComplete(state == AbsEntity.STATE_COMPLETE);
                e.setState(state);
                tasks.put(url, e);
            }
        } catch (Exception ignored) {
            // an unreadable list starts empty
        }
    }

    private void save() {
        if (storeFile == null) {
            return;
        }
        try {
            JSONArray arr = new JSONArray();
            for (DownloadEntity e : tasks.values()) {
                JSONObject o = new JSONObject();
                o.put("url", e.getKey());
                o.put("path", e.getDownloadPath());
                o.put("fileSize", e.getFileSize());
                o.put("progress", e.getCurrentProgress());
                o.put("percent", e.getPercent());
                o.put("completeTime", e.getCompleteTime());
                o.put("state", e.getState());
                o.put("str", e.getStr());
                arr.put(o);
            }
            try (FileOutputStream out = new FileOutputStream(storeFile)) {
                out.write(arr.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception ignored) {
            // the list stays in memory
        }
    }
}

/*
 * Sends event logs to a cloud log producer from a single background worker. initialize must run
 * first, in the app's main process: it stores the application context and queues a ClsInitTask
 * that builds the producer and credentials. Until then, log drops every event. log builds an event
 * map from stored user ids, caller data and buildDeviceInfo, then queues a LogUploadTask, which
 * redacts the values and sends them through the producer. The context, producer and credential
 * fields are shared with those tasks, and closeProducer clears the producer and credentials
 * together.
 */
package app.cls.log;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import app.tasks.BlockingTask;
import app.dialog.TaskRunnable;
import app.reporting.LogFormatter;
import app.reporting.LogSink;
import task.DelayedStateTask;
import app.ui2.DeviceTypeUtil;
import app.ui2.PrefsStore;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ClsLogProvider implements LogSink {
    /**
     * One worker thread with a queue of 128. When the queue is full, AbortPolicy throws
     * RejectedExecutionException, which log catches, so excess events are dropped.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            1, 1, 30L, TimeUnit.SECONDS,
            new ArrayBlockingQueue<>(128),
            new DaemonThreadFactory(),
            new ThreadPoolExecutor.AbortPolicy());

    public volatile Context context;
    public BlockingTask producer;
    public String topicId;
    public String secretId = "";
    public String secretKey = "";
    public String sessionToken = "";
    public long expireTimeSec;

    public ClsLogProvider() {
        // Lets the single worker thread end after 30 idle seconds instead of staying alive.
        executor.allowCoreThreadTimeOut(true);
    }

    @Override
    public final synchronized void initialize(Context context) {
        // Runs at most once: a call after the context is stored, or with a null argument, does
        // nothing.
        if (this.context != null || context == null) {
            return;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null
                ? null
                : am.getRunningAppProcesses();

        // Stays false when the process list is unavailable or has no entry for this pid, which
        // leaves context null and keeps logging off.
        boolean isMainProcess = false;
        if (processes != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    isMainProcess = context.getPackageName().equals(info.processName);
                    break;
                }
            }
        }

        if (!isMainProcess) {
            return;
        }

        // The application context is stored, so the provider does not hold on to an activity.
        this.context = context.getApplicationContext();

        if (!(TextUtils.isEmpty("YOUR_CLS_SECRET_ID")
                || TextUtils.isEmpty("YOUR_CLS_SECRET_KEY")
                || TextUtils.isEmpty("ap-guangzhou.cls.tencentcs.com")
                || TextUtils.isEmpty("YOUR_CLS_TOPIC_ID"))) {
            // 0 is the only value that ClsInitTask's branch 0 acts on.
            ClsInitTask task = new ClsInitTask(0, 0, this);
            executor.execute(new DelayedStateTask(task, 2));
        }
    }

    @Override
    public final void log(String event, String vid, String traceType, LinkedHashMap metadata) {
        if (context == null) {
            return;
        }
        // A blank vid drops the event.
        if (vid.trim().isEmpty()) {
            return;
        }

        // Seconds since the epoch: 1,700,000,000,123 ms becomes 1,700,000,000.
        long timestamp = System.currentTimeMillis() / 1000;
        try {
            PrefsStore.getInstance();
            String userId = PrefsStore.getString("userId", "");
            PrefsStore.getInstance();
            String userToken = PrefsStore.getString("user_id_light", "");

            // user_id_light is sent only when userId is non-empty; otherwise the event carries an
            // empty string.
            LinkedHashMap entry = LogFormatter.buildLogEvent(
                    userId != null && !userId.isEmpty() && userToken != null ? userToken : "",
                    event,
                    vid,
                    metadata,
                    buildDeviceInfo(),
                    traceType);

            LogUploadTask task = new LogUploadTask(this, entry, timestamp);
            executor.execute(new DelayedStateTask(task, 2));
        } catch (RuntimeException e) {
            // Drop the event rather than crash the caller
        }
    }

    /**
     * Each Build field falls back to "unknown" when null and is passed through sanitizeValue with
     * a limit of 128.
     */
    public final LinkedHashMap buildDeviceInfo() {
        String brand = android.os.Build.BRAND;
        String androidVersion = android.os.Build.VERSION.RELEASE;
        String phoneModel = android.os.Build.MODEL;
        LinkedHashMap entry = new LinkedHashMap();
        entry.put("phoneModel", LogFormatter.sanitizeValue(128, phoneModel != null ? phoneModel : "unknown"));
        entry.put("device_brand", LogFormatter.sanitizeValue(128, brand != null ? brand : "unknown"));
        entry.put("os_type", "Android");
        entry.put("android_version", LogFormatter.sanitizeValue(128, androidVersion != null ? androidVersion : "unknown"));
        // This default put fixes device_type's place in the insertion order. The later puts only
        // replace its value: "tablet" when the lookup returns "pad", "unknown" when it throws.
        entry.put("device_type", "phone");
        try {
            entry.put("device_type", "pad".equals(DeviceTypeUtil.getDeviceType(context)) ? "tablet" : "phone");
        } catch (RuntimeException e) {
            entry.put("device_type", "unknown");
        }
        return entry;
    }

    public final void closeProducer() {
        // The reference is taken and cleared before closing, so upload tasks see null and stop
        // sending while the old producer shuts down.
        BlockingTask old = producer;
        producer = null;
        sessionToken = "";
        secretKey = "";
        secretId = "";
        if (old == null) {
            return;
        }
        // Closing runs on its own daemon thread so the caller is not blocked; the caller may be
        // the log worker itself.
        Thread closeThread = new Thread(new DelayedStateTask(new TaskRunnable(old, 1), 2), "cls-log-close");
        closeThread.setDaemon(true);
        closeThread.start();
    }
}

/*
 * Runs course downloads as a started service and is driven through static state shared by every
 * caller. startDownloadService does nothing until a caller sets the static context, and
 * serviceRunning stops a second start while one is active. On Android O and above the service is
 * started with startForegroundService, and onCreate then creates a low-importance channel and
 * calls startForeground with notification id 1001. stopDownloadService and onDestroy both clear
 * the flag and cancel notification 1001.
 */
package com.ralnotro.student.BJVideo.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadTask;

import app.reporting.DownloadReporter;
import app.reporting.ErrorReporter;

import androidx.core.content.ContextCompat;

public class CustomDownloadService extends Service {
    /**
     * While this is null, both startDownloadService and stopDownloadService return without doing
     * anything.
     */
    public static Context context = null;
    public static DownloadManager downloadManager = null;
    /**
     * Set by a start request and by onCreate. Cleared by a stop, by onDestroy or by a failed
     * start.
     */
    public static boolean serviceRunning = false;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    /**
     * synchronized on the class, so concurrent start calls check and set serviceRunning one at a
     * time.
     */
    public static synchronized void startDownloadService(DownloadTask task) {
        // Example: a second call made while the first service is still running returns here
        // without sending any intent.
        if (context == null || serviceRunning) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(context, new Intent(context, (Class<?>) CustomDownloadService.class));
            } else {
                context.startService(new Intent(context, (Class<?>) CustomDownloadService.class));
            }
            // The flag is set as soon as the request is sent, before onCreate runs, so a quick
            // repeat call is ignored.
            serviceRunning = true;
        } catch (RuntimeException e) {
            serviceRunning = false;
            if (task != null) {
                // Reporting has its own try, so an exception thrown while building the task info
                // or sending the report is swallowed and does not escape the catch.
                try {
                    DownloadReporter.reportDownloadError("start_foreground_service", e, DownloadReporter.buildTaskInfo(task));
                } catch (RuntimeException unused) {
                }
            } else {
                // Without a task there is no task info, so a generic event tagged with the start
                // stage is reported instead.
                ErrorReporter.reportEvent("download_error", "DownloadService", "start_service_failed", e, ErrorReporter.mapOf("stage", "start_foreground_service"));
            }
            Log.e("bjy", "启动下载服务失败", e);
        }
    }

    public static void stopDownloadService() {
        if (context != null && serviceRunning) {
            try {
                Intent intent = new Intent(context, (Class<?>) CustomDownloadService.class);
                context.stopService(intent);
                serviceRunning = false;
                Context context2 = context;
                if (context2 != null) {
                    NotificationManager notificationManager = (NotificationManager) context2.getSystemService("notification");
                    if (notificationManager != null) {
                        // The id matches the one passed to startForeground, so the download
                        // notification does not linger after the stop.
                        notificationManager.cancel(1001);
                    }
                }
                Log.d("bjy", "停止下载服务");
            } catch (Exception e) {
                Log.e("bjy", "停止服务失败", e);
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set here as well, so the flag is true even when the system creates the service by some
        // path other than startDownloadService.
        serviceRunning = true;
        // Below Android O no channel is created and startForeground is not called, so the service
        // runs as an ordinary background service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("bj_download_channel_id", "下载", NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // The system expects startForeground soon after startForegroundService and raises an
            // error against the app if it is not called.
            startForeground(1001, new Notification.Builder(this, "bj_download_channel_id").setContentTitle("下载服务").setContentText("课程下载中").setSmallIcon(android.R.drawable.sym_def_app_icon).build());
            Log.d("bjy", "onCreate startForeground");
        }
    }

    @Override
    public final void onDestroy() {
        // Clearing the flag before the notification is cancelled lets a later startDownloadService
        // launch the service again.
        serviceRunning = false;
        Context context2 = context;
        if (context2 != null) {
            NotificationManager notificationManager = (NotificationManager) context2.getSystemService("notification");
            if (notificationManager != null) {
                notificationManager.cancel(1001);
            }
        }
        super.onDestroy();
    }
}

/*
 * Sets up and hands out one shared video DownloadManager. getDownloadManager lazily runs init
 * under a class lock. init reuses or creates the manager held by CustomDownloadService, prepares
 * the download folder, sets preferred definitions and loads tasks. refreshTasks reloads task info
 * for the current user. On first setup, or when asked, it binds a DownloadReporter listener to
 * each task that lacks one.
 */
package videodownload;

import android.content.Context;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadTask;
import com.ralnotro.student.BJVideo.service.CustomDownloadService;

import app.logging.LogHelper;
import app.reporting.DownloadReporter;
import app.reporting.ErrorReporter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 下载视频helper
 * */
public final class DownloadHelper {
    public static volatile DownloadManager downloadManager;
    public static volatile boolean initialized = false;

    public static DownloadManager getDownloadManager(Context context) {
        // The null check is repeated inside the lock, so concurrent callers of this method do not
        // both run init.
        if (downloadManager == null) {
            synchronized (DownloadHelper.class) {
                if (downloadManager == null) {
                    init(context);
                }
            }
        }
        return downloadManager;
    }

    public static void init(Context context) {
        if (initialized) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        // A manager the service already holds is reused, and one is created only when absent, so
        // both classes share a single instance.
        DownloadManager downloadManager = CustomDownloadService.downloadManager;//下载视频会用到
        CustomDownloadService.context = applicationContext.getApplicationContext();
        if (CustomDownloadService.downloadManager == null) {
            CustomDownloadService.downloadManager = DownloadManager.getInstance(applicationContext);
        }
        downloadManager = CustomDownloadService.downloadManager;
        DownloadHelper.downloadManager = downloadManager;
        File file = new File(applicationContext.getFilesDir(), "bb_video_downloaded");
        // Folder problems are reported but not fatal: setup continues and the path is still set
        // below.
        if (!file.exists() && !file.mkdirs()) {
            ErrorReporter.reportException("download_error", "DownloadManager", "cannot_create_directory", null,
                    ErrorReporter.mapOf("stage", "prepare_storage", "storage_path", file.getAbsolutePath()));
        } else if (!file.isDirectory() || !file.canWrite()) {
            // The path exists at this point. A directory that cannot be written gives
            // permission_denied, and anything else, such as a plain file, gives "not a directory".
            String reason = file.isDirectory() ? "permission_denied" : "not a directory";
            ErrorReporter.reportException("download_error", "DownloadManager", reason, null,
                    ErrorReporter.mapOf("stage", "prepare_storage", "storage_path", file.getAbsolutePath()));
        }
        downloadManager.setTargetFolder(file.getAbsolutePath());
        downloadManager.setPreferredDefinitionList(Arrays.asList(new VideoDefinition[]{VideoDefinition._720P, VideoDefinition.SHD, VideoDefinition.HD, VideoDefinition.SD, VideoDefinition._1080P}));
        // Runs before initialized is set, so the not-initialized test inside refreshTasks holds
        // and listeners are bound on this first pass.
        refreshTasks(false);
        initialized = true;
    }


    public static void refreshTasks(boolean z) {
        if (DownloadHelper.downloadManager != null) {
            DownloadHelper.downloadManager.loadDownloadInfo(LogHelper.resolveString("user_id_light", ""), z);
            // refreshTasks(false) after init only reloads task info. refreshTasks(true), or the
            // first call from init, also binds listeners.
            if (z || !initialized) {
                DownloadManager downloadManager = DownloadHelper.downloadManager;
                WeakHashMap weakHashMap = DownloadReporter.taskListeners;
                List allTasks = downloadManager.getAllTasks();
                if (allTasks != null) {
                    ArrayList snapshot;
                    // The list is copied under its own lock, so binding runs over a stable
                    // snapshot without holding that lock.
                    synchronized (allTasks) {
                        snapshot = new ArrayList(allTasks);
                    }
                    Iterator it = snapshot.iterator();
                    while (it.hasNext()) {
                        DownloadTask downloadTask = (DownloadTask) it.next();
                        // The containment check and the bind share one DownloadReporter class
                        // lock, so callers taking this lock cannot bind the same task twice.
                        synchronized (DownloadReporter.class) {
                            if (!DownloadReporter.taskListeners.containsKey(downloadTask)) {
                                DownloadReporter.bindListener(downloadTask, null);
                            }
                        }
                    }
                }
            }
        }
    }
}

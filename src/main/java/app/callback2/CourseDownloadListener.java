/*
 * Handles download lifecycle callbacks for a course-downloading screen and sends every UI update
 * to the fragment through runOnUi, so the library's callback thread never touches views. Finish
 * and delete both clear the task's listener binding and drop the task key from
 * fragment.selectedKeys before the UI refresh is queued. Errors also write a small text log under
 * the app's files directory and prune that directory. The fragment reference is shared state that
 * all callbacks read or change.
 */
package app.callback2;

import android.content.Context;

import com.baijiayun.download.DownloadListener;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.network.HttpException;
import com.ralnotro.student.Fragment.CourseDownloadingFragment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import app.callbacks2.DispatchRunnable;
import app.callbacks2.SwitchRunnable;
import app.callbacks2.TaskRunnable;
import app.ui2.CommonUtils;
import app.model2.Command;
import app.reporting.DownloadReporter;
import app.reporting.ErrorReporter;
import app.runnables.TaskCodeRunnable;
import app.sorting.SortComparator;
import org.greenrobot.eventbus.EventBus;

public final class CourseDownloadListener implements DownloadListener {
    public final CourseDownloadingFragment fragment;

    public CourseDownloadListener(CourseDownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(DownloadTask task) {
        // Progress ticks only queue a UI runnable, so this method stays cheap however often the
        // library calls it.
        fragment.runOnUi(new DispatchRunnable(9, this, task));
    }

    @Override
    public void onFinish(DownloadTask task) {
        DownloadReporter.bindListener(task, null);
        // The key is removed before the UI runnable is queued, so the refresh already sees a
        // selection without this task.
        fragment.selectedKeys.remove(CourseDownloadingFragment.getTaskKey(task));
        // A sticky post keeps the last Command on the bus, so a subscriber that registers later
        // still receives it.
        EventBus.getDefault().postSticky(new Command("下载成功"));
        fragment.runOnUi(new SwitchRunnable(this, 16));
    }

    @Override
    public void onPaused(DownloadTask task) {
        // Pause and start queue the same TaskRunnable(11, ...), so one UI path redraws the task
        // for both states.
        fragment.runOnUi(new TaskRunnable(11, fragment, task));
    }

    @Override
    public void onDeleted(DownloadTask task) {
        DownloadReporter.bindListener(task, null);
        fragment.selectedKeys.remove(CourseDownloadingFragment.getTaskKey(task));
        fragment.runOnUi(new CourseDownloadingRunnable(fragment, 1));
    }

    @Override
    public void onStarted(DownloadTask task) {
        fragment.runOnUi(new TaskRunnable(11, fragment, task));
    }

    @Override
    public void onError(DownloadTask task, HttpException exception) {
        // A null exception becomes code -1; that value goes both into the log file and to the UI
        // runnable.
        int code = exception == null ? -1 : exception.getCode();
        Context context = fragment.getContext();
        if (context != null) {
            // getExternalFilesDir returns null when shared storage is unavailable, so internal
            // storage is the fallback.
            File dir = context.getExternalFilesDir(null);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            File logDirectory = new File(dir, "download_logs");
            // mkdirs runs only when the directory is missing. If it fails, the failure is reported
            // and no log is written, but the UI is still notified below.
            if (!logDirectory.exists() && !logDirectory.mkdirs()) {
                ErrorReporter.reportStorageError("CourseDownload", "mkdir", logDirectory.getAbsolutePath(), "cannot_create_directory", null);
            } else {
                // The millisecond timestamp keeps two errors in the same second from sharing a
                // name. The error_ prefix and .txt suffix are what ErrorLogFilter matches.
                File logFile = new File(logDirectory, CommonUtils.concat("error_", new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()), ".txt"));
                // Only the hex hash of the task key is logged, not the key itself.
                String hexString = Integer.toHexString(CourseDownloadingFragment.getTaskKey(task).hashCode());
                // try-with-resources closes the writer even if a write throws. A write failure is
                // reported, and pruning and the UI update still run.
                try (Writer writer = new FileWriter(logFile)) {
                    writer.write("time=" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + "\n");
                    writer.write("task=" + hexString + "\n");
                    writer.write("downloaded=" + task.getDownloadedLength() + "\n");
                    writer.write("total=" + task.getTotalLength() + "\n");
                    writer.write("status=" + task.getTaskStatus() + "\n");
                    writer.write("errorCode=" + code + "\n");
                } catch (IOException ioException) {
                    ErrorReporter.reportStorageError("CourseDownload", "write_error_log", logFile.getAbsolutePath(), "write_failed", ioException);
                }
                // 只保留 10 个错误日志文件
                File[] listFiles = logDirectory.listFiles(new ErrorLogFilter());
                if (listFiles != null && listFiles.length > 10) {
                    Arrays.sort(listFiles, new SortComparator(5));
                    // Example: 13 matching files are sorted, then indices 10, 11 and 12 are
                    // deleted, leaving 10. Which files survive depends on the order set by
                    // SortComparator(5).
                    for (int i = 10; i < listFiles.length; i++) {
                        listFiles[i].delete();
                    }
                }
            }
        }
        // This runs on every error, even when the context is null and no log was written.
        fragment.runOnUi(new TaskCodeRunnable(this, task, code, 2));
    }
}

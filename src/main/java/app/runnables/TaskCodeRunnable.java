package app.runnables;

import com.baijiayun.download.DownloadTask;
import com.ralnotro.student.Fragment.CourseDownloadingFragment;

import app.callback2.CourseDownloadListener;

/**
 * Shows the outcome of a download task on the UI thread. Kind 2: a task failed with the given
 * error code; the download list is reloaded (the row then shows its failure text) and a toast
 * names the code.
 */
public final class TaskCodeRunnable implements Runnable {
    public final Object target;
    public final DownloadTask task;
    public final int code;
    public final int kind;

    public TaskCodeRunnable(Object target, DownloadTask task, int code, int kind) {
        this.target = target;
        this.task = task;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 2 is the only kind callers post.
        CourseDownloadingFragment fragment = ((CourseDownloadListener) target).fragment;
        fragment.refreshTasks();
        fragment.showToast("下载失败,错误码:" + code);
    }
}

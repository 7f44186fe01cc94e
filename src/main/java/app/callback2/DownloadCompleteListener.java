/*
 * Receives a download task and attaches a CourseDownloadListener tied to the fragment. It hands
 * the task to the download service, starts it through DownloadReporter, and then refreshes the
 * fragment's task list. The same object is also given to DownloadAdapter as its SelectionHost.
 */
package app.callback2;

import com.baijiayun.download.DownloadTask;
import com.ralnotro.student.BJVideo.service.CustomDownloadService;
import com.ralnotro.student.Fragment.CourseDownloadingFragment;
import com.ralnotro.student.adapter.DownloadAdapter;

import app.contact.functional.DataConsumer;
import app.reporting.DownloadReporter;

/**
 * 下载任务监听器
 * <p>
 * 为下载任务绑定监听器、交给下载服务并启动，<br>
 * 然后刷新下载任务列表。
 * </p>
 */
public final class DownloadCompleteListener implements DownloadAdapter.SelectionHost, DataConsumer<DownloadTask> {
    /** 课程下载Fragment引用 */
    public final CourseDownloadingFragment fragment;

    /**
     * 构造函数
     *
     * @param fragment 课程下载Fragment
     */
    public DownloadCompleteListener(CourseDownloadingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 处理下载任务
     * <p>
     * 绑定监听器、交给下载服务、开始任务，<br>
     * 并刷新下载任务列表。
     * </p>
     *
     * @param task 下载任务
     */
    @Override
    public void accept(DownloadTask task) {
        CourseDownloadingFragment courseFragment = this.fragment;
        // The listener is bound before the service and start calls, so events raised once the task
        // starts already have a listener.
        DownloadReporter.bindListener(task, new CourseDownloadListener(courseFragment));
        CustomDownloadService.startDownloadService(task);
        DownloadReporter.startTask(task);
        // The list is refreshed last, so it reflects the task after it has been started.
        courseFragment.refreshTasks();
    }
}

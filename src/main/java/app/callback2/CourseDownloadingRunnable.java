/*
 * A Runnable that refreshes the download fragment's task list. The mode is stored, but case 0 and
 * the default both make the same refreshTasks call, so no mode value changes the outcome.
 */
package app.callback2;

import com.ralnotro.student.Fragment.CourseDownloadingFragment;

/**
 * 课程下载Runnable
 * <p>
 * 刷新课程下载任务列表。
 * </p>
 */
public final class CourseDownloadingRunnable implements Runnable {
    /** 课程下载Fragment引用 */
    public final CourseDownloadingFragment downloadFragment;
    /** 模式标识 */
    public final int mode;
    
    /**
     * 构造函数
     *
     * @param downloadFragment 课程下载Fragment
     * @param mode             模式标识
     */
    public CourseDownloadingRunnable(CourseDownloadingFragment downloadFragment, int mode) {
        this.mode = mode;
        this.downloadFragment = downloadFragment;
    }

    /**
     * 执行课程下载刷新
     * <p>
     * 各模式均刷新任务列表。
     * </p>
     */
    @Override
    public void run() {
        switch (mode) {
            case 0:
                downloadFragment.refreshTasks();
                break;
            default:
                downloadFragment.refreshTasks();
                break;
        }
    }
}

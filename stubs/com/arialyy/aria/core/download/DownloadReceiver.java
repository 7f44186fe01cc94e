// Stand-in for the old Aria download library's com.arialyy.aria.core.download.DownloadReceiver (old API; the served 3.8.16 differs).
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.inf.AbsEntity;

import java.util.List;

/** The download commands of one object (activity, fragment, service ...). */
public class DownloadReceiver {
    private final Object obj;

    public DownloadReceiver(Object obj) {
        this.obj = obj;
    }

    public DownloadTarget load(String url) {
        return new DownloadTarget(url);
    }

    /** Sends task events to the object's generated $$DownloadListenerProxy. */
    public void register() {
        TaskStore.get().register(obj);
    }

    public void unRegister() {
        TaskStore.get().unRegister(obj);
    }

    /** Every known task, finished or not, in the order they were added. */
    public List<AbsEntity> getTotleTaskList() {
        return TaskStore.get().all();
    }

    public List<DownloadEntity> getTaskList() {
        return TaskStore.get().entities();
    }

    public DownloadEntity getDownloadEntity(String url) {
        return TaskStore.get().find(url);
    }

    public boolean taskExists(String url) {
        return TaskStore.get().find(url) != null;
    }

    public void stopAllTask() {
        TaskStore.get().stopAll();
    }

    public void removeAllTask(boolean removeFile) {
        TaskStore.get().cancelAll(removeFile);
    }
}

/*
 * Forwards eight Aria download scheduler events to a DataDownloadActivity, and each event ends in
 * a call to its updateTaskProgress. Each callback looks up a set of task keys stored under its
 * event name in keyMapping. If there is no set, every task is forwarded; otherwise only tasks
 * whose key is in the set are forwarded. setListener must run before any event arrives, because
 * obj starts null and every callback path uses it. This class never puts entries into keyMapping,
 * so with only this code every task passes the filter.
 */
package com.ralnotro.student.Activity;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DataDownloadActivity$$DownloadListenerProxy
        extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
    /**
     * Maps an event name to the task keys allowed through for that event. A missing entry means no
     * filtering at all, while an empty set blocks every task for that event.
     */
    private Map<String, Set<String>> keyMapping = new HashMap();
    /**
     * Receiver of every forwarded event. It stays null until setListener assigns it.
     */
    private DataDownloadActivity obj;

    public DataDownloadActivity$$DownloadListenerProxy() {
    }

    @Override
    public void onPre(DownloadTask task) {
        // Each callback repeats the same pattern under its own lookup name: filter by key only
        // when a set exists, otherwise forward unconditionally.
        Set keys = (Set) this.keyMapping.get("onPre");
        if (keys != null) {
            // A task whose key is not in the set is silently dropped for this event.
            if (keys.contains(task.getKey())) {
                this.obj.updateTaskProgress(task);
            }
        } else {
            this.obj.updateTaskProgress(task);
        }

    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        Set keys = (Set) this.keyMapping.get("taskCancel");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                this.obj.updateTaskProgress(task);
            }
        } else {
            this.obj.updateTaskProgress(task);
        }

    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        Set keys = (Set) this.keyMapping.get("taskComplete");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                this.obj.updateTaskProgress(task);
            }
        } else {
            this.obj.updateTaskProgress(task);
        }

    }

    @Override
    public void onTaskFail(DownloadTask task) {
        Set keys = (Set) this.keyMapping.get("taskFail");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                this.obj.updateTaskProgress(task);
            }
        } else {
            this.obj.updateTaskProgress(task);
        }

    }

    @Override
    public void onTaskResume(DownloadTask task) {
        Set keys = (Set) this.keyMapping.get("taskResume");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                this.obj.updateTaskProgress(task);
            }
        } else {
            this.obj.updateTaskProgress(task);
        }

    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        Set keys = (Set) this.keyMapping.get("taskRunning");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                this.obj.updateTaskProgress(task);
            }
        } else {
            this.obj.updateTaskProgress(task);
        }

    }

    @Override
    public void onTaskStart(DownloadTask task) {
        Set keys = (Set) this.keyMapping.get("taskStart");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                this.obj.updateTaskProgress(task);
            }
        } else {
            this.obj.updateTaskProgress(task);
        }

    }

    @Override
    public void onTaskStop(DownloadTask task) {
        Set keys = (Set) this.keyMapping.get("taskStop");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                this.obj.updateTaskProgress(task);
            }
        } else {
            this.obj.updateTaskProgress(task);
        }

    }

    @Override
    public void setListener(Object listener) {
        // Any listener object that is not a DataDownloadActivity makes this cast throw
        // ClassCastException.
        this.obj = (DataDownloadActivity) listener;
    }
}

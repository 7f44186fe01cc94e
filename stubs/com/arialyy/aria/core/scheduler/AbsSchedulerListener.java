// Stand-in for the old Aria download library's com.arialyy.aria.core.scheduler.AbsSchedulerListener (the base of the generated $$DownloadListenerProxy classes).
package com.arialyy.aria.core.scheduler;

/**
 * Receives task events for one registered object. The generated proxy overrides the events its
 * object listens to and gets the object through setListener.
 */
public abstract class AbsSchedulerListener<TASK, ENTITY> {
    public void onPre(TASK task) {
    }

    public void onTaskPre(TASK task) {
    }

    public void onTaskResume(TASK task) {
    }

    public void onTaskStart(TASK task) {
    }

    public void onTaskStop(TASK task) {
    }

    public void onTaskCancel(TASK task) {
    }

    public void onTaskFail(TASK task) {
    }

    public void onTaskComplete(TASK task) {
    }

    public void onTaskRunning(TASK task) {
    }

    public void onNoSupportBreakPoint(TASK task) {
    }

    public abstract void setListener(Object obj);
}

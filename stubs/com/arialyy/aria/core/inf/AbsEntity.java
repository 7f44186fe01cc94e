// Stand-in for the old Aria download library's com.arialyy.aria.core.inf.AbsEntity (the served 3.8.16 moved it).
package com.arialyy.aria.core.inf;

/** State of one download task as the task list reports it. */
public abstract class AbsEntity {
    public static final int STATE_OTHER = -1;
    public static final int STATE_FAIL = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_STOP = 2;
    public static final int STATE_WAIT = 3;
    public static final int STATE_RUNNING = 4;
    public static final int STATE_PRE = 5;
    public static final int STATE_POST_PRE = 6;
    public static final int STATE_CANCEL = 7;

    protected volatile int state = STATE_WAIT;
    protected volatile long fileSize;
    protected volatile long currentProgress;
    protected volatile int percent;
    protected volatile long speed;
    protected volatile long completeTime;
    protected volatile boolean complete;
    protected String str;

    public abstract String getKey();

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(long currentProgress) {
        this.currentProgress = currentProgress;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    /** The task's extended field (free text kept with the task). */
    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}

/*
 * Shows or hides the main screen's notice dot from a count captured at construction. The update is
 * skipped when the activity is finishing or destroyed, or the dot view is null.
 */
package com.ralnotro.student.Activity;

public final class NoticeDotRunnable implements Runnable {
    public final MainActivity mainActivity;
    public final long noticeCount;

    public NoticeDotRunnable(MainActivity mainActivity, long j) {
        this.mainActivity = mainActivity;
        this.noticeCount = j;
    }

    @Override
    public final void run() {
        if (!this.mainActivity.isFinishing() && !this.mainActivity.isDestroyed() && this.mainActivity.mIvNoticeDot != null) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a zero count hides the dot but keeps
            // its space in the layout.
            this.mainActivity.mIvNoticeDot.setVisibility(this.noticeCount > 0 ? 0 : 4);
        }
    }
}

/*
 * Recomputes the video collection grid's column count from the list's current width; both which
 * values do the same thing. The width is read when the runnable runs, and a view not yet laid out
 * reports 0.
 */
package com.ralnotro.student.Activity;

public final class VideoListLayoutRunnable implements Runnable {

    public final int which;
    public final VideoCollectionActivity activity;

    public VideoListLayoutRunnable(VideoCollectionActivity activity, int i) {
        this.which = i;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (which) {
            case 0:
                activity.updateColumns(activity.mRvVideoCollection.getWidth());
                break;
            default:
                activity.updateColumns(activity.mRvVideoCollection.getWidth());
                break;
        }
    }
}

/*
 * Timer job that calls attendCourse(101) each time it fires. java.util.Timer runs it on the
 * timer's own thread, not the UI thread.
 */
package app.telrezo;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

import java.util.TimerTask;

public final class LivingRefreshTask extends TimerTask {
    public final BJNewLivingActivity activity;

    public LivingRefreshTask(BJNewLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.attendCourse(101);
    }
}

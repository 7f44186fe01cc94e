/*
 * Starts playback for the live redirect activity between the given start and end times. One second
 * later, on the main thread, it runs TaskRunnable2 with the activity and 20. An activity that is
 * already closing starts nothing. Any exception is logged and the activity is finished.
 */
package app.listeners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ralnotro.student.Activity.LiveRedirectActivity;

import app.callbacks2.TaskRunnable2;
import app.ui2.CourseVideoLauncher;

public final class LiveStartTask implements Runnable {

    public final LiveRedirectActivity activity;
    public final long startTime;
    public final long endTime;

    public LiveStartTask(LiveRedirectActivity activity, long startTime, long endTime) {
        this.activity = activity;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        long startTime = this.startTime;
        long endTime = this.endTime;
        int i = LiveRedirectActivity.NO_VALUE;
        Activity startActivity = this.activity;
        try {
            if (!startActivity.isFinishing() && !startActivity.isDestroyed()) {
                CourseVideoLauncher.getInstance().playCourse(startActivity, startTime, endTime);
                // The Handler is tied to the main looper, so the delayed task runs on the UI
                // thread whichever thread runs this task.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable2(startActivity, 20), 1000L);
            }
        } catch (Exception e) {
            Log.e("LiveRedirectActivity", "启动直播失败", e);
            // Finishing on failure means the user is not left on the redirect screen.
            startActivity.finish();
        }
    }
}

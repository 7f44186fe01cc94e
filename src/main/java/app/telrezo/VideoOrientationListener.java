/*
 * Debounces sensor angle changes for the video player. Each change is stored on the activity, and
 * the activity's pending orientation check is rescheduled.
 */
package app.telrezo;

import android.os.Handler;
import android.view.OrientationEventListener;

import com.ralnotro.student.BJVideo.VideoPlayActivity;

public final class VideoOrientationListener extends OrientationEventListener {
    public final VideoPlayActivity activity;

    /**
     * Sensor readings come through contextActivity, while state is written to videoPlayActivity.
     */
    public VideoOrientationListener(VideoPlayActivity videoPlayActivity, VideoPlayActivity contextActivity) {
        super(contextActivity);
        this.activity = videoPlayActivity;
    }

    @Override // android.view.OrientationEventListener
    public final void onOrientationChanged(int i) {
        this.activity.orientationAngle = i;
        Handler handler = this.activity.handler;
        // Removing the pending check first means it runs only after 200 ms with no further change,
        // and only while a rotation is pending and the angle qualifies.
        handler.removeCallbacks(this.activity.orientationCheck);
        if (this.activity.isRotationPending && this.activity.isAutoRotateAngle(i)) {
            handler.postDelayed(this.activity.orientationCheck, 200L);
        }
    }
}

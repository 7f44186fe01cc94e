/*
 * Orientation sensor listener for the playback activity that stores every reading in
 * lastOrientationAngle. It keeps orientationRunnable scheduled on orientationHandler only while
 * orientationPending is set and isOrientationAngleValid accepts the reading.
 */
package app.telrezo;

import android.view.OrientationEventListener;

import com.ralnotro.student.BJVideo.BjPlayBackActivity;

public final class PlaybackOrientationListener extends OrientationEventListener {
	public final BjPlayBackActivity activity;

	public PlaybackOrientationListener(BjPlayBackActivity activity, BjPlayBackActivity context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public final void onOrientationChanged(int orientation) {
		BjPlayBackActivity activity = this.activity;
		activity.lastOrientationAngle = orientation;
		if (!activity.orientationPending) {
			activity.orientationHandler.removeCallbacks(activity.orientationRunnable);
		} else if (activity.isOrientationAngleValid(orientation)) {
			activity.orientationHandler.removeCallbacks(activity.orientationRunnable);
			activity.orientationHandler.postDelayed(activity.orientationRunnable, 200L);
		} else {
			activity.orientationHandler.removeCallbacks(activity.orientationRunnable);
		}
	}
}

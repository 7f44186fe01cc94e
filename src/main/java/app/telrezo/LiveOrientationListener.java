/*
 * Orientation sensor listener for the live activity that records each reading in orientationAngle
 * and debounces orientationRunnable on liveHandler. The runnable stays scheduled only for readings
 * that isSensorAngle accepts while isSensorDetecting is on.
 */
package app.telrezo;

import android.view.OrientationEventListener;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class LiveOrientationListener extends OrientationEventListener {
	public final BJNewLivingActivity activity;

	public LiveOrientationListener(BJNewLivingActivity activity, BJNewLivingActivity context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public final void onOrientationChanged(int orientation) {
		BJNewLivingActivity activity = this.activity;
		activity.orientationAngle = orientation;
		if (!activity.isSensorDetecting) {
			activity.liveHandler.removeCallbacks(activity.orientationRunnable);
		} else if (activity.isSensorAngle(orientation)) {
			activity.liveHandler.removeCallbacks(activity.orientationRunnable);
			activity.liveHandler.postDelayed(activity.orientationRunnable, 200L);
		} else {
			activity.liveHandler.removeCallbacks(activity.orientationRunnable);
		}
	}
}

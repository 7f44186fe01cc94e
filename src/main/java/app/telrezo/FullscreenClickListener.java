/*
 * Click handler that toggles the live activity's fullscreen mode. A tap while fullscreen only
 * calls exitFullscreen. Otherwise it resets the activity's orientation flags and records whether
 * the screen started in portrait. If the current configuration is already landscape it applies it
 * at once. It then requests landscape orientation, sensor-driven only when the activity's
 * auto-rotate flag and the system auto-rotate setting are both on. When the system setting is on
 * and the screen is still portrait, an orientation listener is started to follow the rotation.
 */
package app.telrezo;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import app.ui2.DeviceTypeUtil;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class FullscreenClickListener implements View.OnClickListener {
    public final BJNewLivingActivity activity;

    public FullscreenClickListener(BJNewLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BJNewLivingActivity activity = this.activity;
        if (activity.isFullscreenMode) {
            activity.exitFullscreen();
            return;
        }

        // Entering fullscreen starts with a clean flag set, so no capture or pending change from
        // an earlier attempt carries over.
        activity.isFullscreenMode = true;
        activity.isVideoCapTriggered = false;
        activity.pendingOrientationChange = false;
        // Captured before any orientation is requested, so the value reflects the screen as the
        // user held it when tapping.
        activity.startedPortrait =
                activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        activity.isOrientationDetecting = false;

        if (activity.isAutoRotateEnabled) {
            // Already landscape means no configuration change will arrive, so the landscape layout
            // is applied directly here.
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                activity.applyConfiguration();
            } else if (DeviceTypeUtil.isAutoRotateOn(activity)) {
                // isOrientationDetecting is cleared again here so sensor detection starts from the
                // not-yet-detected state.
                activity.isSensorDetecting = true;
                activity.isOrientationDetecting = false;
                // The listener is created once, on first need, and reused on later fullscreen
                // entries.
                if (activity.orientationListener == null) {
                    activity.orientationListener = new LiveOrientationListener(activity, activity);
                }
                // Devices without a usable orientation sensor never get the listener enabled and
                // rely only on the requested orientation below.
                if (activity.orientationListener.canDetectOrientation()) {
                    activity.orientationListener.enable();
                }
            } else {
                activity.cancelOrientationChange();
            }
            // With system auto-rotate on, either landscape side is allowed. Otherwise the screen
            // is locked to the single fixed landscape orientation.
            activity.setRequestedOrientation(DeviceTypeUtil.isAutoRotateOn(activity)
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            // Without the auto-rotate flag no listener is used. Landscape is applied now if
            // already current and always requested.
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                activity.applyConfiguration();
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}

/*
 * Click handler for the landscape back control that picks between leaving fullscreen and asking to
 * exit the room. Only a fullscreen state that is not auto-rotated into physical landscape leads to
 * exitFullscreen. Every other state, including not fullscreen at all, shows the exit dialog.
 */
package app.telrezo;

import android.content.res.Configuration;
import android.view.View;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class LandscapeClickListener implements View.OnClickListener {
    public final BJNewLivingActivity activity;

    public LandscapeClickListener(BJNewLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BJNewLivingActivity activity = this.activity;
        int i = BJNewLivingActivity.DEFAULT_INDEX;
        // True only when all three hold, e.g. auto-rotate on, fullscreen and a landscape
        // configuration. This case goes to the dialog rather than leaving fullscreen.
        boolean isPhysicallyFullscreen = activity.isAutoRotateEnabled
                && activity.isFullscreenMode
                && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isPhysicallyFullscreen) {
            activity.showExitDialog();
        } else if (activity.isFullscreenMode) {
            activity.exitFullscreen();
        } else {
            activity.showExitDialog();
        }
    }
}

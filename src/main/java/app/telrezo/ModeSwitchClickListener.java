/*
 * Click listener that always hides smallContainer and, unless modeSwitchLocked is set, moves
 * videoMode forward and changes the changeIcon background.
 */
package app.telrezo;

import android.view.View;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.R;

public final class ModeSwitchClickListener implements View.OnClickListener {
    public final BJNewLivingActivity activity;

    public ModeSwitchClickListener(BJNewLivingActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        BJNewLivingActivity activity = this.activity;
        // When locked, the click only hides the container and videoMode stays as it was.
        if (activity.modeSwitchLocked) {
            activity.smallContainer.setVisibility(View.GONE);
        } else {
            int i = activity.videoMode;
            activity.smallContainer.setVisibility(View.GONE);
            // Mode 0 becomes 2 with the vod icon, and mode 1 becomes 3 with the ppt icon. Any
            // other mode is left unchanged, so a later click from 2 or 3 only hides the container.
            if (i == 0) {
                activity.videoMode = 2;
                activity.changeIcon.setBackgroundResource(R.drawable.ic_video_vod);
            } else if (i == 1) {
                activity.videoMode = 3;
                activity.changeIcon.setBackgroundResource(R.drawable.ic_video_ppt);
            }
        }
    }
}

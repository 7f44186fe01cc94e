/*
 * Click handler whose actionId picks the action. 0 toggles the activity's close button, and any
 * other id opens the announcement fragment.
 */
package app.telrezo;

import android.view.View;

import com.ralnotro.student.BJVideo.BjPlayBackActivity;

public final class PlaybackClickListener implements View.OnClickListener {
    public final int actionId;
    public final BjPlayBackActivity activity;

    public PlaybackClickListener(BjPlayBackActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                if (activity.closeButton.getVisibility() == View.VISIBLE) {
                    activity.closeButton.setVisibility(View.GONE);
                } else {
                    // Hide again automatically after five seconds
                    activity.hideHandler.removeMessages(0);
                    activity.hideHandler.sendEmptyMessageDelayed(0, 5000);
                    activity.closeButton.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                activity.showAnnouncementFragment();
                break;
            }
        }
    }
}

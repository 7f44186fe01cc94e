/*
 * Rebuilds the PPT view after the player switches playback, then places it according to which view
 * is main.
 */
package app.telrezo;

import android.widget.FrameLayout;

import com.baijiayun.videoplayer.listeners.OnSwitchPlaybackListener;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;

public final class PlaybackSwitchListener implements OnSwitchPlaybackListener {
    public final BjPlayBackActivity activity;

    public PlaybackSwitchListener(BjPlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSwitchPlaybackReady() {
    }

    @Override
    public final void onSwitchPlaybackSuccess() {
        // roomEntered stays false for the whole release, re-init and attach sequence and becomes
        // true only after the view is attached to playbackRoom.
        BjPlayBackActivity activity = this.activity;
        activity.roomEntered = false;
        activity.pptView.release();
        activity.initPPTView();
        activity.pptView.attachRoom(activity.playbackRoom);
        activity.roomEntered = true;

        // With video main, the PPT view fills playbackContainer (-1 is MATCH_PARENT); otherwise
        // the drag layout is emptied and the PPT view becomes its first child.
        if (activity.isVideoMain) {
            activity.playbackContainer.addPPTView(activity.pptView, new FrameLayout.LayoutParams(-1, -1));
        } else {
            activity.dragVideoLayout.removeAllViews();
            activity.dragVideoLayout.addView(activity.pptView, 0);
        }
    }
}

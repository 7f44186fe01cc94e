/*
 * Handles taps on the guide video screen. Action 0 closes the activity, and any other action
 * toggles playback. A playing video is paused through pauseVideo; otherwise both overlay icons are
 * hidden and the video starts.
 */
package com.ralnotro.student.Activity;

import android.view.View;

public final class NoviceVideoClickListener implements View.OnClickListener {
    public final int action;
    public final NoviceGuideVideoActivity activity;

    public NoviceVideoClickListener(NoviceGuideVideoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        NoviceGuideVideoActivity activity = this.activity;
        // 0 closes the page, any other action toggles playback
        switch (action) {
            case 0:
                activity.finish();
                return;
            default:
                if (activity.videoView.isPlaying()) {
                    activity.pauseVideo();
                } else {
                    // The overlay icons are hidden before start so they do not sit over the
                    // playing video.
                    activity.ivPause.setVisibility(View.GONE);
                    activity.ivGoto.setVisibility(View.GONE);
                    if (!activity.videoView.isPlaying()) {
                        activity.videoView.start();
                    }
                }
                return;
        }
    }
}

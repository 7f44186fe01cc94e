package com.ralnotro.student.Activity;

import android.view.View;

/**
 * Buttons of the novice guide video. 0: back closes the screen. 1: the centre button plays a
 * paused video (hiding the controls) or pauses a playing one.
 */
public final class VideoControlClickListener implements View.OnClickListener {
    public final NoviceGuideVideoActivity activity;
    public final int kind;

    public VideoControlClickListener(NoviceGuideVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        if (activity.videoView.isPlaying()) {
            activity.pauseVideo();
        } else {
            activity.videoView.start();
            activity.ivPause.setVisibility(View.GONE);
            activity.ivGoto.setVisibility(View.GONE);
        }
    }
}

/*
 * Toggles the guide video for the playback listener interface. A playing video is paused through
 * the activity; otherwise both overlay icons are hidden and the video is started, the same as the
 * non-zero action in NoviceVideoClickListener.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import app.dialog.VideoPlaybackListener;

public final class NoviceVideoToggle implements VideoPlaybackListener {
    public final NoviceGuideVideoActivity activity;

    public NoviceVideoToggle(NoviceGuideVideoActivity activity) {
        this.activity = activity;
    }

    public final void togglePlayback() {
        NoviceGuideVideoActivity activity = this.activity;
        if (activity.videoView.isPlaying()) {
            activity.pauseVideo();
        } else {
            activity.ivPause.setVisibility(View.GONE);
            activity.ivGoto.setVisibility(View.GONE);
            if (!activity.videoView.isPlaying()) {
                activity.videoView.start();
            }
        }
    }
}

/*
 * When the guide video ends, shows the pause icon with the resume drawable and the goto icon
 * again. These are the same two views that the click handler and the toggle hide when playback
 * starts.
 */
package com.ralnotro.student.Activity;

import android.media.MediaPlayer;
import android.view.View;

import com.ralnotro.student.R;

public final class NoviceVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final NoviceGuideVideoActivity activity;

    public NoviceVideoCompletionListener(NoviceGuideVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        NoviceGuideVideoActivity activity = this.activity;
        activity.ivPause.setVisibility(View.VISIBLE);
        activity.ivPause.setBackgroundResource(R.drawable.ic_novice_video_resume);
        activity.ivGoto.setVisibility(View.VISIBLE);
    }
}

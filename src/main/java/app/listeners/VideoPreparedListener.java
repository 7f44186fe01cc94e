/*
 * Starts playback of the guide video as soon as the player is prepared, and schedules a follow-up
 * task on the activity after a half-second delay.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.os.Handler;

import com.ralnotro.student.Activity.NoviceGuideVideoActivity;

import app.callbacks2.RunnableDispatcher;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final NoviceGuideVideoActivity activity;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        final int zero = NoviceGuideVideoActivity.ZERO;

        final NoviceGuideVideoActivity videoActivity = this.activity;
        // A new Handler() is bound to the current thread's looper. The RunnableDispatcher task is
        // built with the code 17 and runs 500 ms from now, after the start call below has already
        // returned.
        new Handler().postDelayed(new RunnableDispatcher(videoActivity, 17), 500L);
        mediaPlayer.start();
    }

    public VideoPreparedListener(NoviceGuideVideoActivity activity) {
        this.activity = activity;
    }
}

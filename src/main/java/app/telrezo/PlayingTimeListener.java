/*
 * Calls the activity's recordWatchDuration when offline playback reaches its end, based on the
 * player's position and duration callbacks.
 */
package app.telrezo;

import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.ralnotro.student.BJVideo.VideoPlayActivity;

public final class PlayingTimeListener implements OnPlayingTimeChangeListener {
    public final VideoPlayActivity activity;

    public PlayingTimeListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayingTimeChange(int playMillis, int durationMillis) {
        VideoPlayActivity activity = this.activity;
        // A zero duration, e.g. before the media is ready, never counts as finished. 120000 of
        // 120000 ms does, and so does every later tick at or past the end.
        if (activity.isOffline && durationMillis > 0 && playMillis >= durationMillis) {
            activity.recordWatchDuration();
        }
    }
}

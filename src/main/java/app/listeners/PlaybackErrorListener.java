/*
 * Shows a toast when the guide video hits a playback error. Returning false tells MediaPlayer the
 * error was not handled, so the player goes on to call its completion listener.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.ralnotro.student.Activity.NoviceGuideVideoActivity;

/** 播放错误监听 */
public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final NoviceGuideVideoActivity activity;

    public PlaybackErrorListener(NoviceGuideVideoActivity activity) { this.activity = activity; }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        activity.showToast("播放出错");
        return false;
    }
}

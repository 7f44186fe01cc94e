/*
 * Reacts only to player start and pause; other statuses are ignored. In offline playback, a start
 * begins watch timing and a pause reports watch duration. In online playback, a pause records its
 * time, and the next start sets isPlaybackPaused if more than 120000 ms (two minutes) have passed.
 */
package app.telrezo;

import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;

public final class PlaybackStatusListener implements OnPlayerStatusChangeListener {
    public final BjPlayBackActivity activity;

    public PlaybackStatusListener(BjPlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStatusChange(PlayerStatus status) {
        if (status == PlayerStatus.STATE_STARTED) {
            if (activity.isOffline) {
                activity.startWatchTiming();
            } else {
                // A lastPlayTime of -1 means no pause has been recorded. A pause at 10,000 ms
                // followed by a start at 140,000 ms gives 130,000 > 120,000, so the flag is set.
                if (activity.lastPlayTime != -1 && System.currentTimeMillis() - activity.lastPlayTime > 120000) {
                    activity.isPlaybackPaused = true;
                }
            }
        } else if (status == PlayerStatus.STATE_PAUSED) {
            if (activity.isOffline) {
                activity.reportWatchDuration();
            } else {
                activity.lastPlayTime = System.currentTimeMillis();
            }
        }
    }
}

/*
 * Timer task that reports attendance for the playback activity on each run while the player exists
 * and is playing; nothing is reported when it is null or stopped.
 */
package app.telrezo;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;

import java.util.TimerTask;

public final class PlaybackProgressTask extends TimerTask {
	public final BjPlayBackActivity activity;

	public PlaybackProgressTask(BjPlayBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		BjPlayBackActivity activity = this.activity;
		IBJYVideoPlayer player = activity.player;
		if (player != null && player.isPlaying()) {
			// The first playing run after a pause reports 100 and resets the pause flag and
			// lastPlayTime, so later runs report 101.
			if (activity.isPlaybackPaused) {
				activity.reportUserAttend(100);
				activity.lastPlayTime = -1L;
				activity.isPlaybackPaused = false;
			} else {
				activity.reportUserAttend(101);
			}
		}
	}
}

package app.listener4;

import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.utils.PiPHelper;
import com.baijiayun.videoplayer.ui.widget.BaseVideoView;

/**
 * kind 0 forwards to PiPHelper.onPlayerStatusChanged and any other kind to BaseVideoView.a. target must have the
 * matching type, or the cast fails.
 */
public final class PlayerStatusListener implements OnPlayerStatusChangeListener {

	@Override
	public final void onStatusChange(PlayerStatus it) {
		switch (kind) {
			case 0:
				((PiPHelper) target).onPlayerStatusChanged(it);
				return;
			default:
				BaseVideoView.a((BaseVideoView) target, it);
				return;
		}
	}

	public PlayerStatusListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	public final int kind;
	public final Object target;
}

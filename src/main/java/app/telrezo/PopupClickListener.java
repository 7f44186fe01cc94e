/*
 * Click handler for the live activity selected by type. Type 0 manages the chat input popup. Any
 * other type sends speak invite 0 through the live room's speak queue, which needs liveRoom to be
 * set.
 */
package app.telrezo;

import android.view.View;
import android.widget.PopupWindow;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class PopupClickListener implements View.OnClickListener {
	public final int type;
	public final BJNewLivingActivity activity;

	public PopupClickListener(BJNewLivingActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		BJNewLivingActivity newLivingActivity = this.activity;
		switch (this.type) {
			case 0: {
				int defaultIndex = BJNewLivingActivity.DEFAULT_INDEX;
				// In portrait with no popup showing, it calls focusInput. If the popup is showing,
				// in either orientation, showInputWindow runs; landscape with no popup showing
				// does nothing.
				if (newLivingActivity.isPortrait()) {
					PopupWindow popup = newLivingActivity.inputPopup;
					if (popup == null || !popup.isShowing()) {
						newLivingActivity.focusInput();
						return;
					}
				}
				PopupWindow popup = newLivingActivity.inputPopup;
				if (popup != null && popup.isShowing()) {
					newLivingActivity.showInputWindow();
				}
				return;
			}
			default:
				newLivingActivity.liveRoom.getSpeakQueueVM().sendSpeakInvite(0);
				return;
		}
	}
}

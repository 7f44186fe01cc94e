/*
 * Dismiss handler for the input popup that undoes its input state and then moves the input back to
 * its container.
 */
package app.telrezo;

import android.view.View;
import android.widget.PopupWindow;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
	public final BJNewLivingActivity activity;

	public PopupDismissListener(BJNewLivingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDismiss() {
		int defaultIndex = BJNewLivingActivity.DEFAULT_INDEX;
		BJNewLivingActivity activity = this.activity;
		// The pending hideInputRunnable and handler messages 2 and 3 are removed first, so none of
		// them runs after the popup is gone.
		activity.removeFocusListener();
		activity.inputEdit.removeCallbacks(activity.hideInputRunnable);
		activity.liveHandler.removeMessages(2);
		activity.liveHandler.removeMessages(3);
		// When input is suspended, keyboard, focus and layout visibilities are left as they are;
		// restoreInputToContainer runs in both cases.
		if (!activity.inputSuspended) {
			activity.inputHidden = true;
			activity.hideKeyboard(activity.inputEdit);
			activity.inputEdit.clearFocus();
			activity.setEmojiPanel(false);
			activity.inputLayout.setVisibility(View.VISIBLE);
			activity.inputLayout2.setVisibility(View.GONE);
			activity.centerLayout.setVisibility(View.GONE);
		}
		activity.restoreInputToContainer();
	}
}

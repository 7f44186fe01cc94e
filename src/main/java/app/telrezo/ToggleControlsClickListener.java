/*
 * Click handler that drives liveHandler from the visibility of backIcon. When the icon is visible
 * it sends message 5 at once. Otherwise it sends 4 and queues 5 for five seconds later, the same
 * message a second tap would send.
 */
package app.telrezo;

import android.view.View;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class ToggleControlsClickListener implements View.OnClickListener {
	public final BJNewLivingActivity activity;

	public ToggleControlsClickListener(BJNewLivingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		BJNewLivingActivity activity = this.activity;
		if (activity.backIcon.getVisibility() == View.VISIBLE) {
			activity.liveHandler.sendEmptyMessage(5);
		} else {
			activity.liveHandler.sendEmptyMessage(4);
			activity.liveHandler.sendEmptyMessageDelayed(5, 5000L);
		}
	}
}

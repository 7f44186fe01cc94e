/*
 * Click handler that drives liveHandler from the visibility of smallCloseContainer. When the
 * container is visible it sends message 9 at once. Otherwise it sends 8 and queues 9 for five
 * seconds later, the same message a second tap would send.
 */
package app.telrezo;

import android.view.View;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class ToggleBarClickListener implements View.OnClickListener {
	public final BJNewLivingActivity activity;

	public ToggleBarClickListener(BJNewLivingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		BJNewLivingActivity activity = this.activity;
		if (activity.smallCloseContainer.getVisibility() == View.VISIBLE) {
			activity.liveHandler.sendEmptyMessage(9);
		} else {
			activity.liveHandler.sendEmptyMessage(8);
			activity.liveHandler.sendEmptyMessageDelayed(9, 5000L);
		}
	}
}

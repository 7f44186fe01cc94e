/*
 * Click handler that drives liveHandler from the visibility of smallCloseContainer2. When the
 * container is visible it sends message 7 at once. Otherwise it sends 6 and queues 7 for five
 * seconds later, the same message a second tap would send.
 */
package app.telrezo;

import android.view.View;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class ToggleFooterClickListener implements View.OnClickListener {
	public final BJNewLivingActivity activity;

	public ToggleFooterClickListener(BJNewLivingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		BJNewLivingActivity activity = this.activity;
		if (activity.smallCloseContainer2.getVisibility() == View.VISIBLE) {
			activity.liveHandler.sendEmptyMessage(7);
		} else {
			activity.liveHandler.sendEmptyMessage(6);
			activity.liveHandler.sendEmptyMessageDelayed(7, 5000L);
		}
	}
}

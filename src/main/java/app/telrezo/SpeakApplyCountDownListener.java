/*
 * Follows the countdown of a request to speak. At the start it disables the hand icon and starts
 * the activity's countDownTimer, and at the end it cancels that timer. On timeout it shows a toast
 * and resets the hand icon, the handRaised flag and the countdown text, so a new request can be
 * made.
 */
package app.telrezo;

import android.os.CountDownTimer;

import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.R;
import toast.ToastUtils;

public final class SpeakApplyCountDownListener implements OnSpeakApplyCountDownListener {
	public final BJNewLivingActivity activity;

	public SpeakApplyCountDownListener(BJNewLivingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeCountDown(int currentTimer, int maxTimer) {
		BJNewLivingActivity activity = this.activity;
		if (currentTimer == 0) {
			activity.handIcon.setEnabled(false);
			CountDownTimer timer = activity.countDownTimer;
			if (timer != null) {
				timer.start();
			}
		} else if (currentTimer == maxTimer) {
			CountDownTimer timer = activity.countDownTimer;
			if (timer != null) {
				timer.cancel();
			}
		}
	}

	@Override
	public final void onTimeOut() {
		BJNewLivingActivity activity = this.activity;
		ToastUtils.show("申请发言被拒绝！");
		activity.handRaised = false;
		activity.handIcon.setBackgroundResource(R.drawable.ic_video_hand_gray);
		activity.handIcon.setEnabled(true);
		activity.countDownText.setText("");
	}
}

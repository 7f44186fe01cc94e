/*
 * Lottery countdown that ticks once per second and writes the whole seconds left into
 * lotteryCountDownText. When time runs out it hides the lottery command and countdown layouts.
 */
package app.telrezo;

import android.os.CountDownTimer;
import android.view.View;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class CountdownTextTimer extends CountDownTimer {
	public final BJNewLivingActivity activity;

	public CountdownTextTimer(BJNewLivingActivity activity, long countDownMillis) {
		super(countDownMillis, 1000L);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		BJNewLivingActivity activity = this.activity;
		activity.lotteryCommandLayout.setVisibility(View.GONE);
		activity.lotteryCountDownLayout.setVisibility(View.GONE);
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		// Integer division truncates, e.g. 4999 ms left shows 4.
		this.activity.lotteryCountDownText.setText(String.valueOf(millisUntilFinished / 1000L));
	}
}

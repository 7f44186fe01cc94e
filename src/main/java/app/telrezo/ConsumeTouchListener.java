/*
 * Touch listener that consumes every touch by returning true, so none reaches the view's own
 * handling.
 */
package app.telrezo;

import android.view.MotionEvent;
import android.view.View;

import com.ralnotro.student.BJVideo.LotteryFragment;

public final class ConsumeTouchListener implements View.OnTouchListener {
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		int defaultIndex = LotteryFragment.DEFAULT_INDEX;
		return true;
	}
}

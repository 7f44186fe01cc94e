package answer;

import android.os.CountDownTimer;

/**
 * Ticks once per second. When it finishes it closes the answer sheet, which also stops this timer.
 */
public final class AnswerCountdownTimer extends CountDownTimer {
    public final AnswerSheetDialog dialog;

    public AnswerCountdownTimer(AnswerSheetDialog dialog, long totalTimeInMillis) {
        super(totalTimeInMillis, 1000L); // Countdown interval is 1 second
        this.dialog = dialog;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // This method is called at each interval, updating the countdown display
        this.dialog.updateCountdown(millisUntilFinished);
    }

    @Override
    public final void onFinish() {
        // Dismiss the dialog when the countdown finishes
        this.dialog.dismiss();
    }
}

package answer;

import android.os.CountDownTimer;

public final class ResultDismissTimer extends CountDownTimer {
    public final AnswerResultDialog dialog;

    public ResultDismissTimer(AnswerResultDialog answerResultDialog, long millisInFuture) {
        super(millisInFuture, 1000L); // Interval set to 1 second
        this.dialog = answerResultDialog;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Nothing to do on each tick
    }

    @Override
    public final void onFinish() {
        // Cancel the timer and dismiss the dialog when countdown finishes
        CountDownTimer countDownTimer = this.dialog.autoDismissTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.dialog.autoDismissTimer = null;
        }
        this.dialog.dismiss();
    }
}

/*
 * Ticks the reset-password countdown on the Timer's own thread. Each run lowers countdownSeconds
 * by one, then posts a message with what = 1 to the activity's handler.
 */
package app.login;

import android.os.Message;

import com.ralnotro.student.Activity.login.ResetPwdActivity;

import java.util.TimerTask;

public final class ResetPwdCountdownTask extends TimerTask {

    public final ResetPwdActivity activity;

    public ResetPwdCountdownTask(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.countdownSeconds--;
        Message message2 = new Message();
        message2.what = 1;
        this.activity.handler.sendMessage(message2);
    }

}

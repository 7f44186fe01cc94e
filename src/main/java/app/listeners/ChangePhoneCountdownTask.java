/*
 * Runs on the timer's own thread. Each run decrements the change-phone activity's
 * countdownSeconds, then sends a message with what = 1 through the activity's presenter so the
 * tick is handled there.
 */
package app.listeners;

import android.os.Message;

import com.ralnotro.student.Activity.ChangePhoneActivity;

import java.util.TimerTask;

public final class ChangePhoneCountdownTask extends TimerTask {

    public final ChangePhoneActivity activity;

    public ChangePhoneCountdownTask(ChangePhoneActivity changePhoneActivity) {
        this.activity = changePhoneActivity;
    }

    @Override
    public final void run() {
        ChangePhoneActivity activity = this.activity;
        activity.countdownSeconds--;
        Message message = new Message();
        message.what = 1;
        activity.presenter.sendMessage(message);
    }
}

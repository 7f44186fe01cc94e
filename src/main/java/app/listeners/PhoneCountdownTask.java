/*
 * Timer tick for PhoneActivity: lowers countdownSeconds by one and sends message 1 to the
 * activity's handler.
 */
package app.listeners;

import com.ralnotro.student.Activity.PhoneActivity;

import java.util.TimerTask;

public final class PhoneCountdownTask extends TimerTask {
    public final PhoneActivity activity;

    @Override
    public final void run() {
        PhoneActivity phoneActivity = this.activity;
        // The task itself has no lower bound and keeps decrementing past zero while the timer
        // runs.
        phoneActivity.countdownSeconds = phoneActivity.countdownSeconds - 1;
        // TimerTask runs on the Timer's thread, so any view update is left to the handler that
        // receives this message.
        phoneActivity.handler.sendEmptyMessage(1);
    }

    public PhoneCountdownTask(PhoneActivity phoneActivity) {
        super();
        this.activity = phoneActivity;
    }
}

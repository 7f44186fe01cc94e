/*
 * Ticks the bind-phone countdown on the Timer's own thread. Each run lowers the activity's
 * countdown by one, then posts a message with what = 1 to the activity's handler instead of
 * touching any view directly.
 */
package app.login;

import android.os.Message;

import com.ralnotro.student.Activity.login.BindingPhoneActivity2;

import java.util.TimerTask;

public final class BindPhoneCountdownTask extends TimerTask {

    public final BindingPhoneActivity2 activity;

    public BindPhoneCountdownTask(BindingPhoneActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.countdown--;
        Message message2 = new Message();
        message2.what = 1;
        this.activity.handler.sendMessage(message2);
    }

}

/*
 * Countdown task for code resending. Each run happens on the Timer's background thread: it
 * decrements the activity's countdownSeconds and sends a message with what = 1 to the activity's
 * handler, which does the UI work on its own thread.
 */
package app.login;

import android.os.Message;

import com.ralnotro.student.Activity.login.BindingPhoneActivity;

import java.util.TimerTask;

public final class CodeCountdownTask extends TimerTask {
    public final BindingPhoneActivity activity;

    public CodeCountdownTask(BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdownSeconds--;
        Message msg = new Message();
        msg.what = 1;
        activity.handler.sendMessage(msg);
    }
}

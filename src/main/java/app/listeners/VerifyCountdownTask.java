/*
 * Timer tick for the verify screen: each run decrements the activity's counter and sends message 1
 * to the activity's handler.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.ralnotro.student.Activity.VerifyActivity;

import java.util.TimerTask;

public final class VerifyCountdownTask extends TimerTask {

    public final VerifyActivity activity;

    public VerifyCountdownTask(VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VerifyActivity activity = this.activity;
        // This runs on the Timer's background thread, so counter is changed off the main thread.
        --activity.counter;
        Message msg = new Message();
        msg.what = 1;
        Handler handler = activity.handler;
        // With no handler the message is skipped, but the counter still goes down.
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }
}

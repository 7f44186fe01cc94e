/*
 * Each timer tick decrements the login activity's countdown on the timer thread, then posts a
 * message with what = 1 to the activity's handler so the UI side can react.
 */
package app.login;

import android.os.Message;

import com.ralnotro.student.Activity.login.LoginActivity;

import java.util.TimerTask;

/* 定时器任务 */
public final class CountdownTask extends TimerTask {
    public final LoginActivity activity;

    public CountdownTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdown--;
        Message message = new Message();
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}

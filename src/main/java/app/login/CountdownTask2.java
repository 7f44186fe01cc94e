/*
 * Timer tick for the password-change screen: each run lowers the activity's countdownSeconds by
 * one and sends the activity's handler a message with what = 1, from the Timer's own thread.
 */
package app.login;

import android.os.Message;

import com.ralnotro.student.Activity.login.ModifyPwdActivity;

import java.util.TimerTask;

public final class CountdownTask2 extends TimerTask {
    public final ModifyPwdActivity activity;

    public CountdownTask2(ModifyPwdActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        ModifyPwdActivity modifyPwdActivity = this.activity;
        modifyPwdActivity.countdownSeconds--;
        Message message = new Message();
        message.what = 1;
        this.activity.handler.sendMessage(message);
    }
}

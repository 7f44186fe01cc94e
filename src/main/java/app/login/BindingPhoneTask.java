/*
 * Routes the same way as BindingPhoneRunnable. If isNewUser is true when run, it calls
 * navigateToSubjects; otherwise it calls finishToMain, both static helpers on the activity.
 */
package app.login;

import com.ralnotro.student.Activity.login.BindingPhoneActivity;

/**
 * 根据是否新用户跳转的 Runnable
 */
public final class BindingPhoneTask implements Runnable {
    public final BindingPhoneActivity activity;

    public BindingPhoneTask(BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isNewUser) {
            BindingPhoneActivity.navigateToSubjects(activity);
        } else {
            BindingPhoneActivity.finishToMain(activity);
        }
    }
}

/*
 * Navigation step for the phone-binding screen. When run, it sends a new user to subject selection
 * and anyone else to finishToMain. isNewUser is read at run time, not at construction.
 */
package app.login;

import com.ralnotro.student.Activity.login.BindingPhoneActivity;

/**
 * 跳转的 Runnable
 */
public final class BindingPhoneRunnable implements Runnable {
    public final BindingPhoneActivity activity;

    public BindingPhoneRunnable(BindingPhoneActivity activity) {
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

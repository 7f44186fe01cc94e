/*
 * Delayed routing after a successful bind, run 1550 ms after the success dialog opens. New users
 * go to subject selection and others enter the main screen with their session.
 */
package app.login;

import com.ralnotro.student.Activity.login.OauthBindActivity;

/**
 * 绑定成功后跳转的 Runnable
 */
public final class OauthBindRunnable implements Runnable {
    public final OauthBindActivity activity;
    
    public OauthBindRunnable(OauthBindActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        if (activity.newUser) {
            OauthBindActivity.goToChoiceOfSubjects(activity);
        } else {
            OauthBindActivity.enterMainWithSession(activity);
        }
    }
}

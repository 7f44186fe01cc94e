/*
 * Delayed routing used when binding returns an unlisted status. newUser, read at run time, selects
 * goToChoiceOfSubjects; otherwise enterMainWithSession runs.
 */
package app.login;

import com.ralnotro.student.Activity.login.OauthBindActivity;

/**
 * 跳转的 Runnable
 */
public final class OauthBindRetryRunnable implements Runnable {
    public final OauthBindActivity activity;
    
    public OauthBindRetryRunnable(OauthBindActivity activity) {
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

/*
 * Finishes ToastDialogActivity when run, then closes the login auth screen through
 * JVerificationInterface.
 */
package app.listeners;

public final class ToastDismissRunnable implements Runnable {
    public final com.ralnotro.student.Activity.ToastDialogActivity activity;

    public ToastDismissRunnable(com.ralnotro.student.Activity.ToastDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
        cn.jiguang.verifysdk.api.JVerificationInterface.dismissLoginAuthActivity();
    }
}

/*
 * Chains after an earlier step and ignores its error. If the manager's account is still current it
 * reloads settings with the wrapped callback; otherwise that callback gets an account-changed
 * message.
 */
package im;

import com.ralnotro.student.txIM.ImReminderManager;
import com.ralnotro.student.txIM.ImReminderManager.CompletionCallback;

public final class ReminderResumeCallback implements CompletionCallback {
    public final ImReminderManager manager;
    public final CompletionCallback callback;

    public ReminderResumeCallback(ImReminderManager manager, CompletionCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onComplete(String error) {
        if (manager.isAccountCurrent()) {
            manager.loadReminderSettings(callback);
        } else {
            callback.onComplete("账号已变更");
        }
    }
}

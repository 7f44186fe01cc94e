/*
 * Passes a save's completion error unchanged to the view model's onSaveFinished and does nothing
 * else.
 */
package im;

import com.ralnotro.student.txIM.ImReminderManager.CompletionCallback;
import com.ralnotro.student.txIM.ReminderSettingsViewModel;

public final class SettingsToastCallback implements CompletionCallback {
    public final ReminderSettingsViewModel viewModel;

    public SettingsToastCallback(ReminderSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete(String error) {
        viewModel.onSaveFinished(error);
    }
}

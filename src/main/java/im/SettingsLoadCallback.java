/*
 * Applies the result of a settings load to the view model. It always clears saving and records
 * whether the load succeeded. On success it copies both toggles into their current and baseline
 * values. It then sets the status text and refreshes.
 */
package im;

import com.ralnotro.student.txIM.ImReminderManager.CompletionCallback;
import com.ralnotro.student.txIM.ReminderSettingsViewModel;

public final class SettingsLoadCallback implements CompletionCallback {
    public final ReminderSettingsViewModel viewModel;

    public SettingsLoadCallback(ReminderSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete(String error) {
        viewModel.saving = false;
        viewModel.loaded = error == null;
        if (error == null) {
            ReminderPrefs coursePrefs = viewModel.repository.store;
            // Both toggles default to enabled when nothing is stored, and both are read from the
            // same store.
            viewModel.courseEnabled = coursePrefs.prefs.getBoolean(coursePrefs.key("course_reminder_enabled"), true);
            ReminderPrefs groupPrefs = viewModel.repository.store;
            viewModel.groupEnabled = groupPrefs.prefs.getBoolean(groupPrefs.key("group_reminder_enabled"), true);
            viewModel.baselineCourseEnabled = viewModel.courseEnabled;
            viewModel.baselineGroupEnabled = viewModel.groupEnabled;
            if (viewModel.isGroupSettingsSynced()) {
                error = "设置已保存，仍有群提醒未完成，请手动重试同步";
            } else {
                error = "";
            }
        }
        // On failure the original error text becomes the status.
        viewModel.statusMessage = error;
        viewModel.notifyRefresh();
    }
}

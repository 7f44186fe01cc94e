/*
 * Redraws the message-reminder settings sheet from its view model each time the observed value
 * changes; the Integer value itself is only cast. The switches mirror the course and group flags
 * and are enabled only once the data has loaded and no save is running. While saving, the sheet
 * can be neither cancelled nor dragged. Once saved, it sends the user id and both flags to the
 * parent fragment manager and dismisses the sheet; otherwise it posts a follow-up TaskRunnable to
 * the root view.
 */
package im;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import app.dialog.TaskRunnable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralnotro.student.txIM.MessageReminderSettingsBottomSheet;

import observer.LiveDataObserver;

public final class ReminderSettingsObserver implements LiveDataObserver {
    public final MessageReminderSettingsBottomSheet sheet;
    public final SwitchCompat courseSwitch;
    public final SwitchCompat groupSwitch;
    public final TextView confirmButton;
    public final TextView statusText;
    public final View rootView;

    @Override // observer.LiveDataObserver
    public final void onChanged(Object value) {
        Integer num = (Integer) value;
        MessageReminderSettingsBottomSheet messageReminderSettingsBottomSheet = this.sheet;
        this.courseSwitch.setChecked(messageReminderSettingsBottomSheet.viewModel.courseEnabled);
        this.groupSwitch.setChecked(messageReminderSettingsBottomSheet.viewModel.groupEnabled);
        this.courseSwitch.setEnabled(messageReminderSettingsBottomSheet.viewModel.loaded && !messageReminderSettingsBottomSheet.viewModel.saving);
        this.groupSwitch.setEnabled(messageReminderSettingsBottomSheet.viewModel.loaded && !messageReminderSettingsBottomSheet.viewModel.saving);
        this.confirmButton.setEnabled(!messageReminderSettingsBottomSheet.viewModel.saving);
        // Labels are chosen in this order: "processing" while saving, then "fetch again" when not
        // loaded, then "retry sync" when isGroupSettingsSynced() is true, and otherwise "confirm
        // changes". Example: loaded, not saving, and isGroupSettingsSynced() false gives "confirm
        // changes".
        this.confirmButton.setText(messageReminderSettingsBottomSheet.viewModel.saving ? "处理中…" : !messageReminderSettingsBottomSheet.viewModel.loaded ? "重新获取" : messageReminderSettingsBottomSheet.viewModel.isGroupSettingsSynced() ? "重试同步" : "确认修改");
        this.statusText.setText(messageReminderSettingsBottomSheet.viewModel.statusMessage);
        // The status line is hidden when its message is empty and shown otherwise.
        this.statusText.setVisibility(messageReminderSettingsBottomSheet.viewModel.statusMessage.isEmpty() ? 8 : 0);
        messageReminderSettingsBottomSheet.setCancelable(!messageReminderSettingsBottomSheet.viewModel.saving);
        // Dragging can be toggled only when the dialog is a BottomSheetDialog; for any other
        // dialog the setCancelable call above is the only guard.
        if (messageReminderSettingsBottomSheet.getDialog() instanceof BottomSheetDialog) {
            ((BottomSheetDialog) messageReminderSettingsBottomSheet.getDialog()).getBehavior().setDraggable(!messageReminderSettingsBottomSheet.viewModel.saving);
        }
        // The result is published under "message_reminder_settings_confirmed". The return skips
        // posting the follow-up task, because the sheet is being dismissed.
        if (messageReminderSettingsBottomSheet.viewModel.saved) {
            Bundle bundle = new Bundle();
            bundle.putString("settings_user_id", messageReminderSettingsBottomSheet.userId);
            bundle.putBoolean("course_reminder_enabled", messageReminderSettingsBottomSheet.viewModel.courseEnabled);
            bundle.putBoolean("group_reminder_enabled", messageReminderSettingsBottomSheet.viewModel.groupEnabled);
            FragmentManager parentFragmentManager = messageReminderSettingsBottomSheet.getParentFragmentManager();
            parentFragmentManager.setFragmentResult("message_reminder_settings_confirmed", bundle);
            messageReminderSettingsBottomSheet.dismiss();
            return;
        }
        // Posting to the root view runs the task later on the UI thread, after this callback has
        // returned.
        TaskRunnable taskRunnable = new TaskRunnable(messageReminderSettingsBottomSheet, 2);
        this.rootView.post(taskRunnable);
    }

    public ReminderSettingsObserver(MessageReminderSettingsBottomSheet sheet, SwitchCompat courseSwitch, SwitchCompat groupSwitch, TextView confirmButton, TextView statusText, View rootView) {
        this.sheet = sheet;
        this.courseSwitch = courseSwitch;
        this.groupSwitch = groupSwitch;
        this.confirmButton = confirmButton;
        this.statusText = statusText;
        this.rootView = rootView;
    }
}

/*
 * Hands the final save notice to the view model and carries this save's switch values, which
 * ReminderSaveCallback copies into the view model's baseline once the server confirms the save.
 */
package com.ralnotro.student.txIM;

/**
 * 保存设置的收尾回调，交由 ViewModel 完成 UI 反馈。
 *
 * 携带本次请求的 courseEnabled/groupEnabled：保存成功后按此写入 ViewModel 的基准值。
 */
public final class ReminderViewCallback implements ImReminderManager.ReminderCallback {
        public final ReminderSettingsViewModel viewModel;
        public final boolean courseEnabled;
        public final boolean groupEnabled;

        public ReminderViewCallback(ReminderSettingsViewModel viewModel, boolean courseEnabled, boolean groupEnabled) {
            this.viewModel = viewModel;
            this.courseEnabled = courseEnabled;
            this.groupEnabled = groupEnabled;
        }

        @Override
        public void onComplete(String notice) {
            viewModel.onSaveFinished(notice);
        }
    }

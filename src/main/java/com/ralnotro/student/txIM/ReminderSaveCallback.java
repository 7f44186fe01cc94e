/*
 * Completes a reminder save once the server replies. A confirmed save writes both switches, moves
 * the view model's baseline, and then either ends the flow or, in manual mode, resets the manual
 * group state and fetches the joined groups for GroupSyncCallback. An unconfirmed or failed reply
 * ends through notifyCallbacks with a notice and writes nothing.
 */
package com.ralnotro.student.txIM;

import android.content.SharedPreferences;

import com.tencent.imsdk.v2.V2TIMManager;

import im.ReminderPrefs;

import callback.JsonCallback;

import app.net.response.HttpResult;

/** 保存后的确认结果回调：自持账号防护并完成本地缓存写入。 */
public final class ReminderSaveCallback extends JsonCallback {
        public final ImReminderManager manager;
        public final ImReminderManager.ReminderCallback callback;
        public final boolean courseEnabled;
        public final boolean groupEnabled;
        public final boolean manualMode;

        public ReminderSaveCallback(ImReminderManager manager, ReminderViewCallback callback, boolean courseEnabled,
                             boolean groupEnabled, boolean manualMode) {
            this.manager = manager;
            // The field is typed as ReminderCallback, but the constructor accepts only
            // ReminderViewCallback, which is what makes the cast in onSuccess hold.
            this.callback = callback;
            this.courseEnabled = courseEnabled;
            this.groupEnabled = groupEnabled;
            this.manualMode = manualMode;
        }

        @Override
        public void onSuccess(HttpResult<String> result) {
            if (!manager.isAccountCurrent()) {
                manager.notifyCallbacks(callback, "账号已变更");
                return;
            }
            try {
                // 确认响应：code=200 且顶层 data=true 才算成功，
                // data=false 与不可解析一律走保存失败提示。
                if (!ImReminderManager.getRequiredBoolean(ImReminderManager.parseResponse(result.data), "data")) {
                    throw new IllegalStateException();
                }
                ReminderPrefs store = manager.store;
                SharedPreferences.Editor editor = store.prefs.edit()
                        .putBoolean(store.key("course_reminder_enabled"), courseEnabled)
                        .putBoolean(store.key("group_reminder_enabled"), groupEnabled);
                // Manual mode sets manual_pending_all and the manual group switch, and drops the
                // stored pending list and per-group overrides in the same edit.
                if (manualMode) {
                    editor.putBoolean(store.key("manual_pending_all"), true)
                            .putBoolean(store.key("manual_group_enabled"), groupEnabled)
                            .remove(store.key("manual_pending_groups"))
                            .remove(store.key("manual_individual_overrides"));
                }
                editor.apply();
            } catch (RuntimeException e) {
                manager.notifyCallbacks(callback, "保存失败，请重试");
                return;
            }
            ReminderViewCallback viewCallback = (ReminderViewCallback) callback;
            // The baseline moves once the local write succeeds and before any IM sync, so a later
            // IM failure still leaves the saved values as the baseline.
            viewCallback.viewModel.baselineCourseEnabled = viewCallback.courseEnabled;
            viewCallback.viewModel.baselineGroupEnabled = viewCallback.groupEnabled;
            if (manualMode) {
                // Checked before fetching groups so no IM request is made without a matching
                // login.
                if (!manager.isImLoggedIn()) {
                    manager.notifyCallbacks(callback, "设置已保存，IM 尚未登录，请登录后手动重试");
                    return;
                }
                V2TIMManager.getGroupManager().getJoinedGroupList(new GroupSyncCallback(manager, callback));
            } else {
                manager.notifyCallbacks(callback, null);
            }
        }

        @Override
        public void onError(HttpResult<String> result) {
            manager.notifyCallbacks(callback, "保存结果未确认，请检查网络后重试");
        }
    }

/*
 * Dispatches clicks by the action code given at construction and casts target to the type that
 * code expects. Codes 0 to 2 act on the phone field, the luck draw view and the story filter. Code
 * 3 loads or saves reminder settings; 4 and 5 forward to FriendProfileLayout helpers; any other
 * code goes to AddMoreDetailActivity.B. In the reminder path, vm.saving and repo.remindPending
 * keep a second operation from starting while one runs. Guard failures report a message through
 * the callback's onComplete.
 */
package app.ui;

import android.view.View;

import com.google.gson.JsonObject;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Myview.luck.LuckRitualView;
import com.ralnotro.student.Myview.luck.LuckStoryFilterView;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.txIM.GroupSyncCallback;
import com.ralnotro.student.txIM.ImReminderManager;
import com.ralnotro.student.txIM.MessageReminderSettingsBottomSheet;
import com.ralnotro.student.txIM.ReminderSaveCallback;
import com.ralnotro.student.txIM.ReminderSettingsViewModel;
import com.ralnotro.student.txIM.ReminderViewCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile.FriendProfileLayout;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.AddMoreDetailActivity;

import im.ReminderPrefs;
import im.SettingsLoadCallback;
import im.SettingsToastCallback;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;

    /**
     * Cast per action, so its type must match the code, or onClick throws ClassCastException.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                JobQueueDialog holder = (JobQueueDialog) this.target;
                // Clears both the text and any error shown on the phone field.
                holder.phoneInput.setText("");
                holder.phoneInput.setError(null);
                break;
            case 1:
                ((LuckRitualView) this.target).startDraw();
                break;
            case 2:
                LuckStoryFilterView filterView = (LuckStoryFilterView) this.target;
                // Clicking the source that is already selected does nothing. Otherwise the
                // selection is redrawn and the listener receives all three current filters.
                if (!"shang_sign".equals(filterView.sourceType)) {
                    filterView.sourceType = "shang_sign";
                    filterView.refreshSelection();
                    if (filterView.listener != null) {
                        filterView.listener.onFilterChanged(
                            filterView.sourceType, 
                            filterView.examFilter, 
                            filterView.formatFilter);
                    }
                }
                break;
            case 3:
                ReminderSettingsViewModel vm = 
                    ((MessageReminderSettingsBottomSheet) this.target).viewModel;
                // A load or save already running makes the click do nothing; saving is set before
                // each request starts.
                if (!vm.saving) {
                    // When the settings were never loaded, this click fetches them instead of
                    // saving.
                    if (!vm.loaded) {
                        if (!vm.saving) {
                            vm.saving = true;
                            vm.statusMessage = "正在获取提醒设置…";
                            vm.notifyRefresh();
                            vm.repository.loadReminderSettings(
                                new SettingsLoadCallback(vm));
                        }
                    } else {
                        boolean courseEnabled = vm.courseEnabled;
                        boolean courseChanged = 
                            courseEnabled != vm.baselineCourseEnabled;
                        boolean groupChanged = 
                            vm.groupEnabled != vm.baselineGroupEnabled;
                        // With nothing changed from the baseline, the click either finishes at
                        // once with onSaveFinished(null) or retries the group reminder sync.
                        if (!courseChanged && !groupChanged) {
                            if (!vm.isGroupSettingsSynced()) {
                                vm.onSaveFinished(null);
                            } else {
                                vm.saving = true;
                                vm.statusMessage = "正在重试群提醒…";
                                vm.notifyRefresh();
                                ImReminderManager repo = vm.repository;
                                SettingsToastCallback cb = 
                                    new SettingsToastCallback(vm);
                                // Each guard answers through the same callback: a changed account,
                                // an operation already pending, or no pending groups (completed
                                // with null).
                                if (!repo.isAccountCurrent()) {
                                    cb.onComplete("账号已变更");
                                } else if (repo.remindPending) {
                                    cb.onComplete("正在处理设置，请稍后重试");
                                } else {
                                    ReminderPrefs store = repo.store;
                                    if (!store.isAllGroupsPending() 
                                            && store.getPendingGroups().isEmpty()) {
                                        cb.onComplete(null);
                                    } else {
                                        String g1k = store.key("manual_group_enabled");
                                        boolean g1v = store.prefs.getBoolean(g1k, true);
                                        String g2k = store.key("group_reminder_enabled");
                                        // The two stored group flags, each read with a default of
                                        // true, must agree before a retry; a mismatch ends with a
                                        // message.
                                        if (g1v != store.prefs.getBoolean(g2k, true)) {
                                            cb.onComplete("群提醒设置已变化，请重新打开设置后确认");
                                        } else {
                                            // remindPending and pendingCallback are set before any
                                            // async work, so a second click meets the pending
                                            // guard.
                                            repo.remindPending = true;
                                            repo.pendingCallback = cb;
                                            // Without an IM login the callback is notified at
                                            // once; otherwise the joined group list is fetched and
                                            // GroupSyncCallback continues the sync.
                                            if (!repo.isImLoggedIn()) {
                                                repo.notifyCallbacks(cb,
                                                    "设置已保存，IM 尚未登录，请登录后手动重试");
                                            } else {
                                                V2TIMManager.getGroupManager()
                                                    .getJoinedGroupList(
                                                        new GroupSyncCallback(
                                                            repo, cb));
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            boolean groupEnabled = vm.groupEnabled;
                            // pushed records whether the group flag changed; it picks the status
                            // text and is passed to ReminderSaveCallback.
                            boolean pushed = 
                                groupEnabled != vm.baselineGroupEnabled;
                            vm.saving = true;
                            vm.statusMessage = pushed 
                                ? "正在保存并设置群提醒…" 
                                : "正在保存提醒设置…";
                            vm.notifyRefresh();
                            ImReminderManager repo = vm.repository;
                            ReminderViewCallback cb = 
                                new ReminderViewCallback(
                                    vm, courseEnabled, groupEnabled);
                            if (!repo.isAccountCurrent()) {
                                cb.onComplete("账号已变更，请重新打开设置");
                            } else if (repo.remindPending) {
                                cb.onComplete("正在同步设置，请稍后重试");
                            } else {
                                repo.remindPending = true;
                                repo.pendingCallback = cb;
                                // The body carries both new flags, e.g.
                                // {"courseRemindEnabled":true,"imRemindEnabled":false}. The POST
                                // is tagged with repo, and its result goes to
                                // ReminderSaveCallback.
                                JsonObject body = new JsonObject();
                                body.addProperty("courseRemindEnabled", 
                                    courseEnabled);
                                body.addProperty("imRemindEnabled", 
                                    groupEnabled);
                                String bodyText = body.toString();
                                ((PostRequest) new LoggedPostRequest(
                                    "https://api.service.example/api/coriander/msg/remind/setting",
                                    bodyText).tag(repo))
                                    .execute(new ReminderSaveCallback(
                                        repo, cb, 
                                        courseEnabled, 
                                        groupEnabled, 
                                        pushed));
                            }
                        }
                    }
                }
                break;
            case 4:
                FriendProfileLayout.g((TUIExtensionInfo) this.target, v);
                break;
            case 5:
                FriendProfileLayout.h((FriendProfileLayout) this.target, v);
                break;
            // Catches every code outside 0 to 5, including negative ones.
            default:
                AddMoreDetailActivity.B(
                    (AddMoreDetailActivity) this.target, v);
                break;
        }
    }
}

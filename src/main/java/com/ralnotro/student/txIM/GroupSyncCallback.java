/*
 * Handles the joined-group list fetched after a manual-mode save. It combines that list with the
 * groups still pending, or with every joined group when all are pending, and drops groups that
 * have an individual override. It then saves the narrowed pending set and starts the per-group
 * sync at index 0.
 */
package com.ralnotro.student.txIM;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import im.ReminderPrefs;

public final class GroupSyncCallback implements V2TIMValueCallback<java.util.List<V2TIMGroupInfo>> {
        public final ImReminderManager manager;
        public final ImReminderManager.CompletionCallback callback;

        public GroupSyncCallback(ImReminderManager manager, ImReminderManager.CompletionCallback callback) {
            this.manager = manager;
            this.callback = callback;
        }

        @Override
        public void onSuccess(java.util.List<V2TIMGroupInfo> groups) {
            if (!manager.isImLoggedIn()) {
                manager.notifyCallbacks(callback, "设置已保存，IM 尚未登录，请登录后手动重试");
                return;
            }
            Set<String> joined = new HashSet<>();
            for (V2TIMGroupInfo group : groups) {
                joined.add(group.getGroupID());
            }
            ReminderPrefs store = manager.store;
            Set<String> targets = new HashSet<>(store.getPendingGroups());
            if (store.isAllGroupsPending()) {
                // 全部群待同步：当前已加入的群都纳入目标
                targets.addAll(joined);
            }
            // With pending {A, X}, joined {A, B} and all-pending off, targets end as {A}; with
            // all-pending on they end as {A, B}. X drops out because it is not joined.
            targets.retainAll(joined);
            // 排除有单群覆盖的群
            targets.removeAll(store.getIndividualOverrides());
            store.savePendingGroups(targets);
            // The list copy is indexed by position, while the set itself serves as the remaining
            // set that shrinks as groups succeed. block defaults to true when manual_group_enabled
            // was never written.
            manager.syncGroupReminders(
                    new ArrayList<>(targets),
                    0,
                    targets,
                    store.prefs.getBoolean(store.key("manual_group_enabled"), true),
                    callback);
        }

        @Override
        public void onError(int code, String desc) {
            manager.notifyCallbacks(callback, "设置已保存，获取群列表失败，请重试同步");
        }
    }

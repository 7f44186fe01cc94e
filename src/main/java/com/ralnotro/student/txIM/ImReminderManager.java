/*
 * Keeps one manager per signed-in account and loads the course and group reminder switches from
 * the server into preferences. It also pushes a receive-message option to the IM SDK one group at
 * a time. Each async result first checks that the account is still current, and each flow ends in
 * notifyCallbacks, which resets loading state, answers the initiator and posts the same notice to
 * every queued waiter.
 */
package com.ralnotro.student.txIM;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.netUrl.ImageRequests;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import app.callbacks2.DispatchRunnable;
import config.LocalPrefs;
import app.net.response.HttpResult;
import app.ui2.PrefsStore;

import java.util.Set;

import im.BatchFollowTask;
import im.BatchNextTask;
import im.ManagerBatchTask;
import im.ReminderPrefs;
import im.ReminderResumeCallback;

import callback.JsonCallback;

/**
 * 消息提醒管理器（按账号的单例）。从服务端读取课程/群消息提醒设置写入本地缓存，
 * 并把群级消息接收选项（setGroupReceiveMessageOpt）逐群同步到腾讯 IM。
 *
 * <p>账号（userId / user_id_light）变更时旧实例失效，挂起的回调收到「账号已变更」提示。
 */
public final class ImReminderManager {
    public static ImReminderManager sInstance;

    /** 收尾回调。notice 非空表示需要展示提示文案。 */
    public interface CompletionCallback {
        void onComplete(String notice);
    }

    /** 设置保存完成回调。 */
    public interface ReminderCallback extends CompletionCallback {}

    public static ImReminderManager getInstance(Context context) {
        String userId = LocalPrefs.getString("userId", "");
        String userIdLight = LocalPrefs.getString("user_id_light", "");
        // Both ids must match, so a change in either one, including a switch to empty, builds a
        // fresh instance.
        if (sInstance == null || !sInstance.userId.equals(userId) || !sInstance.userIdLight.equals(userIdLight)) {
            if (sInstance != null) {
                // Clearing active makes isAccountCurrent false for the old instance, so its late
                // HTTP and IM callbacks report an account change instead of touching the new
                // account. Requests tagged with it are cancelled, and its initiator and waiters
                // are told to reopen settings.
                sInstance.active = false;
                ImageRequests.cancel(sInstance);
                sInstance.notifyCallbacks(null, "账号已变更，请重新打开设置");
                sInstance = null;
            }
            sInstance = new ImReminderManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    public final String userId;
    public final String userIdLight;
    public final ReminderPrefs store;
    public boolean active;
    /**
     * True while a settings load is in flight; later loads queue in waitingCallbacks instead of
     * sending another request.
     */
    public boolean remindPending;
    public CompletionCallback pendingCallback;
    public final java.util.ArrayList<CompletionCallback> waitingCallbacks = new java.util.ArrayList<>();

    /** 解析响应，要求 code=200，否则抛出 IllegalStateException。 */
    public static JsonObject parseResponse(String json) {
        // Malformed JSON, a non-object body or a missing code field also throw runtime exceptions,
        // and callers catch all of them together.
        JsonObject obj = JsonParser.parseString(json).getAsJsonObject();
        if (obj.get("code").getAsInt() != 200) throw new IllegalStateException();
        return obj;
    }

    public static boolean getRequiredBoolean(JsonObject container, String field) {
        // Only a real JSON boolean passes; a string such as "true", a number, null or an absent
        // field throws.
        if (container == null || !container.has(field) || !container.get(field).isJsonPrimitive()
                || !container.getAsJsonPrimitive(field).isBoolean()) throw new IllegalStateException();
        return container.get(field).getAsBoolean();
    }

    /** 按目标列表逐个同步群级消息接收选项，成功的群从待同步集合移除并写回缓存。 */
    public void syncGroupReminders(final java.util.List<String> targets, final int index, final Set<String> remaining, final boolean block,
                                    final CompletionCallback finish) {
        if (!isImLoggedIn()) {
            notifyCallbacks(finish, "设置已保存，IM 尚未登录，请登录后手动重试");
            return;
        }
        // 单群覆盖不参与总开关目标集
        remaining.removeAll(store.getIndividualOverrides());
        // Example: targets [A, B, C] where A and C succeeded and B failed leave remaining {B}, so
        // the notice reports 1 group. An empty set gives a null notice.
        if (index >= targets.size()) {
            notifyCallbacks(
                    finish,
                    remaining.isEmpty() ? null : "设置已保存，仍有 " + remaining.size() + " 个群同步失败，请重试");
            return;
        }
        final String groupId = targets.get(index);
        // Groups already gone from remaining are skipped, but the continuation is still posted to
        // the main thread rather than run inline.
        if (!remaining.contains(groupId)) {
            mainHandler.post(new ManagerBatchTask(this, targets, index, remaining, block, finish));
            return;
        }
        int opt = block ? 0 : 3;
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, opt, new ReminderBatch() {
            @Override
            public void onSuccess() {
                // Checked again because the IM reply can arrive after getInstance retired this
                // instance.
                if (!isAccountCurrent()) {
                    notifyCallbacks(finish, "账号已变更");
                    return;
                }
                remaining.remove(groupId);
                // Saving after each success means a later retry starts only from groups not yet
                // applied.
                store.savePendingGroups(remaining);
                // Here this is the ReminderBatch, whose outer field gives the posted task access
                // to the manager.
                mainHandler.post(new BatchFollowTask(this, targets, index, remaining, block, finish));
            }

            @Override
            public void onError(int code, String desc) {
                // A failed group stays in remaining, so it is counted in the final notice and kept
                // in the saved pending set.
                mainHandler.post(new BatchNextTask(this, targets, index, remaining, block, finish));
            }
        });
    }

    /** 统一收尾：结束加载状态，回调 finish（为空时取加载发起方的回调），并把 notice 派发给所有排队的回调。 */
    public void notifyCallbacks(CompletionCallback finish, String notice) {
        // Loading state is reset before any callback runs, so a callback that starts a new load is
        // not queued behind this finished one.
        remindPending = false;
        if (finish == null) {
            finish = pendingCallback;
        }
        pendingCallback = null;
        // Waiters are copied and cleared first, so anything queued by the calls below belongs to
        // the next load and does not receive this notice.
        java.util.ArrayList<CompletionCallback> callbacks = new java.util.ArrayList<>(waitingCallbacks);
        waitingCallbacks.clear();
        if (finish != null) {
            // The direct callback runs synchronously on the caller's thread, while queued waiters
            // are posted to the main thread.
            finish.onComplete(notice);
        }
        for (CompletionCallback callback : callbacks) {
            mainHandler.post(new DispatchRunnable(11, callback, notice));
        }
    }

    /** 账号未变更，且 IM SDK 已登录、登录用户与 user_id_light 一致。 */
    public boolean isImLoggedIn() {
        if (!isAccountCurrent() || TextUtils.isEmpty(userIdLight)) {
            return false;
        }
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED
                && userIdLight.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public boolean isAccountCurrent() {
        if (!active || TextUtils.isEmpty(userId)) {
            return false;
        }
        // userId is compared with PrefsStore and userIdLight with LocalPrefs, so a change in
        // either store invalidates this instance.
        return userId.equals(PrefsStore.getInstance().getString("userId", ""))
                && userIdLight.equals(LocalPrefs.getString("user_id_light", ""));
    }

    public ImReminderManager(Context context) {
        this.active = true;
        this.userId = LocalPrefs.getString("userId", "");
        this.userIdLight = LocalPrefs.getString("user_id_light", "");
        this.store = new ReminderPrefs(context, userId);
    }

    // region reminder:load

    /** 从 GET /setting 同步服务端提醒设置到本地缓存；加载中再次调用时排队等待本次结果。 */
    public void loadReminderSettings(final CompletionCallback callback) {
        if (!isAccountCurrent()) {
            callback.onComplete("请先登录后再设置消息提醒");
            return;
        }
        if (remindPending) {
            // A second caller during a load sends no request and is answered with this load's
            // notice through the queued wrapper.
            waitingCallbacks.add(new ReminderResumeCallback(this, callback));
            return;
        }
        remindPending = true;
        pendingCallback = callback;
        ImageRequests.get("https://api.reminders.example/api/coriander/msg/remind/setting", new HttpParams())
                .tag(this)
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (!isAccountCurrent()) {
                            notifyCallbacks(callback, "账号已变更");
                            return;
                        }
                        try {
                            // Both fields are read before anything is written, so a bad response
                            // never updates only one switch; every failure lands in the catch
                            // below.
                            JsonObject data = parseResponse(result.data).getAsJsonObject("data");
                            boolean courseEnabled = getRequiredBoolean(data, "courseRemindEnabled");
                            boolean groupEnabled = getRequiredBoolean(data, "imRemindEnabled");
                            store.prefs.edit()
                                    .putBoolean(store.key("course_reminder_enabled"), courseEnabled)
                                    .putBoolean(store.key("group_reminder_enabled"), groupEnabled)
                                    .apply();
                            notifyCallbacks(callback, null);
                        } catch (RuntimeException e) {
                            notifyCallbacks(callback, "获取提醒设置失败，请重试");
                        }
                    }

                    @Override
                    public void onError(HttpResult<String> result) {
                        notifyCallbacks(callback, "获取提醒设置失败，请检查网络后重试");
                    }
                });
    }

    // endregion

    /** Callback of one group's reminder setting in a batch; the batch tasks continue through outer. */
    public abstract class ReminderBatch implements V2TIMCallback {
        public final ImReminderManager outer = ImReminderManager.this;
    }
}

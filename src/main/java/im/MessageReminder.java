/*
 * Turns incoming IM messages or offline push payloads into local high-priority notifications.
 * onMessageReceived works out the chat type, the sender and whether the current IM user is
 * @-mentioned. For a group it first reads the group's receive option asynchronously.
 * showNotification then checks the session and filters again before it builds and posts. Both
 * stages call isValidSession, so work started under an older session or login is dropped, and
 * notifiedIds stops one message from being notified twice.
 */
package im;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.txIM.ReminderNotificationActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.push.TIMPushMessage;
import com.tencent.qcloud.tuicore.push.OfflinePushExtBusinessInfo;
import com.tencent.qcloud.tuicore.push.OfflinePushExtInfo;

import app.ui2.PrefsStore;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class MessageReminder {
    /**
     * Caps notifiedIds; past this size the oldest entry is evicted.
     */
    private static final int MAX_NOTIFIED_IDS = 200;
    public static MessageReminder instance;
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final LinkedHashMap<String, Serializable> pendingMessages = new LinkedHashMap<>();
    public final LinkedHashMap<String, Serializable> notifiedIds = new LinkedHashMap<>();
    public int sessionVersion;
    public boolean initialized;

    public MessageReminder(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Evicts the first key in insertion order once the size passes MAX_NOTIFIED_IDS, so the 201st
     * new id pushes out the earliest one. Putting an existing key again keeps its old position, so
     * the map does not grow and that entry does not become newer.
     */
    public static void putLimited(LinkedHashMap<String, Serializable> target, String id, Serializable value) {
        target.put(id, value);
        if (target.size() > MAX_NOTIFIED_IDS) target.remove(target.keySet().iterator().next());
    }

    /**
     * Valid only while the version matches, both ids are non-empty, the real id equals the stored
     * userId, the IM id equals the SDK's logged-in user, and the tracker allows notifications for
     * an unknown chat with no sender.
     */
    public boolean isValidSession(int sessionVersion, String realUserId, String imUserId) {
        return this.sessionVersion == sessionVersion && !TextUtils.isEmpty(realUserId) && !TextUtils.isEmpty(imUserId)
                && realUserId.equals(PrefsStore.getInstance().getString("userId", "")) && imUserId.equals(V2TIMManager.getInstance().getLoginUser())
                && ActivityTracker.getInstance().shouldShowNotification(V2TIMConversation.V2TIM_UNKNOWN, null);
    }

    public void onMessageReceived(final TIMPushMessage pushMessage, final V2TIMMessage msg, final int sessionVersion, final String realUserId, final String imUserId, final boolean inApp) {
        if (!isValidSession(sessionVersion, realUserId, imUserId)) return;
        if (msg != null && msg.isSelf()) return;
        V2TIMOfflinePushInfo pushInfo = msg == null ? null : msg.getOfflinePushInfo();
        if (pushInfo != null && pushInfo.isDisablePush()) return;
        OfflinePushExtBusinessInfo extBusiness = null;
        // Without an SDK message, the chat type and sender come only from the push ext JSON. A
        // parse failure is swallowed and leaves both unknown.
        if (msg == null) {
            try {
                OfflinePushExtInfo ext = new Gson().fromJson(pushMessage.getExt(), OfflinePushExtInfo.class);
                if (ext != null) extBusiness = ext.getBusinessInfo();
            } catch (RuntimeException ignored) {
            }
        }
        // With a message, an empty group ID means a one-to-one chat. The sender is the group ID
        // for groups and the user ID otherwise.
        int chatType = msg != null
                ? (TextUtils.isEmpty(msg.getGroupID()) ? V2TIMConversation.V2TIM_C2C : V2TIMConversation.V2TIM_GROUP)
                : (extBusiness == null ? V2TIMConversation.V2TIM_UNKNOWN : extBusiness.getChatType());
        final String senderId = msg != null
                ? (chatType == V2TIMConversation.V2TIM_GROUP ? msg.getGroupID() : msg.getUserID())
                : (extBusiness == null ? null : extBusiness.getSenderId());
        List<String> groupAtUserList = msg == null ? null : msg.getGroupAtUserList();
        // True only for a live group message whose @ list names the current IM user; @all alone
        // does not count here.
        final boolean mentioned = !TextUtils.isEmpty(senderId) && chatType == V2TIMConversation.V2TIM_GROUP && msg != null && imUserId != null && !imUserId.isEmpty() && (groupAtUserList != null && groupAtUserList.contains(imUserId));
        // the app counts as in the foreground while the tracker holds any activity
        if (!(inApp && !ActivityTracker.getInstance().startedActivities.isEmpty()) && !mentioned) return;
        if (!ActivityTracker.getInstance().shouldShowNotification(chatType, senderId)) return;
        // Group notifications wait for the group's receive option, so this path returns now and
        // posts, if at all, from the callback.
        if (chatType == V2TIMConversation.V2TIM_GROUP && !TextUtils.isEmpty(senderId)) {
            final int type = chatType;
            final String id = senderId;
            final boolean previousMention = mentioned;
            // Unlike mentioned, atMe also accepts the SDK's @all marker. It only matters once the
            // earlier foreground-or-mentioned check has passed.
            final boolean atMe = groupAtUserList != null && imUserId != null && !imUserId.isEmpty()
                    && (groupAtUserList.contains(imUserId) || groupAtUserList.contains("__kImSDK_MesssageAtALL__"));
            V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(senderId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                @Override public void onSuccess(List<V2TIMGroupInfoResult> data) {
                    // A missing result or a non-zero result code drops the notification silently.
                    if (data == null || data.isEmpty() || data.get(0).getResultCode() != 0) return;
                    int recvOpt = data.get(0).getGroupInfo().getRecvOpt();
                    // 0: receive and notify; 3: notify only when @-mentioned
                    if (recvOpt == 0 || (recvOpt == 3 && atMe)) {
                        showNotification(pushMessage, sessionVersion, realUserId, imUserId, type, id, inApp, previousMention);
                    }
                }

                @Override public void onError(int code, String desc) {
                    Log.w("MessageReminder", "读取群提醒设置失败: " + code);
                }
            });
            return;
        }
        showNotification(pushMessage, sessionVersion, realUserId, imUserId, chatType, senderId, inApp, mentioned);
    }

    public void showNotification(TIMPushMessage pushMessage, int sessionVersion, String realUserId, String imUserId, int chatType, String senderId, boolean inApp, boolean mentioned) {
        // The checks are repeated because this can run after the async group lookup, when the
        // session or foreground state may have changed.
        if (!isValidSession(sessionVersion, realUserId, imUserId)) return;
        if (!(inApp && !ActivityTracker.getInstance().startedActivities.isEmpty()) && !mentioned) return;
        if (!ActivityTracker.getInstance().shouldShowNotification(chatType, senderId)) return;
        String messageId = pushMessage.getMessageID();
        // A message without an ID is keyed by its ext, title and description joined with colons,
        // so identical payloads count as one message.
        if (TextUtils.isEmpty(messageId)) {
            messageId = pushMessage.getExt() + ":" + pushMessage.getTitle() + ":" + pushMessage.getDesc();
        }
        if (notifiedIds.containsKey(messageId)) return;
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        if (!notificationManagerCompat.areNotificationsEnabled()) return;
        // On Android O and later the channel must exist before posting. Creating it again with the
        // same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("message_reminders", "消息提醒", NotificationManager.IMPORTANCE_HIGH);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // The per-message data URI makes each intent distinct. With request code 0 and
        // FLAG_UPDATE_CURRENT, one message's PendingIntent therefore does not overwrite another's
        // extras.
        Intent intent = new Intent(context, ReminderNotificationActivity.class)
                .setData(Uri.parse("ralnotro://reminder/" + Uri.encode(messageId)))
                .putExtra("userId", realUserId)
                .putExtra("ext", pushMessage.getExt());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "message_reminders")
                .setSmallIcon(R.drawable.ic_reminder_notification)
                .setContentTitle(TextUtils.isEmpty(pushMessage.getTitle()) ? "新消息" : pushMessage.getTitle())
                .setContentText(pushMessage.getDesc())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(pushMessage.getDesc()))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL);
        try {
            // The tag holds the message id and the id is fixed at 0, so each message gets its own
            // notification. The id is recorded only after a successful post, so a refused post can
            // be tried again later.
            notificationManagerCompat.notify("message_reminders" + messageId, 0, builder.build());
            putLimited(notifiedIds, messageId, Boolean.TRUE);
        } catch (SecurityException ignored) {
        }
    }
}

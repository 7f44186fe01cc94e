package im;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tim.push.TIMPushListener;
import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tim.push.TIMPushMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.push.OfflinePushExtBusinessInfo;
import com.tencent.qcloud.tuicore.push.OfflinePushExtInfo;

import app.ui2.PrefsStore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's link to Tencent IM: signs the user in and out, keeps the total unread count and tells
 * the unread listeners, feeds new messages and pushes to {@link MessageReminder}, and opens the
 * chat a notification or push points at.
 */
public final class TencentIMManager {
    private static final String TAG = "TencentIMManager";
    private static TencentIMManager instance;

    /** Result of {@link #login}. */
    public interface LoginListener {
        void onImLoginFailed(int errorCode, String errorMessage);

        void onProfileUpdated();
    }

    /** Told when the total unread message count changes. */
    public interface UnreadListener {
        default void onUnreadCountChanged(long unreadCount) {
        }
    }

    public final Context context;
    public final List<UnreadListener> unreadListeners = new CopyOnWriteArrayList<>();
    public long unreadCount;
    public boolean listenersRegistered;
    private MessageListener messageListener;
    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            setUnreadCount(totalUnreadCount);
        }
    };
    private final TIMPushListener pushListener = new TIMPushListener() {
        @Override
        public void onRecvPushMessage(TIMPushMessage message) {
            deliverPush(message);
        }
    };

    private TencentIMManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TencentIMManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentIMManager(context);
        }
        return instance;
    }

    /**
     * Hooks the reminder into the IM SDK: new messages are cached for it, pushes are handed to it,
     * and unread changes reach the listeners. Safe to call more than once.
     */
    public synchronized void registerListeners() {
        if (listenersRegistered) {
            return;
        }
        if (MessageReminder.instance == null) {
            MessageReminder.instance = new MessageReminder(context);
        }
        MessageReminder.instance.initialized = true;
        messageListener = new MessageListener(MessageReminder.instance);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener);
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        TIMPushManager.getInstance().addPushListener(pushListener);
        listenersRegistered = true;
    }

    /**
     * Signs userId in with userSig. On success the user's nickname and avatar are written to the IM
     * profile, then the listener hears onProfileUpdated; a failure of either step reports
     * onImLoginFailed.
     */
    public void login(final String userId, String userSig, final String nickname, final String avatarUrl, final LoginListener listener) {
        TUILogin.login(context, V2TIMManager.getInstance().getSDKAppID(), userId, userSig, new TUICallback() {
            @Override
            public void onSuccess() {
                if (MessageReminder.instance != null) {
                    MessageReminder.instance.sessionVersion++;
                }
                updateProfile(nickname, avatarUrl, listener);
                refreshUnreadCount();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.e(TAG, "IM login failed: " + errorCode + ", " + errorMessage);
                if (listener != null) {
                    listener.onImLoginFailed(errorCode, errorMessage);
                }
            }
        });
    }

    private void updateProfile(String nickname, String avatarUrl, final LoginListener listener) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        if (!TextUtils.isEmpty(nickname)) {
            info.setNickname(nickname);
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            info.setFaceUrl(avatarUrl);
        }
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onProfileUpdated();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (listener != null) {
                    listener.onImLoginFailed(code, desc);
                }
            }
        });
    }

    public void addUnreadListener(UnreadListener listener) {
        if (listener != null && !unreadListeners.contains(listener)) {
            unreadListeners.add(listener);
        }
        if (listener != null) {
            listener.onUnreadCountChanged(unreadCount);
        }
    }

    public void removeUnreadListener(UnreadListener listener) {
        unreadListeners.remove(listener);
    }

    /** Reads the total unread count again; signed out counts as 0. */
    public void refreshUnreadCount() {
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            setUnreadCount(0);
            return;
        }
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                setUnreadCount(count == null ? 0 : count);
            }

            @Override
            public void onError(int code, String desc) {
                Log.w(TAG, "unread count failed: " + code + ", " + desc);
            }
        });
    }

    public void setUnreadCount(long count) {
        unreadCount = count;
        for (UnreadListener l : unreadListeners) {
            l.onUnreadCountChanged(count);
        }
    }

    /** Hands a push to the reminder, tied to the current session. */
    public void deliverPush(TIMPushMessage message) {
        MessageReminder reminder = MessageReminder.instance;
        if (reminder == null || message == null) {
            return;
        }
        String realUserId = PrefsStore.getInstance().getString("userId", "");
        String imUserId = V2TIMManager.getInstance().getLoginUser();
        reminder.mainHandler.post(new PushMessageTask(reminder.sessionVersion, reminder, message, realUserId, imUserId, true));
    }

    /**
     * Opens the chat named by a push payload from the launch intent. The payload is either the
     * push ext itself or a JSON object carrying it under "ext".
     */
    public void handlePushRedirect(String pushPayload) {
        if (TextUtils.isEmpty(pushPayload)) {
            return;
        }
        String ext = pushPayload;
        try {
            JsonElement element = JsonParser.parseString(pushPayload);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                if (object.has("ext") && object.get("ext").isJsonPrimitive()) {
                    ext = object.get("ext").getAsString();
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "push payload is not JSON");
            return;
        }
        routeNotificationClick(ext);
    }

    /**
     * Opens the chat a reminder notification was about. The ext JSON names the chat type and the
     * sender (the group id for group chats); anything unreadable opens nothing.
     */
    public void routeNotificationClick(String ext) {
        if (TextUtils.isEmpty(ext)) {
            return;
        }
        OfflinePushExtBusinessInfo business;
        try {
            OfflinePushExtInfo info = new Gson().fromJson(ext, OfflinePushExtInfo.class);
            business = info == null ? null : info.getBusinessInfo();
        } catch (RuntimeException e) {
            Log.w(TAG, "notification ext is not readable");
            return;
        }
        if (business == null || TextUtils.isEmpty(business.getSenderId())) {
            return;
        }
        int chatType = business.getChatType();
        if (chatType != V2TIMConversation.V2TIM_C2C && chatType != V2TIMConversation.V2TIM_GROUP) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("chatId", business.getSenderId());
        bundle.putInt("chatType", chatType);
        bundle.putString("chatName", business.getSenderNickName());
        TUICore.startActivity(chatType == V2TIMConversation.V2TIM_GROUP ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }
}

// Stand-in for the Tencent IM UI kit (kit core not served): chat logic over the IM stand-in. It
// keeps the loaded messages of one chat (custom ones in the kit's beans), sends text and file messages, and clears
// the unread count.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.net.Uri;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatPresenter {
    public static final String TAG = "ChatPresenter";
    public static final int PAGE_SIZE = 20;

    /** Told when the list of messages changes. */
    public interface MessageListListener {
        void onMessagesChanged(List<TUIMessageBean> messages);
    }

    private String chatId;
    private boolean group;
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private MessageListListener listener;

    public void setChatInfo(String chatId, boolean group) {
        this.chatId = chatId;
        this.group = group;
        messages.clear();
    }

    public String getChatId() {
        return chatId;
    }

    public boolean isGroup() {
        return group;
    }

    public void setMessageListListener(MessageListListener listener) {
        this.listener = listener;
    }

    public List<TUIMessageBean> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    /** Loads the next older page of messages. */
    public void loadMessages(final IUIKitCallback<List<TUIMessageBean>> callback) {
        V2TIMMessage oldest = messages.isEmpty() ? null : messages.get(0).getV2TIMMessage();
        V2TIMValueCallback<List<V2TIMMessage>> cb = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                List<TUIMessageBean> beans = new ArrayList<>();
                for (int i = list.size() - 1; i >= 0; i--) {
                    beans.add(wrap(list.get(i)));
                }
                a(ChatPresenter.this, beans);
                IUIKitCallback.callbackOnSuccess(callback, beans);
            }

            @Override
            public void onError(int code, String desc) {
                IUIKitCallback.callbackOnError(callback, TAG, code, desc);
            }
        };
        if (group) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatId, PAGE_SIZE, oldest, cb);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, PAGE_SIZE, oldest, cb);
        }
    }

    public void sendTextMessage(String text, IUIKitCallback<TUIMessageBean> callback) {
        send(V2TIMManager.getMessageManager().createTextMessage(text), callback);
    }

    public void sendCustomMessage(byte[] data, IUIKitCallback<TUIMessageBean> callback) {
        send(V2TIMManager.getMessageManager().createCustomMessage(data), callback);
    }

    private void send(V2TIMMessage msg, final IUIKitCallback<TUIMessageBean> callback) {
        V2TIMManager.getMessageManager().sendMessage(msg, group ? null : chatId, group ? chatId : null, 0, false, null,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        TUIMessageBean bean = wrap(sent);
                        d(ChatPresenter.this, bean);
                        IUIKitCallback.callbackOnSuccess(callback, bean);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        IUIKitCallback.callbackOnError(callback, TAG, code, desc);
                    }
                });
    }

    /** Marks the chat read. */
    public void markRead() {
        String conversationId = (group ? "group_" : "c2c_") + chatId;
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationId, 0, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** Older messages loaded: put before the ones shown. */
    public static void a(ChatPresenter presenter, List list) {
        presenter.messages.addAll(0, (List<TUIMessageBean>) list);
        presenter.notifyChanged();
    }

    /** A file chosen at uri for message: sent as a custom message naming the file. */
    public static void c(ChatPresenter presenter, Uri uri, TUIMessageBean message) {
        String json = "{\"businessID\":\"file\",\"uri\":\"" + String.valueOf(uri).replace("\"", "\\\"") + "\"}";
        presenter.sendCustomMessage(json.getBytes(java.nio.charset.StandardCharsets.UTF_8), null);
    }

    /** A new message of this chat: appended once. */
    public static void d(ChatPresenter presenter, TUIMessageBean message) {
        for (TUIMessageBean m : presenter.messages) {
            if (m.getId() != null && m.getId().equals(message.getId())) {
                return;
            }
        }
        presenter.messages.add(message);
        presenter.notifyChanged();
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onMessagesChanged(getMessages());
        }
    }

    /** The message's bean: a custom message of the kit's types in its own bean (by its "businessID"). */
    private static TUIMessageBean wrap(V2TIMMessage msg) {
        String businessId = null;
        if (msg.getCustomElem() != null && msg.getCustomElem().getData() != null) {
            try {
                businessId = JsonParser.parseString(new String(msg.getCustomElem().getData(), java.nio.charset.StandardCharsets.UTF_8))
                        .getAsJsonObject().get("businessID").getAsString();
            } catch (RuntimeException e) {
                // not a kit message: shown as its data
            }
        }
        TUIMessageBean bean = TUIChatService.newMessageBean(businessId);
        bean.setCommonAttribute(msg);
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT && msg.getTextElem() != null) {
            bean.setExtra(msg.getTextElem().getText());
        } else if (msg.getCustomElem() != null && msg.getCustomElem().getData() != null) {
            bean.setExtra(new String(msg.getCustomElem().getData(), java.nio.charset.StandardCharsets.UTF_8));
        }
        bean.onProcessMessage(msg);
        return bean;
    }
}

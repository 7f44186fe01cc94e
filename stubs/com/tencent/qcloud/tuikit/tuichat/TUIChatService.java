// Stand-in for the Tencent IM UI kit (kit core not served): chat service entry: app context, custom message types by business id, and listeners told of
// new messages per chat.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIChatService {
    /** Hears of messages of one chat. */
    public interface ChatMessageListener {
        void onMessage(String chatId, TUIMessageBean message);
    }

    private static final Map<String, Class<? extends TUIMessageBean>> CUSTOM_TYPES = new HashMap<>();
    private static final Map<String, List<ChatMessageListener>> LISTENERS = new HashMap<>();

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    public static synchronized void addCustomMessageType(String businessId, Class<? extends TUIMessageBean> beanClass) {
        CUSTOM_TYPES.put(businessId, beanClass);
    }

    public static synchronized Class<? extends TUIMessageBean> getMessageBeanClass(String businessId) {
        return CUSTOM_TYPES.get(businessId);
    }

    public static synchronized void addChatMessageListener(String chatId, ChatMessageListener listener) {
        List<ChatMessageListener> list = LISTENERS.get(chatId);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            LISTENERS.put(chatId, list);
        }
        list.add(listener);
    }

    public static synchronized void removeChatMessageListener(String chatId, ChatMessageListener listener) {
        List<ChatMessageListener> list = LISTENERS.get(chatId);
        if (list != null) {
            list.remove(listener);
        }
    }

    /** Tells the listeners of chatId about message. */
    public static void a(String chatId, TUIMessageBean message) {
        List<ChatMessageListener> list;
        synchronized (TUIChatService.class) {
            list = LISTENERS.get(chatId);
        }
        if (list == null) {
            return;
        }
        for (ChatMessageListener l : list) {
            l.onMessage(chatId, message);
        }
    }

    /** Drops every chat listener (service shut down). */
    public static synchronized void b() {
        LISTENERS.clear();
    }
}

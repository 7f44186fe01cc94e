// Stand-in for the Tencent IM UI kit (kit core not served): chat service entry: app context, the kit's custom message
// types by business id (their beans and row holders are the app's part of the kit, compiled after the stand-ins, so
// named here), and listeners told of new messages per chat.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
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

    /** Custom messages by type (1, 2, ...): business id, message bean class, row holder class. */
    private static final String[][] CUSTOM_MESSAGES = {
            {"sac_goods_card", "com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsCardMessageBean",
                    "com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.CustomGoodsCardMessageHolder"},
            {"sac_faq_card", "com.tencent.qcloud.tuikit.tuichat.bean.message.CustomFaqCardMessageBean",
                    "com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.CustomFaqCardMessageHolder"},
    };
    private static final Map<String, List<ChatMessageListener>> LISTENERS = new HashMap<>();

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    /** A new message bean for a custom message of businessId; a plain one for other messages. */
    public static TUIMessageBean newMessageBean(String businessId) {
        for (String[] type : CUSTOM_MESSAGES) {
            if (type[0].equals(businessId)) {
                return (TUIMessageBean) create(type[1], null);
            }
        }
        return new TUIMessageBean();
    }

    /** The custom message type of a bean, 0 for a plain one. */
    public static int getMessageType(TUIMessageBean bean) {
        for (int i = 0; i < CUSTOM_MESSAGES.length; i++) {
            if (CUSTOM_MESSAGES[i][1].equals(bean.getClass().getName())) {
                return i + 1;
            }
        }
        return 0;
    }

    /** A row holder of a custom message type over itemView. */
    public static RecyclerView.ViewHolder newMessageHolder(int type, View itemView) {
        return (RecyclerView.ViewHolder) create(CUSTOM_MESSAGES[type - 1][2], itemView);
    }

    private static Object create(String className, View itemView) {
        try {
            Class<?> c = Class.forName(className);
            return itemView == null ? c.getConstructor().newInstance() : c.getConstructor(View.class).newInstance(itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className, e);
        }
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

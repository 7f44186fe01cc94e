// Stand-in for the Tencent IM SDK (not served): conversation part of the in-memory store, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationManager {
    private final V2TIMManager manager;

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !manager.conversationListeners.contains(listener)) {
            manager.conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        manager.conversationListeners.remove(listener);
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        String me = manager.getLoginUser();
        if (me == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> list;
        synchronized (manager.lock()) {
            list = manager.conversations(me);
        }
        // nextSeq is used as a plain list index, clamped to 0..size, and a bare sublist is
        // returned, where the SDK hands back a result object that carries the next cursor and a
        // finished flag.
        int from = (int) Math.min(Math.max(nextSeq, 0), list.size());
        int to = (int) Math.min(list.size(), (long) from + Math.max(count, 0));
        callback.onSuccess(list.subList(from, to));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String me = manager.getLoginUser();
        V2TIMConversation c = null;
        if (me != null) {
            synchronized (manager.lock()) {
                c = manager.findConversation(me, conversationID);
            }
        }
        if (c == null) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "conversation not found: " + conversationID);
        } else {
            callback.onSuccess(c);
        }
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String me = manager.getLoginUser();
        if (me == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        long total;
        synchronized (manager.lock()) {
            total = manager.totalUnread(me);
        }
        callback.onSuccess(total);
    }

    /**
     * Marks the conversation read. An empty id clears every conversation; cleanTimestamp and
     * cleanSequence 0 mean all messages.
     */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        String me = manager.getLoginUser();
        if (me == null) {
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            }
            return;
        }
        synchronized (manager.lock()) {
            for (V2TIMConversation c : manager.conversations(me)) {
                if (conversationID == null || conversationID.isEmpty() || conversationID.equals(c.conversationID)) {
                    int stillUnread = 0;
                    for (V2TIMMessage m : manager.messages(me, c.conversationID)) {
                        boolean clear = (cleanTimestamp == 0 || m.timestamp <= cleanTimestamp)
                                && (cleanSequence == 0 || m.seq <= cleanSequence);
                        if (clear) {
                            m.read = true;
                        } else if (!m.read && !m.self) {
                            stillUnread++;
                        }
                    }
                    c.unreadCount = stillUnread;
                }
            }
        }
        manager.notifyUnread(me);
        if (callback != null) {
            callback.onSuccess();
        }
    }
}

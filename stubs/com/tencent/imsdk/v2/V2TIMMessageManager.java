// Stand-in for the Tencent IM SDK (not served): message part of the in-memory store, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    private final V2TIMManager manager;

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !manager.msgListeners.contains(listener)) {
            manager.msgListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        manager.msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = manager.newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        msg.textElem = new V2TIMTextElem(text);
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage msg = manager.newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        msg.customElem = elem;
        return msg;
    }

    public V2TIMMessage createCustomMessage(String json) {
        return createCustomMessage(json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Sends msg to receiver (one-to-one) or groupID (group): stored in the sender's conversation and
     * in each recipient's, where it counts as unread. Listeners hear of it when the logged-in user
     * is a recipient.
     */
    public String sendMessage(V2TIMMessage msg, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMValueCallback<V2TIMMessage> callback) {
        // Delivery happens synchronously under the store lock, and the callback runs on the
        // caller's thread before this returns. priority and onlineUserOnly are ignored, whereas
        // the real SDK sends through the IM server and calls back asynchronously.
        String me = manager.getLoginUser();
        if (me == null) {
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            }
            return msg.msgID;
        }
        boolean group = groupID != null && !groupID.isEmpty();
        List<String> recipients = new ArrayList<>();
        synchronized (manager.lock()) {
            if (group && manager.group(groupID) == null) {
                msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                if (callback != null) {
                    callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "group not found: " + groupID);
                }
                return msg.msgID;
            }
            msg.sender = me;
            msg.nickName = manager.profile(me).getNickName();
            msg.faceUrl = manager.profile(me).getFaceUrl();
            msg.userID = group ? null : receiver;
            msg.groupID = group ? groupID : null;
            msg.offlinePushInfo = offlinePushInfo;
            msg.self = true;
            msg.read = true;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            manager.store(me, group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C, group ? groupID : receiver, msg, false);
            if (group) {
                recipients.addAll(manager.members(groupID).keySet());
            } else if (receiver != null) {
                recipients.add(receiver);
            }
            recipients.remove(me);
            for (String to : recipients) {
                V2TIMMessage copy = copyFor(msg, to, group ? groupID : null);
                manager.store(to, group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C, group ? groupID : me, copy, true);
            }
        }
        if (callback != null) {
            callback.onSuccess(msg);
        }
        return msg.msgID;
    }

    /**
     * Puts a message from sender into the logged-in user's one-to-one conversation with userID, as
     * the server would on delivery: unread when the sender is someone else.
     */
    public void insertC2CMessageToLocalStorage(V2TIMMessage msg, String userID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        String me = manager.getLoginUser();
        if (me == null) {
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            }
            return;
        }
        boolean incoming = sender != null && !sender.equals(me);
        synchronized (manager.lock()) {
            msg.sender = sender;
            msg.userID = userID;
            msg.self = !incoming;
            msg.read = !incoming;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            manager.store(me, V2TIMConversation.V2TIM_C2C, userID, msg, incoming);
        }
        if (incoming) {
            for (V2TIMAdvancedMsgListener l : manager.msgListeners) {
                l.onRecvNewMessage(msg);
            }
            manager.notifyUnread(me);
        }
        if (callback != null) {
            callback.onSuccess(msg);
        }
    }

    /** The newest count messages with userID older than lastMsg, newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = manager.getLoginUser();
        if (me == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (manager.lock()) {
            List<V2TIMMessage> all = manager.messages(me, conversationID);
            int end = all.size();
            if (lastMsg != null) {
                int index = all.indexOf(lastMsg);
                if (index >= 0) {
                    end = index;
                }
            }
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                result.add(all.get(i));
            }
        }
        callback.onSuccess(result);
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = manager.getLoginUser();
        List<V2TIMMessage> result = new ArrayList<>();
        if (me != null && messageIDList != null) {
            synchronized (manager.lock()) {
                for (V2TIMConversation c : manager.conversations(me)) {
                    for (V2TIMMessage m : manager.messages(me, c.conversationID)) {
                        if (messageIDList.contains(m.msgID)) {
                            result.add(m);
                        }
                    }
                }
            }
        }
        callback.onSuccess(result);
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        String me = manager.getLoginUser();
        if (me == null) {
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            }
            return;
        }
        synchronized (manager.lock()) {
            manager.setRecvOpt(me, groupID, opt);
            V2TIMConversation c = manager.findConversation(me, "group_" + groupID);
            if (c != null) {
                c.recvOpt = opt;
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private static V2TIMMessage copyFor(V2TIMMessage msg, String owner, String groupID) {
        V2TIMMessage copy = new V2TIMMessage();
        copy.msgID = msg.msgID;
        copy.sender = msg.sender;
        copy.nickName = msg.nickName;
        copy.faceUrl = msg.faceUrl;
        copy.userID = groupID == null ? msg.sender : null;
        copy.groupID = groupID;
        copy.elemType = msg.elemType;
        copy.textElem = msg.textElem;
        copy.customElem = msg.customElem;
        copy.timestamp = msg.timestamp;
        copy.seq = msg.seq;
        copy.self = false;
        copy.read = false;
        copy.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        copy.cloudCustomData = msg.cloudCustomData;
        copy.offlinePushInfo = msg.offlinePushInfo;
        copy.groupAtUserList = new ArrayList<>(msg.groupAtUserList);
        return copy;
    }
}

// Stand-in for the Tencent IM SDK (not served): no IM service here, so this keeps one in-memory
// store for the process: the logged-in user, profiles, conversations with their messages and
// unread counts, and groups. What is sent is stored and can be listed and read back; messages
// addressed to the logged-in user count as unread until cleared.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** Error code for calls that need a logged-in user. */
    public static final int ERR_NOT_LOGGED_IN = 6014;
    /** Error code for an unknown group or message. */
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Object lock = new Object();
    private final AtomicLong seq = new AtomicLong();
    private String loginUser;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private int sdkAppID;
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    /** Conversations per logged-in user, keyed by conversation id. */
    private final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    /** Messages per owner and conversation id, oldest first. */
    private final Map<String, List<V2TIMMessage>> messages = new HashMap<>();
    private final Map<String, V2TIMGroupInfo> groups = new LinkedHashMap<>();
    private final Map<String, Map<String, V2TIMGroupMemberFullInfo>> members = new HashMap<>();
    /** Receive option per user and group. */
    private final Map<String, Integer> recvOpts = new HashMap<>();
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMGroupManager groupManager = new V2TIMGroupManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return INSTANCE.groupManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    /**
     * Only records the app ID and returns true. The context and config are ignored, while the real
     * SDK initializes its local engine with them.
     */
    public boolean initSDK(android.content.Context context, int sdkAppID, Object config) {
        this.sdkAppID = sdkAppID;
        return true;
    }

    public int getSDKAppID() {
        return sdkAppID;
    }

    /**
     * Accepts any non-empty userSig without checking it, and succeeds at once on the caller's
     * thread without passing through V2TIM_STATUS_LOGINING. The real SDK verifies the signature
     * with the IM server and reports the result asynchronously.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) {
                callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            }
            return;
        }
        synchronized (lock) {
            loginUser = userID;
            loginStatus = V2TIM_STATUS_LOGINED;
            profile(userID);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        synchronized (lock) {
            loginUser = null;
            loginStatus = V2TIM_STATUS_LOGOUT;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String getLoginUser() {
        synchronized (lock) {
            return loginUser;
        }
    }

    public int getLoginStatus() {
        synchronized (lock) {
            return loginStatus;
        }
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String user = getLoginUser();
        if (user == null) {
            if (callback != null) {
                callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            }
            return;
        }
        synchronized (lock) {
            V2TIMUserFullInfo stored = profile(user);
            if (info.getNickName() != null) {
                stored.setNickname(info.getNickName());
            }
            if (info.getFaceUrl() != null) {
                stored.setFaceUrl(info.getFaceUrl());
            }
            if (info.getSelfSignature() != null) {
                stored.setSelfSignature(info.getSelfSignature());
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void getUsersInfo(List<String> userIDs, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (lock) {
            for (String id : userIDs) {
                result.add(profile(id));
            }
        }
        callback.onSuccess(result);
    }

    /**
     * The body is empty, so the listener is dropped and never hears of any message. The real SDK
     * calls it for each new simple text or custom message.
     */
    public void addSimpleMsgListener(Object listener) {
    }

    // ---- store, used by the managers ----

    Object lock() {
        return lock;
    }

    V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.setUserID(userID);
            profiles.put(userID, info);
        }
        return info;
    }

    V2TIMMessage newMessage(int elemType) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = elemType;
        long n = seq.incrementAndGet();
        msg.seq = n;
        msg.msgID = "msg-" + n + "-" + System.nanoTime();
        msg.timestamp = System.currentTimeMillis() / 1000;
        return msg;
    }

    /** The conversation of owner with the peer (user or group, shown by the group's name), made on first use. */
    V2TIMConversation conversation(String owner, int type, String peerID) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(owner, map);
        }
        String id = (type == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + peerID;
        V2TIMConversation c = map.get(id);
        if (c == null) {
            c = new V2TIMConversation(type, peerID);
            if (groups.get(peerID) != null && type == V2TIMConversation.V2TIM_GROUP) {
                c.showName = groups.get(peerID).getGroupName();
            }
            map.put(id, c);
        }
        return c;
    }

    V2TIMConversation findConversation(String owner, String conversationID) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        return map == null ? null : map.get(conversationID);
    }

    List<V2TIMConversation> conversations(String owner) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        return map == null ? new ArrayList<>() : new ArrayList<>(map.values());
    }

    List<V2TIMMessage> messages(String owner, String conversationID) {
        String key = owner + "/" + conversationID;
        List<V2TIMMessage> list = messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key, list);
        }
        return list;
    }

    /** Stores msg in owner's conversation with peer; counts it unread when owner did not send it. */
    void store(String owner, int type, String peerID, V2TIMMessage msg, boolean incoming) {
        V2TIMConversation c = conversation(owner, type, peerID);
        messages(owner, c.conversationID).add(msg);
        c.lastMessage = msg;
        if (incoming) {
            c.unreadCount++;
        }
    }

    long totalUnread(String owner) {
        long total = 0;
        for (V2TIMConversation c : conversations(owner)) {
            total += c.unreadCount;
        }
        return total;
    }

    void notifyUnread(String owner) {
        long total = totalUnread(owner);
        for (V2TIMConversationListener l : conversationListeners) {
            l.onTotalUnreadMessageCountChanged(total);
        }
    }

    V2TIMGroupInfo group(String groupID) {
        return groups.get(groupID);
    }

    Map<String, V2TIMGroupInfo> groups() {
        return groups;
    }

    Map<String, V2TIMGroupMemberFullInfo> members(String groupID) {
        Map<String, V2TIMGroupMemberFullInfo> map = members.get(groupID);
        if (map == null) {
            map = new LinkedHashMap<>();
            members.put(groupID, map);
        }
        return map;
    }

    int recvOpt(String user, String groupID) {
        Integer opt = recvOpts.get(user + "/" + groupID);
        return opt == null ? V2TIMGroupInfo.V2TIM_GROUP_RECEIVE_MESSAGE : opt;
    }

    void setRecvOpt(String user, String groupID, int opt) {
        recvOpts.put(user + "/" + groupID, opt);
    }

    static <T> List<T> unmodifiable(List<T> list) {
        return Collections.unmodifiableList(list);
    }
}

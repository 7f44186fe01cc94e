package com.tencent.qcloud.tuikit.timcommon.util;

import text.StringUtils2;

/**
 * Case-sensitive prefix check; userId must not be null, or startsWith throws a
 * NullPointerException.
 */
public class TIMCommonUtil {

    /**
     * 根据 userID 获取会话 ID
     *
     * @param id      用户 ID
     * @param isGroup 是否是群组
     * @return 会话 ID（群聊以 "group_" 开头，单聊以 "c2c_" 开头）
     */
    public static String getConversationIdByID(String id, boolean isGroup) {
        String conversationIdPrefix = isGroup ? "group_" : "c2c_";
        return StringUtils2.concat(conversationIdPrefix, id);
    }

    /**
     * 是否是 Chatbot
     *
     * @param userId userId
     * @return 是否是机器人
     */
    public static boolean isChatbot(String userId) {
        return userId.startsWith("@RBT#");
    }

}

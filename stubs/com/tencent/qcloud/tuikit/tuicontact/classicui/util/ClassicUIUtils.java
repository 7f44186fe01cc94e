// Stand-in for the Tencent IM UI kit (kit core not served): classic UI helpers.
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

import android.os.Bundle;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;

public class ClassicUIUtils {
    /** Opens the chat with chatId: chatType 1 one-to-one, 2 group. */
    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putInt("chatType", chatType);
        bundle.putString("chatName", chatName);
        bundle.putString("groupType", groupType);
        TUICore.startActivity(chatType == V2TIMConversation.V2TIM_GROUP ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }
}

// Stand-in for the Tencent IM UI kit (kit core not served): chatbot "waiting" placeholder message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ChatbotPlaceholderMessageBean extends TUIMessageBean {
    @Override
    public String onGetDisplayString() {
        return "...";
    }
}

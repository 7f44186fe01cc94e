// Stand-in for the Tencent IM UI kit (kit core not served): chatbot waiting placeholder message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class ChatbotPlaceholderMessageBean extends com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean {
}

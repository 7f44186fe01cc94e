// Stand-in for the Tencent IM UI kit (kit core not served): chatbot reply message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class ChatbotMessageBean extends com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean {
}

// Stand-in for the Tencent IM UI kit (kit core not served): chatbot message row of the classic UI.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

public class ChatbotMessageHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ChatbotMessageHolder(android.view.View itemView) {
        super(itemView);
    }
}

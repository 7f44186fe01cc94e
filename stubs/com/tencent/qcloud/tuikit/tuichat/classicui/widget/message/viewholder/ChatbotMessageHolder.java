// Stand-in for the Tencent IM UI kit (kit core not served): chatbot message row of the classic UI.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ChatbotMessageHolder extends RecyclerView.ViewHolder {
    /** Told when a message row is tapped. */
    public interface OnMessageClickListener {
        void onMessageClick(View view, TUIMessageBean message);
    }

    private OnMessageClickListener listener;

    public ChatbotMessageHolder(View itemView) {
        super(itemView);
    }

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    /** The message row was tapped. */
    public static void b(ChatbotMessageHolder holder, TUIMessageBean message, View view) {
        if (holder.listener != null) {
            holder.listener.onMessageClick(view, message);
        }
    }
}

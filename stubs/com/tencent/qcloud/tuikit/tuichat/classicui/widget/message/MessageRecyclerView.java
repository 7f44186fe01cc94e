// Stand-in for the Tencent IM UI kit (kit core not served): message list of the classicui UI. It keeps the messages it
// shows; each pop-menu handler tells the listener which action ran on which message.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageRecyclerView extends RecyclerView {
    /** Told of each pop-menu action, named after the kit handler that ran. */
    public interface OnPopActionClickListener {
        void onPopAction(String action, TUIMessageBean message);
    }

    private final List<TUIMessageBean> messages = new ArrayList<>();
    private OnPopActionClickListener popActionClickListener;
    private String lastAction;
    private TUIMessageBean lastActionMessage;

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMessages(List<TUIMessageBean> list) {
        messages.clear();
        if (list != null) {
            messages.addAll(list);
        }
    }

    public List<TUIMessageBean> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    public void setPopActionClickListener(OnPopActionClickListener listener) {
        this.popActionClickListener = listener;
    }

    public String getLastAction() {
        return lastAction;
    }

    public TUIMessageBean getLastActionMessage() {
        return lastActionMessage;
    }

    private void popAction(String action, TUIMessageBean message) {
        lastAction = action;
        lastActionMessage = message;
        if (popActionClickListener != null) {
            popActionClickListener.onPopAction(action, message);
        }
    }

    public static void b(MessageRecyclerView view, TUIMessageBean message) {
        view.popAction("b", message);
    }

    public static void c(MessageRecyclerView view, TUIMessageBean message) {
        view.popAction("c", message);
    }

    public static void e(MessageRecyclerView view, TUIMessageBean message) {
        view.popAction("e", message);
    }

    public static void f(MessageRecyclerView view, TUIMessageBean message) {
        view.popAction("f", message);
    }

    public static void g(MessageRecyclerView view, TUIMessageBean message) {
        view.popAction("g", message);
    }

    public static void i(MessageRecyclerView view, TUIMessageBean message) {
        view.popAction("i", message);
    }

    public static void j(MessageRecyclerView view, TUIMessageBean message) {
        view.popAction("j", message);
    }

    public static void k(MessageRecyclerView view, TUIMessageBean message) {
        view.popAction("k", message);
    }

    public static void l(MessageRecyclerView view, TUIMessageBean message) {
        view.popAction("l", message);
    }
}

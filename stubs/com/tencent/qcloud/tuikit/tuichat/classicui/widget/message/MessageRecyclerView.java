// Stand-in for the Tencent IM UI kit (kit core not served): message list of the classicui UI. It shows the chat's
// messages, oldest first: the kit's custom messages in their own row holders (see TUIChatService), others as their
// text; each pop-menu handler tells the listener which action ran on which message.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import java.util.ArrayList;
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
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return TUIChatService.getMessageType(messages.get(position));
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                if (type > 0) {
                    FrameLayout row = new FrameLayout(parent.getContext());
                    row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    return TUIChatService.newMessageHolder(type, row);
                }
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                TUIMessageBean message = messages.get(position);
                if (holder instanceof MessageContentHolder) {
                    ((MessageContentHolder) holder).layoutViews(message, position);
                } else {
                    ((TextView) holder.itemView).setText(message.onGetDisplayString());
                    ((TextView) holder.itemView).setGravity(message.isSelf() ? Gravity.END : Gravity.START);
                }
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    /** Shows list, scrolled to its newest message. */
    public void setMessages(List<TUIMessageBean> list) {
        messages.clear();
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
        scrollToPosition(messages.size() - 1);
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

    /**
     * In this stub a pop-menu handler only records the action name and message and tells the
     * listener; in the kit, the menu handlers carry out the chosen action on the message
     * themselves.
     */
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

// Stand-in for the Tencent IM UI kit (kit core not served): chat view of the classicui UI: a vertical layout of the
// chat's messages and the input, whose background the kit sets from the chat's theme.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

public class ChatView extends LinearLayout {
    private final MessageRecyclerView messageList;
    private final InputView inputView;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messageList = new MessageRecyclerView(context);
        inputView = new InputView(context);
        addView(messageList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the presenter's messages as they change; the input sends through it. */
    public void setPresenter(ChatPresenter presenter) {
        presenter.setMessageListListener(messageList::setMessages);
        messageList.setMessages(presenter.getMessages());
        inputView.setPresenter(presenter);
    }

    /** The chat background image has loaded. */
    public static void a(ChatView view, Drawable background) {
        view.setBackground(background);
    }

    /** A tag of the quick-reply tags was picked: the tag dialog closes. */
    public static void b(View tagLayout, Context context, Dialog dialog, View tag) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

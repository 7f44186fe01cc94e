// Stand-in for the Tencent IM UI kit (kit core not served): base chat page fragment of the classic UI: one chat over a
// ChatPresenter, shown in a ChatView (its messages, the input and its send button).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

public class TUIBaseChatFragment extends Fragment {
    protected final ChatPresenter presenter = new ChatPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            presenter.setChatInfo(args.getString("chatId"), args.getInt("chatType", 1) == 2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChatView chatView = new ChatView(inflater.getContext());
        chatView.setPresenter(presenter);
        if (presenter.getChatId() != null && presenter.getMessages().isEmpty()) {
            presenter.loadMessages(null);
        }
        return chatView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter.getChatId() != null) {
            presenter.markRead();
        }
    }

    public ChatPresenter getPresenter() {
        return presenter;
    }

    /** A chat event observed by the page: the messages reload. */
    public static void c(TUIBaseChatFragment fragment, Object event) {
        if (fragment.presenter.getChatId() != null) {
            fragment.presenter.loadMessages(null);
        }
    }
}

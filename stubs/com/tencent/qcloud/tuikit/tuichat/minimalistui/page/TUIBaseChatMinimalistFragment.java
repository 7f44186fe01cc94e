// Stand-in for the Tencent IM UI kit (kit core not served): base chat fragment of the minimalist UI: one chat over a ChatPresenter.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.page;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

public class TUIBaseChatMinimalistFragment extends Fragment {
    protected final ChatPresenter presenter = new ChatPresenter();
    private Object lastEvent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            presenter.setChatInfo(args.getString("chatId"), args.getInt("chatType", 1) == 2);
        }
    }

    public ChatPresenter getPresenter() {
        return presenter;
    }

    public Object getLastEvent() {
        return lastEvent;
    }

    /** A chat event observed by the page (kept, then the messages reload). */
    public static void c(TUIBaseChatMinimalistFragment fragment, Object event) {
        fragment.lastEvent = event;
        if (fragment.presenter.getChatId() != null) {
            fragment.presenter.loadMessages(null);
        }
    }
}

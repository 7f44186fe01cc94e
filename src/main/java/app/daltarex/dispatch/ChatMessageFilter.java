/*
 * Binds one LPChatViewModel to two callbacks with no per-instance choice: accept passes the
 * LPMessageModel to LPChatViewModel.i, and test passes it to LPChatViewModel.b and returns that
 * boolean. An argument of any other type fails at the cast.
 */
package app.daltarex.dispatch;

import app.contact.functional.DialogDismissHandler;
import app.contact.functional.DataConsumer;

import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.viewmodels.impl.LPChatViewModel;

public final class ChatMessageFilter implements DialogDismissHandler, DataConsumer {
    public final LPChatViewModel chatViewModel;
    public ChatMessageFilter(LPChatViewModel chatViewModel) {
        this.chatViewModel = chatViewModel;
    }
    @Override
    public void accept(Object param) { LPChatViewModel.i(this.chatViewModel, (LPMessageModel) param); }
    @Override
    public boolean test(Object param) { return LPChatViewModel.b(this.chatViewModel, (LPMessageModel) param); }
}

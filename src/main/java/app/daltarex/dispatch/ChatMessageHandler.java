/*
 * Routes chat events for one LPChatViewModel. accept forwards to the method that kind picks; test
 * ignores kind and returns LPChatViewModel.f's answer for an LPMessageModel.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;

import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.chatresponse.LPResMessagePullModel;
import com.baijiayun.livecore.viewmodels.impl.LPChatViewModel;

public final class ChatMessageHandler implements DataConsumer, DialogDismissHandler {
    public final int kind;
    public final LPChatViewModel viewModel;
    public ChatMessageHandler(LPChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public void accept(Object param) {
        // Kind 0 expects an LPResMessagePullModel. Kind 1 and every other value pass an
        // LPMessageModel to k, so a kind that does not match its payload throws ClassCastException
        // at the cast.
        switch (this.kind) {
            case 0:
                LPChatViewModel.o(this.viewModel, (LPResMessagePullModel) param);
                break;
            case 1:
            default:
                LPChatViewModel.k(this.viewModel, (LPMessageModel) param);
        }
    }
    @Override
    public boolean test(Object param) {
        return LPChatViewModel.f(this.viewModel, (LPMessageModel) param);
    }
}

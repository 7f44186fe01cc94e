/*
 * Forwards events for one LPChatViewModel to one of two static methods, chosen by the kind fixed
 * at construction.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;

import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomNoticeModel;
import com.baijiayun.livecore.viewmodels.impl.LPChatViewModel;

public final class ChatNoticeHandler implements DataConsumer {
    public final LPChatViewModel viewModel;
    public final int kind;
    public ChatNoticeHandler(LPChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public void accept(Object param) {
        // Kind 0 expects an LPResRoomNoticeModel for m; any other kind, not just 1, expects an
        // LPMessageModel for c.
        switch (this.kind) {
            case 0:
                LPChatViewModel.m(this.viewModel, (LPResRoomNoticeModel) param);
                break;
            default:
                LPChatViewModel.c(this.viewModel, (LPMessageModel) param);
        }
    }
}

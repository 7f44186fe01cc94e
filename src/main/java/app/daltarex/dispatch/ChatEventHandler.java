/*
 * Adapts one LPChatViewModel to the DataConsumer and DialogDismissHandler callbacks. accept casts
 * the incoming object and forwards it, with the view model, to the LPChatViewModel static method
 * that kind picks. test ignores kind and returns what LPChatViewModel.h answers for an
 * LPMessageModel.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;

import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPMessageRevoke;
import com.baijiayun.livecore.models.LPMessageTranslateModel;
import com.baijiayun.livecore.models.chatresponse.LPResChatKickOutModel;
import com.baijiayun.livecore.viewmodels.impl.LPChatViewModel;

public final class ChatEventHandler implements DataConsumer, DialogDismissHandler {
    public final LPChatViewModel viewModel;
    public final int kind;
    public ChatEventHandler(LPChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object param) {
        // Kind 0 takes an LPMessageRevoke and kind 1 an LPResChatKickOutModel. Kind 2 and every
        // other value fall to the default, so the param must then be an LPMessageTranslateModel or
        // the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                LPChatViewModel.j(this.viewModel, (LPMessageRevoke) param);
                break;
            case 1:
                LPChatViewModel.l(this.viewModel, (LPResChatKickOutModel) param);
                break;
            case 2:
            default:
                LPChatViewModel.p(this.viewModel, (LPMessageTranslateModel) param);
        }
    }


    @Override
    public boolean test(Object param) {
        return LPChatViewModel.h(this.viewModel, (LPMessageModel) param);
    }
}

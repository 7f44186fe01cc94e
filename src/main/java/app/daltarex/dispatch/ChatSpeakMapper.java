/*
 * Maps an event to a value through one of two view models, so the stored LPBaseViewModel must be
 * the subtype that kind expects.
 */
package app.daltarex.dispatch;

import app.contact.functional.EventMapper;

import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomStuSpeakApplyModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPChatViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;

public final class ChatSpeakMapper implements EventMapper {
    public final LPBaseViewModel viewModel;
    public final int kind;
    public ChatSpeakMapper(LPBaseViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public Object apply(Object param) {
        // Kind 0 needs an LPChatViewModel and an LPMessageModel; any other kind needs an
        // LPSpeakQueueViewModel and an LPResRoomStuSpeakApplyModel. A mismatch throws
        // ClassCastException at the first cast, and the result is returned unchanged.
        switch (this.kind) {
            case 0:
                return LPChatViewModel.g((LPChatViewModel)this.viewModel, (LPMessageModel) param);
            default:
                return LPSpeakQueueViewModel.n((LPSpeakQueueViewModel) this.viewModel, (LPResRoomStuSpeakApplyModel) param);
        }
    }
}

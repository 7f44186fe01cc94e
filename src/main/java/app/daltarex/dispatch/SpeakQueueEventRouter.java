/*
 * Binds an LPSpeakQueueViewModel and a kind number to two callback shapes, forwarding each value
 * to a static handler on that view model. The kinds are shared between accept and test: accept has
 * branches for 1, 2, 3 and 5, test has branches for 0, 4, 6 and 8, and each method sends every
 * other kind to its own default. So kind 7 used through test casts to Integer, and kind 0 used
 * through accept casts to LPBroadcastModel.
 */
package app.daltarex.dispatch;

import app.contact.functional.DialogDismissHandler;
import app.contact.functional.DataConsumer;

import com.baijiayun.livecore.models.LPBroadcastModel;
import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.LPMirrorModeListModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.roomresponse.LPReRoomStudentAuthModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassStartModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMicApplyModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserOutModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;

public final class SpeakQueueEventRouter implements DialogDismissHandler, DataConsumer {
    /**
     * Pick the kind from the set of the method that will actually be called. A kind meant for the
     * other method reaches this method's default branch instead.
     */
    public final int kind;

    public SpeakQueueEventRouter(LPSpeakQueueViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    public final LPSpeakQueueViewModel model;

    /**
     * The value is cast to the branch's model type before the call, so an event of the wrong type
     * throws ClassCastException.
     */
    @Override
    public final void accept(Object anyConversion) {
        int kind = this.kind;
        LPSpeakQueueViewModel model = this.model;
        switch (kind) {
            case 1:
                LPSpeakQueueViewModel.B(model, (LPResRoomUserOutModel) anyConversion);
                return;
            // Takes the IMediaModel interface, so any implementation of it is accepted.
            case 2:
                LPSpeakQueueViewModel.X(model, (IMediaModel) anyConversion);
                return;
            case 3:
                LPSpeakQueueViewModel.T(model, (LPReRoomStudentAuthModel) anyConversion);
                return;
            case 5:
                LPSpeakQueueViewModel.I(model, (LPMirrorModeListModel) anyConversion);
                return;
            default:
                LPSpeakQueueViewModel.c(model, (LPBroadcastModel) anyConversion);
                return;
        }
    }

    /**
     * Returns the handler's boolean unchanged. The default covers every unlisted kind, for example
     * 7 or 1, and casts to Integer.
     */
    @Override
    public final boolean test(Object anyConversion) {
        int kind = this.kind;
        LPSpeakQueueViewModel model = this.model;
        switch (kind) {
            case 0:
                return LPSpeakQueueViewModel.t(model, (LPResRoomMicApplyModel) anyConversion);
            case 4:
                return LPSpeakQueueViewModel.U(model, (LPResRoomUserInModel) anyConversion);
            case 6:
                return LPSpeakQueueViewModel.N(model, (LPResRoomClassStartModel) anyConversion);
            case 8:
                return LPSpeakQueueViewModel.L(model, (LPMediaModel) anyConversion);
            default:
                return LPSpeakQueueViewModel.V(model, (Integer) anyConversion);
        }
    }
}

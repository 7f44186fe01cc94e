/*
 * Sends speak-queue state events to static LPSpeakQueueViewModel handlers picked by a fixed kind.
 * accept covers kinds 0, 2, 5 and 6, and test covers 1 and 3. Any other kind goes to the method's
 * default, which casts to String in accept and to LPResRoomClassStartModel in test.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;

import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomActiveUserListModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassStartModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomStuSpeakApplyModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;

public final class SpeakQueueStateRouter implements DataConsumer, DialogDismissHandler {
    /**
     * For example, kind 4 has no listed branch in either method, so accept calls P and test calls
     * K.
     */
    public final int kind;

    public SpeakQueueStateRouter(LPSpeakQueueViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    public final LPSpeakQueueViewModel model;

    @Override
    public final void accept(Object anyConversion) {
        int kind = this.kind;
        LPSpeakQueueViewModel model = this.model;
        switch (kind) {
            case 0:
                LPSpeakQueueViewModel.k(model, (LPResRoomActiveUserListModel) anyConversion);
                return;
            case 2:
                LPSpeakQueueViewModel.F(model, (IMediaModel) anyConversion);
                return;
            // Kind 5 takes a Boolean, and a null Boolean passes the cast and reaches i unchanged.
            case 5:
                LPSpeakQueueViewModel.i(model, (Boolean) anyConversion);
                return;
            case 6:
                LPSpeakQueueViewModel.S(model, (LPMediaModel) anyConversion);
                return;
            default:
                LPSpeakQueueViewModel.P(model, (String) anyConversion);
                return;
        }
    }

    /**
     * Returns the handler's boolean. Kinds 1 and 3 expect a speak-apply model and a user-in model
     * respectively, and every other kind expects a class-start model.
     */
    @Override
    public final boolean test(Object anyConversion) {
        int kind = this.kind;
        LPSpeakQueueViewModel model = this.model;
        switch (kind) {
            case 1:
                return LPSpeakQueueViewModel.q(model, (LPResRoomStuSpeakApplyModel) anyConversion);
            case 3:
                return LPSpeakQueueViewModel.z(model, (LPResRoomUserInModel) anyConversion);
            default:
                return LPSpeakQueueViewModel.K(model, (LPResRoomClassStartModel) anyConversion);
        }
    }
}

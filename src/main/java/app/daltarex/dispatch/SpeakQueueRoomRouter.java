/*
 * Adapts one LPSpeakQueueViewModel to three callback shapes under a single kind number. accept
 * forwards a value with no result, apply maps a value to a new object, and test returns a boolean.
 * Each method interprets the kind separately, so the same number can mean different things: kind 0
 * calls v in accept but e in apply, while test lists only kind 7. In every branch, the value is
 * cast to the branch's model type before the bound view model is passed along.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;
import app.contact.functional.EventMapper;

import com.baijiayun.livecore.models.LPBroadcastModel;
import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.LPMirrorModeModel;
import com.baijiayun.livecore.models.LPWarmingUpVideoModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomActiveUserListModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomStuSpeakApplyModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;

public final class SpeakQueueRoomRouter implements DataConsumer, DialogDismissHandler, EventMapper {
    /**
     * Shared by all three methods. For example, kind 3 runs s in accept, M in apply and y in test,
     * because apply and test send unlisted kinds to their defaults.
     */
    public final int kind;

    public SpeakQueueRoomRouter(LPSpeakQueueViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    public final LPSpeakQueueViewModel model;

    @Override
    public void accept(Object anyConversion) {
        int kind = this.kind;
        LPSpeakQueueViewModel model = this.model;
        switch (kind) {
            case 0:
                LPSpeakQueueViewModel.v(model, (LPResRoomUserInModel) anyConversion);
                return;
            // The one branch that calls a method on the model instance instead of a static helper
            // that receives the model.
            case 1:
                model.b((LPMediaModel) anyConversion);
                return;
            case 2:
                LPSpeakQueueViewModel.g(model, (IMediaControlModel) anyConversion);
                return;
            case 3:
                LPSpeakQueueViewModel.s(model, (LPResRoomMediaControlModel) anyConversion);
                return;
            case 4:
                LPSpeakQueueViewModel.G(model, (LPMirrorModeModel) anyConversion);
                return;
            // Kinds 0 and 5 both take an LPResRoomUserInModel, so only the kind picks v or O.
            case 5:
                LPSpeakQueueViewModel.O(model, (LPResRoomUserInModel) anyConversion);
                return;
            case 6:
                LPSpeakQueueViewModel.H(model, (LPBroadcastModel) anyConversion);
                return;
            default:
                LPSpeakQueueViewModel.R(model, (LPWarmingUpVideoModel) anyConversion);
                return;
        }
    }

    /**
     * Returns whatever the handler produces. Kind 0 expects an active user list, and any other
     * kind expects a speak-apply model.
     */
    @Override
    public Object apply(Object anyConversion) {
        int kind = this.kind;
        LPSpeakQueueViewModel model = this.model;
        switch (kind) {
            case 0:
                return LPSpeakQueueViewModel.e(model, (LPResRoomActiveUserListModel) anyConversion);
            default:
                return LPSpeakQueueViewModel.M(model, (LPResRoomStuSpeakApplyModel) anyConversion);
        }
    }

    /**
     * Kind 7 checks an LPMediaModel, and every other kind casts to Boolean. So a media model sent
     * with kind 0 throws ClassCastException.
     */
    @Override
    public boolean test(Object anyConversion) {
        int kind = this.kind;
        LPSpeakQueueViewModel model = this.model;
        switch (kind) {
            case 7:
                return LPSpeakQueueViewModel.j(model, (LPMediaModel) anyConversion);
            default:
                return LPSpeakQueueViewModel.y(model, (Boolean) anyConversion);
        }
    }
}

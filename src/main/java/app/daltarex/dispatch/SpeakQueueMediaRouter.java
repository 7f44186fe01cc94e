/*
 * Forwards speak-queue media and class events to static LPSpeakQueueViewModel handlers chosen by a
 * fixed kind, either as a side effect through accept or as a boolean through test. accept lists
 * kinds 1 to 3 and test lists 0 and 4, and each method sends any other kind to its own default.
 */
package app.daltarex.dispatch;

import app.contact.functional.DialogDismissHandler;
import app.contact.functional.DataConsumer;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.LPWarmingUpVideoModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassStartModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;

public final class SpeakQueueMediaRouter implements DialogDismissHandler, DataConsumer {
    /**
     * For example, kind 0 used through accept lands in h with an LPMediaModel, and kind 1 used
     * through test lands in E with an LPWarmingUpVideoModel.
     */
    public final int kind;

    public SpeakQueueMediaRouter(LPSpeakQueueViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    public final LPSpeakQueueViewModel model;

    @Override
    public final void accept(Object anyConversion) {
        int kind = this.kind;
        LPSpeakQueueViewModel model = this.model;
        switch (kind) {
            // Kind 1 accepts any IMediaControlModel implementation, while kind 2 takes a plain
            // LPUserModel.
            case 1:
                LPSpeakQueueViewModel.f(model, (IMediaControlModel) anyConversion);
                return;
            case 2:
                LPSpeakQueueViewModel.Q(model, (LPUserModel) anyConversion);
                return;
            case 3:
                LPSpeakQueueViewModel.C(model, (LPResRoomClassStartModel) anyConversion);
                return;
            default:
                LPSpeakQueueViewModel.h(model, (LPMediaModel) anyConversion);
                return;
        }
    }

    @Override
    public final boolean test(Object anyConversion) {
        int kind = this.kind;
        LPSpeakQueueViewModel model = this.model;
        switch (kind) {
            // Kinds 0 and 4 both take an LPMediaModel, so only the kind decides between o and A.
            // Swapping them changes the handler with no type error.
            case 0:
                return LPSpeakQueueViewModel.o(model, (LPMediaModel) anyConversion);
            case 4:
                return LPSpeakQueueViewModel.A(model, (LPMediaModel) anyConversion);
            default:
                return LPSpeakQueueViewModel.E(model, (LPWarmingUpVideoModel) anyConversion);
        }
    }
}

/*
 * Routes speak-queue user events to static LPSpeakQueueViewModel handlers by the kind set at
 * construction. accept serves handlers with no result and test serves handlers that return a
 * boolean. accept lists kinds 0, 1, 2, 4 and 6, test lists only 3, and unlisted kinds fall to each
 * method's default.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;

import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.LPPresenterChangeModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomActiveUserListModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;

import java.util.List;

public final class SpeakQueueUserRouter implements DataConsumer, DialogDismissHandler {
    /**
     * For example, kind 3 used through accept lands in w and needs an Integer, and kind 0 used
     * through test lands in W and needs a Boolean.
     */
    public final int kind;

    public SpeakQueueUserRouter(LPSpeakQueueViewModel model, int kind) {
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
                LPSpeakQueueViewModel.l(model, (LPResRoomActiveUserListModel) anyConversion);
                return;
            // Kind 1 passes a raw List, so its elements are not checked here.
            case 1:
                LPSpeakQueueViewModel.b(model, (List) anyConversion);
                return;
            case 2:
                LPSpeakQueueViewModel.m(model, (LPPresenterChangeModel) anyConversion);
                return;
            // Kind 4 here and kind 3 in test both take an LPResRoomUserInModel, but they reach
            // different handlers, J and p.
            case 4:
                LPSpeakQueueViewModel.J(model, (LPResRoomUserInModel) anyConversion);
                return;
            case 6:
                LPSpeakQueueViewModel.r(model, (LPMediaModel) anyConversion);
                return;
            default:
                LPSpeakQueueViewModel.w(model, (Integer) anyConversion);
                return;
        }
    }

    @Override
    public final boolean test(Object anyConversion) {
        int kind = this.kind;
        LPSpeakQueueViewModel model = this.model;
        switch (kind) {
            case 3:
                return LPSpeakQueueViewModel.p(model, (LPResRoomUserInModel) anyConversion);
            default:
                return LPSpeakQueueViewModel.W(model, (Boolean) anyConversion);
        }
    }
}

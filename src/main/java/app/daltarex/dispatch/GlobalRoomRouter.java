/*
 * Dispatches a value to a static LPGlobalViewModel handler selected by the kind given at
 * construction, either as a side effect through accept or as a boolean through test. The kinds are
 * split between the two methods: accept has branches for 0, 1 and 3 to 7, while test has one for
 * 2. Kind 2 is absent from accept, so there it ends in the default, which casts to String. The
 * bound model is always passed as the first argument of the handler.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;

import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPQuestionForbidResModel;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.models.LPRoomForbidAllModel;
import com.baijiayun.livecore.models.responsedebug.LPResRoomDebugModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassSwitchModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserOutModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomForbidChatModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import java.util.List;

public final class GlobalRoomRouter implements DataConsumer, DialogDismissHandler {
    /**
     * Values outside the listed cases, such as 8 or -1, reach the default branch of whichever
     * method is called.
     */
    public final int kind;

    public GlobalRoomRouter(LPGlobalViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    public final LPGlobalViewModel model;

    @Override
    public final void accept(Object anyConversion) {
        int kind = this.kind;
        LPGlobalViewModel model = this.model;
        switch (kind) {
            case 0:
                LPGlobalViewModel.X(model, (LPRoomForbidChatModel) anyConversion);
                return;
            case 1:
                LPGlobalViewModel.x(model, (LPResRoomDebugModel) anyConversion);
                return;
            case 3:
                LPGlobalViewModel.t0(model, (LPQuestionForbidResModel) anyConversion);
                return;
            case 4:
                LPGlobalViewModel.Q(model, (LPAnswerModel) anyConversion);
                return;
            case 5:
                LPGlobalViewModel.q0(model, (LPRoomForbidAllModel) anyConversion);
                return;
            // Kind 6 passes a raw List, so element types are not checked before the handler runs.
            case 6:
                LPGlobalViewModel.c0(model, (List) anyConversion);
                return;
            case 7:
                LPGlobalViewModel.y0(model, (LPResRoomUserOutModel) anyConversion);
                return;
            // The default covers kind 2 and every unlisted kind. A value that is not a String
            // throws ClassCastException here.
            default:
                LPGlobalViewModel.J0(model, (String) anyConversion);
                return;
        }
    }

    @Override
    public final boolean test(Object anyConversion) {
        int kind = this.kind;
        LPGlobalViewModel model = this.model;
        switch (kind) {
            case 2:
                return LPGlobalViewModel.j0(model, (LPResRoomClassSwitchModel) anyConversion);
            // Every kind other than 2 is treated as a red packet model. For example, kind 0 calls
            // b with an LPRedPacketModel cast.
            default:
                return LPGlobalViewModel.b(model, (LPRedPacketModel) anyConversion);
        }
    }
}

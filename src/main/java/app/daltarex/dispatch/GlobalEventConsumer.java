/*
 * Routes one incoming value to one of twelve static handlers on LPGlobalViewModel, chosen by the
 * kind number fixed at construction. Each instance binds a single view model and a single kind, so
 * each event stream needs its own instance. accept casts the value to the type the chosen handler
 * takes and forwards it together with the bound model. No state is kept beyond the two final
 * fields.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPAnswerEndModel;
import com.baijiayun.livecore.models.LPQuestionPullResModel;
import com.baijiayun.livecore.models.LPSpeakInviteModel;
import com.baijiayun.livecore.models.LPWarmingUpVideoModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassStartModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomForbidChatAllModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import java.util.List;

public final class GlobalEventConsumer implements DataConsumer {
    /**
     * Selects the branch in accept. Kinds 0 to 10 have their own handler, and any other value,
     * negative or larger, takes the default branch.
     */
    public final int kind;

    public GlobalEventConsumer(LPGlobalViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    public final LPGlobalViewModel model;

    /**
     * The cast runs before the call, so a value of the wrong runtime type throws
     * ClassCastException and no handler is reached. A null value passes any cast and is forwarded
     * as null.
     */
    @Override
    public final void accept(Object anyConversion) {
        int kind = this.kind;
        LPGlobalViewModel model = this.model;
        switch (kind) {
            case 0:
                LPGlobalViewModel.I0(model, (LPJsonModel) anyConversion);
                return;
            case 1:
                LPGlobalViewModel.O(model, (LPResRoomClassStartModel) anyConversion);
                return;
            case 2:
                LPGlobalViewModel.w0(model, (LPSpeakInviteModel) anyConversion);
                return;
            case 3:
                LPGlobalViewModel.N0(model, (LPQuestionPullResModel) anyConversion);
                return;
            case 4:
                LPGlobalViewModel.t(model, (LPAnswerEndModel) anyConversion);
                return;
            case 5:
                LPGlobalViewModel.B(model, (LPRoomForbidChatAllModel) anyConversion);
                return;
            case 6:
                LPGlobalViewModel.K(model, (LPJsonModel) anyConversion);
                return;
            // Kind 7 passes a raw List with no element type, so the list's elements are not
            // checked here.
            case 7:
                LPGlobalViewModel.S(model, (List) anyConversion);
                return;
            case 8:
                LPGlobalViewModel.u(model, (LPResRoomUserInModel) anyConversion);
                return;
            case 9:
                LPGlobalViewModel.G(model, (LPWarmingUpVideoModel) anyConversion);
                return;
            // Kind 10 and the default both take a Long, so only the kind decides. For example,
            // kind 11 or -1 lands in the default branch and calls w rather than s.
            case 10:
                LPGlobalViewModel.s(model, (Long) anyConversion);
                return;
            default:
                LPGlobalViewModel.w(model, (Long) anyConversion);
                return;
        }
    }
}

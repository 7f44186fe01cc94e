/*
 * Forwards a value to a static handler on LPGlobalViewModel picked by a fixed kind number, through
 * either accept (no result) or test (a boolean result). Both methods read the same kind field, so
 * its values are split between them: 0 to 8 have accept branches, and 9 has the only explicit test
 * branch. A kind with no branch in the method being called falls to that method's default. So kind
 * 9 passed to accept ends in A, and kinds 0 to 8 passed to test end in v with a String cast.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPAdminAuthModel;
import com.baijiayun.livecore.models.LPAnswerRankModel;
import com.baijiayun.livecore.models.RedPacketTopList;
import com.baijiayun.livecore.models.roomresponse.LPResRoomBlockedUserModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomLoginConflictModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomRollCallModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import java.util.List;

public final class GlobalEventRouter implements DataConsumer, DialogDismissHandler {
    /**
     * One number space is shared by accept and test, so pick it to match the method through which
     * this instance will be called.
     */
    public final int kind;

    public GlobalEventRouter(LPGlobalViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    public final LPGlobalViewModel model;

    /**
     * A value whose runtime type differs from the branch's cast throws ClassCastException before
     * any handler runs.
     */
    @Override
    public final void accept(Object anyConversion) {
        int kind = this.kind;
        LPGlobalViewModel model = this.model;
        switch (kind) {
            case 0:
                LPGlobalViewModel.A0(model, (LPAdminAuthModel) anyConversion);
                return;
            case 1:
                LPGlobalViewModel.o0(model, (LPRoomRollCallModel) anyConversion);
                return;
            case 2:
                LPGlobalViewModel.x0(model, (LPResRoomLoginConflictModel) anyConversion);
                return;
            case 3:
                LPGlobalViewModel.D0(model, (LPResRoomBlockedUserModel) anyConversion);
                return;
            case 4:
                LPGlobalViewModel.U(model, (LPJsonModel) anyConversion);
                return;
            case 5:
                LPGlobalViewModel.k0(model, (LPAnswerRankModel) anyConversion);
                return;
            // Kind 6 expects an LPConstants.StudyRoomMode enum value rather than a model object.
            case 6:
                LPGlobalViewModel.n0(model, (LPConstants.StudyRoomMode) anyConversion);
                return;
            case 7:
                LPGlobalViewModel.C(model, (List) anyConversion);
                return;
            // Kind 8 and the default both cast to Long, so only the kind decides between z and A.
            case 8:
                LPGlobalViewModel.z(model, (Long) anyConversion);
                return;
            default:
                LPGlobalViewModel.A(model, (Long) anyConversion);
                return;
        }
    }

    /**
     * Returns the chosen handler's boolean unchanged. Kind 9 casts to RedPacketTopList, and every
     * other kind casts to String.
     */
    @Override
    public final boolean test(Object anyConversion) {
        int kind = this.kind;
        LPGlobalViewModel model = this.model;
        switch (kind) {
            case 9:
                return LPGlobalViewModel.E0(model, (RedPacketTopList) anyConversion);
            default:
                return LPGlobalViewModel.v(model, (String) anyConversion);
        }
    }
}

/*
 * Puts many LPGlobalViewModel callbacks behind the RxJava Consumer, Predicate and Function
 * interfaces, with one view model and one selector fixed per instance. accept() and apply() each
 * map the selector to their own callback, and test() ignores it, so an instance built for one role
 * still follows these rules in the others. Every branch casts the item to the type its target
 * takes.
 */
package app.daltarex.dispatch;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPCommandLotteryModel;
import com.baijiayun.livecore.models.LPGroupAwardModel;
import com.baijiayun.livecore.models.LPPlaybackProcessStatusModel;
import com.baijiayun.livecore.models.LPRoomRollCallResultModel;
import com.baijiayun.livecore.models.LPStudyRoomStatusModel;
import com.baijiayun.livecore.models.LPWarmingUpVideoModel;
import com.baijiayun.livecore.models.responsedebug.LPResRoomDebugModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassSwitchModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomCloudRecordStartProcessingModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserStateModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import app.player.PlayerStateArgs;

import java.util.List;
import java.util.Map;

public final class GlobalHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Predicate, io.reactivex.functions.Function {
    // picks which view model callback accept() and apply() forward to
    public final int selector;
    public final LPGlobalViewModel viewModel;
    public GlobalHandler(LPGlobalViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object msg) {
        // Selectors 0 to 11 and 13 are listed. Selector 12 and any other value take the default to
        // p0 with the item as a List; case 11 also takes a List but goes to W. Cases 5 and 10 both
        // take LPJsonModel, so the selector alone picks L0 or T.
        switch (selector) {
            case 9: LPGlobalViewModel.Y(viewModel, (LPRoomRollCallResultModel)msg); break;
            case 0: LPGlobalViewModel.q(viewModel, (PlayerStateArgs)msg); break;
            case 6: LPGlobalViewModel.n(viewModel, (LPGroupAwardModel)msg); break;
            case 5: LPGlobalViewModel.L0(viewModel, (LPJsonModel)msg); break;
            default: LPGlobalViewModel.p0(viewModel, (List)msg); break;
            case 13: LPGlobalViewModel.D(viewModel, (LPPlaybackProcessStatusModel)msg); break;
            case 10: LPGlobalViewModel.T(viewModel, (LPJsonModel)msg); break;
            case 7: LPGlobalViewModel.v0(viewModel, (LPCommandLotteryModel)msg); break;
            case 11: LPGlobalViewModel.W(viewModel, (List)msg); break;
            case 1: LPGlobalViewModel.I(viewModel, (LPResRoomUserStateModel)msg); break;
            case 8: LPGlobalViewModel.G0(viewModel, (LPStudyRoomStatusModel)msg); break;
            case 3: LPGlobalViewModel.c(viewModel, (LPResRoomClassSwitchModel)msg); break;
            case 4: LPGlobalViewModel.s0(viewModel, (LPResRoomCloudRecordStartProcessingModel)msg); break;
            case 2: LPGlobalViewModel.R(viewModel, (LPResRoomDebugModel)msg); break;
        }
    }

    @Override
    public Object apply(Object item) {
        // Selector 0 maps through g0 and 1 maps through M0, both with an LPJsonModel. Any other
        // value, say 13, maps an LPWarmingUpVideoModel through i0. The returned object is passed
        // on as it is.
        switch (selector) {
            default: return LPGlobalViewModel.i0(viewModel, (LPWarmingUpVideoModel)item);
            case 1: return LPGlobalViewModel.M0(viewModel, (LPJsonModel)item);
            case 0: return LPGlobalViewModel.g0(viewModel, (LPJsonModel)item);
        }
    }

    @Override
    public boolean test(Object msg) {
        // The selector is not read here, so every instance tests through F with the item as a Map.
        return LPGlobalViewModel.F(viewModel, (Map)msg);
    }
}

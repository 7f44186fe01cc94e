/*
 * Lets one class act as either an RxJava Consumer or a Predicate for many LPGlobalViewModel
 * events, with each instance bound to one view model and one selector at construction. accept()
 * and test() read the same selector but map it separately, so a selector chosen for one of them
 * also decides what the other calls. Every branch casts the item to the type its target takes.
 */
package app.daltarex.dispatch;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPChatFileModel;
import com.baijiayun.livecore.models.LPGroupInfoAwardModel;
import com.baijiayun.livecore.models.LPPKStatusModel;
import com.baijiayun.livecore.models.LPWarmingUpVideoModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomForbidListModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomNoticeModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomRollCallModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

public final class GlobalEventHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Predicate {
    // picks which view model callback accept() and test() forward to
    public final int selector;
    public final LPGlobalViewModel viewModel;
    public GlobalEventHandler(LPGlobalViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object msg) {
        // Selectors 0 and 2 to 9 each name a callback. Selector 1 and any other unlisted value,
        // for example 10, fall to the default and go to H with the item as a Long. Cases 2, 6 and
        // 7 all take LPJsonModel yet reach different callbacks, so the selector, not the item
        // type, picks the target.
        switch (selector) {
            case 9: LPGlobalViewModel.m0(viewModel, (LPChatFileModel)msg); break;
            case 8: LPGlobalViewModel.e0(viewModel, (LPPKStatusModel)msg); break;
            case 2: LPGlobalViewModel.o(viewModel, (LPJsonModel)msg); break;
            case 7: LPGlobalViewModel.L(viewModel, (LPJsonModel)msg); break;
            case 0: LPGlobalViewModel.V(viewModel, (LPResRoomNoticeModel)msg); break;
            default: LPGlobalViewModel.H(viewModel, (Long)msg); break;
            case 5: LPGlobalViewModel.K0(viewModel, (LPGroupInfoAwardModel)msg); break;
            case 4: LPGlobalViewModel.M(viewModel, (LPAnswerModel)msg); break;
            case 3: LPGlobalViewModel.h0(viewModel, (LPResRoomForbidListModel)msg); break;
            case 6: LPGlobalViewModel.z0(viewModel, (LPJsonModel)msg); break;
        }
    }

    @Override
    public final boolean test(Object user) {
        // Only selector 1 tests through f0. Every other value, for instance 0 or 9, tests through
        // p with an LPWarmingUpVideoModel. So an instance with selector 1 sends accept() to H but
        // test() to f0.
        switch (selector) {
            case 1: return LPGlobalViewModel.f0(viewModel, (LPRoomRollCallModel)user);
            default: return LPGlobalViewModel.p(viewModel, (LPWarmingUpVideoModel)user);
        }
    }
}

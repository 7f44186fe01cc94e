/*
 * Forwards RxJava stream results to one of three static callbacks on LPDocListViewModel, chosen
 * once at construction by the selector, so one class stands in for several separate consumers.
 */
package app.daltarex.dispatch;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkAddModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomDocPageModel;
import com.baijiayun.livecore.viewmodels.impl.LPDocListViewModel;

public final class DocListDispatcher implements io.reactivex.functions.Consumer {
    // picks which view model callback accept() forwards to
    public final int selector;
    public final LPDocListViewModel viewModel;
    public DocListDispatcher(LPDocListViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object result) {
        // Selector 1 reaches o and 0 reaches l. Every other value, for example 2, falls to the
        // default and needs an LPJsonModel; where default sits among the cases does not change
        // matching.
        switch (selector) {
            case 1: LPDocListViewModel.o(viewModel, (LPResHomeworkAddModel)result); break;
            default: LPDocListViewModel.r(viewModel, (LPJsonModel)result); break;
            case 0: LPDocListViewModel.l(viewModel, (LPRoomDocPageModel)result); break;
        }
    }
}

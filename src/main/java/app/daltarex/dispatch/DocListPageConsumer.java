/*
 * Routes page and document stream items to one of three static LPDocListViewModel callbacks. The
 * index fixed at construction decides which, so the same class serves several subscriptions.
 */
package app.daltarex.dispatch;

import com.baijiayun.livecore.models.roomresponse.LPResRoomDocAllModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomPageChangeModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomDocPageModel;
import com.baijiayun.livecore.viewmodels.impl.LPDocListViewModel;

public final class DocListPageConsumer implements io.reactivex.functions.Consumer {
    // picks which view model callback accept() forwards to
    public final int index;
    public final LPDocListViewModel refVM;
    public DocListPageConsumer(LPDocListViewModel refVM, int index) {
        this.index = index;
        this.refVM = refVM;
    }

    @Override
    public final void accept(Object payload) {
        // Index 1 casts to LPRoomDocPageModel for c, and 0 casts to LPResRoomDocAllModel for e.
        // Any other value, say 2, goes to g and expects an LPResRoomPageChangeModel. An item of
        // the wrong type throws ClassCastException.
        switch (index) {
            case 1: LPDocListViewModel.c(refVM, (LPRoomDocPageModel)payload); break;
            case 0: LPDocListViewModel.e(refVM, (LPResRoomDocAllModel)payload); break;
            default: LPDocListViewModel.g(refVM, (LPResRoomPageChangeModel)payload); break;
        }
    }
}

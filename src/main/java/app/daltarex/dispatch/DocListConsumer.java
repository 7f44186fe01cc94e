/*
 * Forwards each item of an RxJava stream to one of three static callbacks on LPDocListViewModel.
 * The int given at construction fixes the choice, so one class can back several subscriptions.
 */
package app.daltarex.dispatch;

import com.baijiayun.livecore.models.LPBroadcastModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkAllModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocAddModel;
import com.baijiayun.livecore.viewmodels.impl.LPDocListViewModel;

public final class DocListConsumer implements io.reactivex.functions.Consumer {
    // picks which view model callback accept() forwards to
    public final int index;
    public final LPDocListViewModel refVM;
    public DocListConsumer(LPDocListViewModel refVM, int index) {
        this.index = index;
        this.refVM = refVM;
    }

    @Override
    public final void accept(Object payload) {
        // Index 1 goes to p and 0 goes to f. Any other value, such as 2 or -1, takes the default
        // branch to m, so the item must then be an LPResHomeworkAllModel or the cast throws
        // ClassCastException.
        switch (index) {
            case 1: LPDocListViewModel.p(refVM, (LPBroadcastModel)payload); break;
            default: LPDocListViewModel.m(refVM, (LPResHomeworkAllModel)payload); break;
            case 0: LPDocListViewModel.f(refVM, (LPResRoomDocAddModel)payload); break;
        }
    }
}

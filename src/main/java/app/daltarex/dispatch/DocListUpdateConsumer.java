/*
 * Passes document delete or update items from a stream to one of two static LPDocListViewModel
 * callbacks, chosen by the index fixed at construction.
 */
package app.daltarex.dispatch;

import com.baijiayun.livecore.models.roomresponse.LPResRoomDocDelModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocUpdateModel;
import com.baijiayun.livecore.viewmodels.impl.LPDocListViewModel;

public final class DocListUpdateConsumer implements io.reactivex.functions.Consumer {
    // picks which view model callback accept() forwards to
    public final int index;
    public final LPDocListViewModel refVM;
    public DocListUpdateConsumer(LPDocListViewModel refVM, int index) {
        this.index = index;
        this.refVM = refVM;
    }

    @Override
    public final void accept(Object payload) {
        // Index 0 reaches b with an LPResRoomDocDelModel. Any other index, such as 1, reaches q
        // and needs an LPResRoomDocUpdateModel, or the cast throws.
        switch (index) {
            case 0: LPDocListViewModel.b(refVM, (LPResRoomDocDelModel)payload); break;
            default: LPDocListViewModel.q(refVM, (LPResRoomDocUpdateModel)payload); break;
        }
    }
}

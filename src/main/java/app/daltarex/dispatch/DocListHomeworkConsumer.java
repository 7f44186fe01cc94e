/*
 * Sends each stream item to one of two static LPDocListViewModel callbacks, picked by the index
 * fixed at construction.
 */
package app.daltarex.dispatch;

import com.baijiayun.livecore.models.file.homework.LPResHomeworkDelModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomStudentPPTAuthModel;
import com.baijiayun.livecore.viewmodels.impl.LPDocListViewModel;

public final class DocListHomeworkConsumer implements io.reactivex.functions.Consumer {
    // picks which view model callback accept() forwards to
    public final int index;
    public final LPDocListViewModel refVM;
    public DocListHomeworkConsumer(LPDocListViewModel refVM, int index) {
        this.index = index;
        this.refVM = refVM;
    }

    @Override
    public final void accept(Object payload) {
        // Only index 0 reaches k. An index of 1, 5 or any negative value goes to j, and the item
        // must then be an LPResRoomStudentPPTAuthModel or the cast fails with ClassCastException.
        switch (index) {
            case 0: LPDocListViewModel.k(refVM, (LPResHomeworkDelModel)payload); break;
            default: LPDocListViewModel.j(refVM, (LPResRoomStudentPPTAuthModel)payload); break;
        }
    }
}

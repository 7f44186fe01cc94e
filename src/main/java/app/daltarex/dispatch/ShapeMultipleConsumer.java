/*
 * Sends shape stream items to one of two static LPShapeViewModel callbacks, picked by the index
 * fixed at construction.
 */
package app.daltarex.dispatch;

import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeMultipleModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeSingleModel;
import com.baijiayun.livecore.viewmodels.impl.LPShapeViewModel;

public final class ShapeMultipleConsumer implements io.reactivex.functions.Consumer {
    // picks which view model callback accept() forwards to
    public final int index;
    public final LPShapeViewModel refVM;
    public ShapeMultipleConsumer(LPShapeViewModel refVM, int index) {
        this.index = index;
        this.refVM = refVM;
    }

    @Override
    public final void accept(Object payload) {
        // Index 0 passes an LPResRoomShapeMultipleModel to c. Every other value, such as 1, passes
        // an LPResRoomShapeSingleModel to l, and an item of the wrong type fails its cast.
        switch (index) {
            default: LPShapeViewModel.l(refVM, (LPResRoomShapeSingleModel)payload); break;
            case 0: LPShapeViewModel.c(refVM, (LPResRoomShapeMultipleModel)payload); break;
        }
    }
}

/*
 * Forwards stream items to one of two static LPShapeViewModel callbacks, chosen once by the
 * selector given at construction.
 */
package app.daltarex.dispatch;

import com.baijiayun.livecore.models.roomresponse.LPResRoomModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeSingleModel;
import com.baijiayun.livecore.viewmodels.impl.LPShapeViewModel;

public final class ShapeConsumer implements io.reactivex.functions.Consumer {
    // picks which view model callback accept() forwards to
    public final int selector;
    public final LPShapeViewModel viewModel;

    public ShapeConsumer(LPShapeViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Selector 0 passes an LPResRoomModel to e. Any other value, for instance 1, passes an
        // LPResRoomShapeSingleModel to g, or the cast throws ClassCastException.
        switch (selector) {
            case 0: LPShapeViewModel.e(this.viewModel, (LPResRoomModel)obj); break;
            default: LPShapeViewModel.g(this.viewModel, (LPResRoomShapeSingleModel)obj); break;
        }
    }
}

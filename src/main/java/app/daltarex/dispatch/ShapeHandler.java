/*
 * Uses one LPShapeViewModel in two roles: test() screens multi-shape items through j and returns
 * its result, and accept() hands repaint items to f. No selector is kept, so each instance always
 * routes the same way.
 */
package app.daltarex.dispatch;

import com.baijiayun.livecore.models.roomresponse.LPResBdsRepaintModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeMultipleModel;
import com.baijiayun.livecore.viewmodels.impl.LPShapeViewModel;

public final class ShapeHandler implements io.reactivex.functions.Predicate, io.reactivex.functions.Consumer {
    public final LPShapeViewModel viewModel;
    public ShapeHandler(LPShapeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object payload) {
        return LPShapeViewModel.j(this.viewModel, (LPResRoomShapeMultipleModel)payload);
    }

    @Override
    public final void accept(Object msg) {
        LPShapeViewModel.f(this.viewModel, (LPResBdsRepaintModel)msg);
    }
}

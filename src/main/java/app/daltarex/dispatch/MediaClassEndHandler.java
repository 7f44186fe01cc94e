/*
 * Connects one LPMediaViewModel to a consumer that switches on kind and to a predicate that does
 * not.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;

import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassEndModel;
import com.baijiayun.livecore.viewmodels.impl.LPMediaViewModel;

public final class MediaClassEndHandler implements DataConsumer, DialogDismissHandler {
    public final LPMediaViewModel viewModel;
    public final int kind;
    public MediaClassEndHandler(LPMediaViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public void accept(Object param) {
        // Kind 0 passes an LPResRoomClassEndModel to h; kind 1 and any other value pass an
        // LPMediaModel to g.
        switch (this.kind) {
            case 0:
                LPMediaViewModel.h(this.viewModel, (LPResRoomClassEndModel) param);
                break;
            case 1:
            default:
                LPMediaViewModel.g(this.viewModel, (LPMediaModel) param);
        }
    }
    /**
     * test ignores kind and expects a Boolean, returning the result of LPMediaViewModel.i for it.
     */
    @Override
    public boolean test(Object param) {
        return LPMediaViewModel.i(this.viewModel, (Boolean) param);
    }
}

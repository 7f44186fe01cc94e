/*
 * Sends LPMediaModel events for one LPMediaViewModel to its static methods; both callbacks expect
 * that same model type.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;

import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.viewmodels.impl.LPMediaViewModel;

public final class MediaEventHandler implements DialogDismissHandler, DataConsumer {
    public final LPMediaViewModel viewModel;
    public final int kind;

    public MediaEventHandler(LPMediaViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object param) {
        // Kind 1 goes to c; kind 0 and every other value go to o.
        switch (this.kind) {
            case 1:
                LPMediaViewModel.c(this.viewModel, (LPMediaModel) param);
                break;
            default:
                LPMediaViewModel.o(this.viewModel, (LPMediaModel) param);
        }
    }

    /**
     * test returns LPMediaViewModel.m's answer whatever the kind.
     */
    @Override
    public boolean test(Object param) {
        return LPMediaViewModel.m(this.viewModel, (LPMediaModel) param);
    }
}

/*
 * Dispatches media events for one LPMediaViewModel, using the same kind to pick both the consumer
 * target and the predicate target.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;

import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.viewmodels.impl.LPMediaViewModel;

public final class MediaEventFilter implements DataConsumer, DialogDismissHandler {
    public final int kind;
    public final LPMediaViewModel viewModel;
    public MediaEventFilter(LPMediaViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public void accept(Object param) {
        // Kind 0 consumes a Boolean via l, kind 1 an LPMediaModel via f, and any other kind an
        // LPMediaModel via b.
        switch (this.kind) {
            case 0:
                LPMediaViewModel.l(this.viewModel, (Boolean) param);
                break;
            case 1:
                LPMediaViewModel.f(this.viewModel, (LPMediaModel) param);
                break;
            default:
                LPMediaViewModel.b(this.viewModel, (LPMediaModel) param);
        }
    }
    @Override
    public boolean test(Object param) {
        // Kind 0 tests with k, and every other kind, including 1, tests with e. A kind-0 instance
        // therefore takes a Boolean in accept but an LPMediaModel in test.
        switch (this.kind) {
            case 0:
                return LPMediaViewModel.k(this.viewModel, (LPMediaModel) param);
            default:
                return LPMediaViewModel.e(this.viewModel, (LPMediaModel) param);
        }
    }
}

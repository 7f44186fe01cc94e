/*
 * Routes each accepted value to one static LPLiveShowViewModel method, chosen by the
 * construction-time mode and passed along with the stored view model.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import com.baijiayun.livecore.viewmodels.impl.LPLiveShowViewModel;

import java.util.List;

public final class LiveShowEventConsumer implements DataConsumer {
    // Selects which view model callback handles the value.
    public final int mode;
    public final LPLiveShowViewModel viewModel;

    public LiveShowEventConsumer(LPLiveShowViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Mode 0 expects a Boolean, mode 1 a List and any other mode a Throwable, and a mismatch
        // throws ClassCastException.
        if (mode == 0) {
            LPLiveShowViewModel.q(viewModel, (Boolean) obj);
        } else if (mode == 1) {
            LPLiveShowViewModel.p(viewModel, (List) obj);
        } else {
            LPLiveShowViewModel.n(viewModel, (Throwable) obj);
        }
    }
}

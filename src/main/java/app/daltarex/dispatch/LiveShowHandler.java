/*
 * Acts as both a DataConsumer and a DialogDismissHandler for one LPLiveShowViewModel: accept uses
 * the mode to pick between two static methods, while test ignores the mode.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;
import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveShowViewModel;

import java.util.List;

public final class LiveShowHandler implements DataConsumer,
        DialogDismissHandler {
    // Selects which view model callback handles the value.
    public final int mode;
    public final LPLiveShowViewModel viewModel;

    public LiveShowHandler(LPLiveShowViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object item) {
        // Mode 0 expects a List, and every other mode expects an LPLiveProductModel.
        if (mode == 0) {
            LPLiveShowViewModel.e(viewModel, (List) item);
        } else {
            LPLiveShowViewModel.o(viewModel, (LPLiveProductModel) item);
        }
    }

    /**
     * Whatever the mode, this casts to List and returns the called method's boolean unchanged.
     */
    @Override
    public final boolean test(Object obj) {
        return LPLiveShowViewModel.k(viewModel, (List) obj);
    }
}

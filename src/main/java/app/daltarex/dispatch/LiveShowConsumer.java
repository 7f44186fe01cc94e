/*
 * Forwards each value given to accept to one static LPLiveShowViewModel method, chosen by the mode
 * fixed at construction, together with the stored view model.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveShowViewModel;
import com.baijiayun.network.model.LPShortResult;

public final class LiveShowConsumer implements DataConsumer {
    // Selects which view model callback handles the value.
    public final int mode;
    public final LPLiveShowViewModel viewModel;

    public LiveShowConsumer(LPLiveShowViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Any mode other than 0 or 1 falls to the LPShortResult branch, and a value of the wrong
        // type throws ClassCastException.
        switch (mode) {
            case 0:
                LPLiveShowViewModel.u(viewModel, (Integer) obj);
                break;
            case 1:
                LPLiveShowViewModel.f(viewModel, (LPKVModel) obj);
                break;
            default:
                LPLiveShowViewModel.r(viewModel, (LPShortResult) obj);
        }
    }
}

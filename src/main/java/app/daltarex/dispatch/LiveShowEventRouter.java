/*
 * Connects LPLiveShowViewModel handlers to two callback shapes. test always forwards a List to a
 * single handler, while accept picks one of three handlers by the kind fixed at construction.
 */
package app.daltarex.dispatch;

import app.contact.functional.DialogDismissHandler;
import app.contact.functional.DataConsumer;

import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.roomresponse.LPResSellProductModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveShowViewModel;

import java.util.List;

public final class LiveShowEventRouter implements DialogDismissHandler, DataConsumer {
    public final int kind;

    public LiveShowEventRouter(LPLiveShowViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    public final LPLiveShowViewModel model;


    /**
     * Ignores kind entirely, so every instance returns the result of t for the given list,
     * whatever kind it was built with.
     */
    @Override
    public final boolean test(Object anyConversion) {
        return LPLiveShowViewModel.t(model, (List) anyConversion);
    }

    @Override
    public final void accept(Object anyConversion) {
        int kind = this.kind;
        LPLiveShowViewModel model = this.model;
        // Kind 0 and any unlisted value fall to the default, which expects an
        // LPResSellProductModel.
        switch (kind) {
            case 1:
                LPLiveShowViewModel.g(model, (LPKVModel) anyConversion);
                return;
            case 2:
                LPLiveShowViewModel.i(model, (Boolean) anyConversion);
                return;
            default:
                LPLiveShowViewModel.s(model, (LPResSellProductModel) anyConversion);
                return;
        }
    }
}

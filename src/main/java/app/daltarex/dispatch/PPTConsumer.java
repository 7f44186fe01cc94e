/*
 * Forwards stream items to one of two static LPPPTViewModel callbacks, chosen by the value fixed
 * at construction.
 */
package app.daltarex.dispatch;

import com.baijiayun.livecore.models.roomresponse.LPRoomDocPageModel;
import com.baijiayun.livecore.viewmodels.impl.LPPPTViewModel;

import java.util.List;

public final class PPTConsumer implements io.reactivex.functions.Consumer {
    // picks which view model callback accept() forwards to
    public final int cardinal;
    public final LPPPTViewModel instance;
    public PPTConsumer(LPPPTViewModel instance, int cardinal) {
        this.cardinal = cardinal;
        this.instance = instance;
    }

    @Override
    public final void accept(Object item) {
        // Cardinal 0 sends a List to b. Any other value, such as 1, sends an LPRoomDocPageModel to
        // e, or the cast throws ClassCastException.
        switch (cardinal) {
            default: LPPPTViewModel.e(instance, (LPRoomDocPageModel)item); break;
            case 0: LPPPTViewModel.b(instance, (List)item); break;
        }
    }
}

/*
 * Serves as an RxJava Consumer or Predicate over LPOnlineUsersViewModel static callbacks, holding
 * one view model and one selector from construction.
 */
package app.daltarex.dispatch;

import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserMoreModel;
import com.baijiayun.livecore.viewmodels.impl.LPOnlineUsersViewModel;

import java.util.ArrayList;

public final class OnlineUsersHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Predicate {
    // picks which view model callback accept() forwards to
    public final int selector;
    public final LPOnlineUsersViewModel host;
    public OnlineUsersHandler(LPOnlineUsersViewModel host, int selector) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public final void accept(Object arg) {
        // Selector 0 goes to h and 1 goes to w. Any other value, for example 2, takes the default
        // to e with an LPResRoomModel. Case 1 needs an ArrayList specifically, so a different List
        // implementation fails the cast.
        switch (selector) {
            default: LPOnlineUsersViewModel.e(host, (LPResRoomModel)arg); break;
            case 0: LPOnlineUsersViewModel.h(host, (LPMediaModel)arg); break;
            case 1: LPOnlineUsersViewModel.w(host, (ArrayList)arg); break;
        }
    }

    @Override
    public final boolean test(Object item) {
        // test() never reads the selector, so every instance checks the item as an
        // LPResRoomUserMoreModel through t.
        return LPOnlineUsersViewModel.t(host, (LPResRoomUserMoreModel)item);
    }
}

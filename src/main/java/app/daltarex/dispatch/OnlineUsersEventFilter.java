/*
 * Binds one LPOnlineUsersViewModel to a consumer that switches on kind and to a predicate that
 * does not.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomBlockedUserModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.viewmodels.impl.LPOnlineUsersViewModel;

import java.util.List;

public final class OnlineUsersEventFilter implements DataConsumer, DialogDismissHandler {
    public final int kind;
    public final LPOnlineUsersViewModel viewModel;
    public OnlineUsersEventFilter(LPOnlineUsersViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public void accept(Object param) {
        // Kinds 0, 1 and 2 expect an LPResRoomUserInModel for o, an LPUserModel for v and an
        // LPResRoomBlockedUserModel for m. Any other value, such as 3, expects a raw List for r,
        // whose element type is not checked here.
        switch (this.kind) {
            case 0:
                LPOnlineUsersViewModel.o(this.viewModel, (LPResRoomUserInModel) param);
                return;
            case 1:
                LPOnlineUsersViewModel.v(this.viewModel, (LPUserModel) param);
                return;
            case 2: {
                LPOnlineUsersViewModel.m(this.viewModel, (LPResRoomBlockedUserModel) param);
                return;
            }
            default:
                LPOnlineUsersViewModel.r(this.viewModel, (List) param);
        }
    }
    /**
     * Every instance tests an LPUserModel through i, so the predicate is the same for all kinds.
     */
    @Override
    public boolean test(Object param) {
        return LPOnlineUsersViewModel.i(this.viewModel, (LPUserModel) param);
    }
}

/*
 * Consumer for one LPOnlineUsersViewModel that forwards each payload to the static method kind
 * selects. It returns nothing and keeps no state beyond its two fields.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;

import com.baijiayun.livecore.models.roomresponse.LPResRoomGroupInfoModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserCountModel;
import com.baijiayun.livecore.viewmodels.impl.LPOnlineUsersViewModel;

import java.util.List;

public final class OnlineUsersEventHandler implements DataConsumer {
    public final int kind;
    public final LPOnlineUsersViewModel viewModel;
    public OnlineUsersEventHandler(LPOnlineUsersViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public void accept(Object param) {
        // Kind 0 expects an LPResRoomModel for c, kind 1 an LPResRoomGroupInfoModel for f, and
        // kind 2 an LPResRoomUserCountModel for u. Every other value sends a raw List to k, with
        // its elements unchecked at this point.
        switch (this.kind) {
            case 0:
                LPOnlineUsersViewModel.c(this.viewModel, (LPResRoomModel) param);
                break;
            case 1:
                LPOnlineUsersViewModel.f(this.viewModel, (LPResRoomGroupInfoModel) param);
                break;
            case 2:
                LPOnlineUsersViewModel.u(this.viewModel, (LPResRoomUserCountModel) param);
                break;
            default:
                LPOnlineUsersViewModel.k(this.viewModel, (List) param);
        }
    }
}

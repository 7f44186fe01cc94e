/*
 * Consumer that passes room events, together with the bound view model, to one of three static
 * LPOnlineUsersViewModel methods chosen by kind.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.viewmodels.impl.LPOnlineUsersViewModel;

public final class OnlineUsersControlHandler implements DataConsumer {
    public final int kind;
    public final LPOnlineUsersViewModel viewModel;
    public OnlineUsersControlHandler(LPOnlineUsersViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public void accept(Object param) {
        // Kind 0 takes an LPResRoomUserInModel for x, kind 1 an IMediaControlModel for j, and any
        // other kind an LPJsonModel for l. A payload of another type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                LPOnlineUsersViewModel.x(this.viewModel, (LPResRoomUserInModel) param);
                return;
            }
            case 1:
                LPOnlineUsersViewModel.j(this.viewModel, (IMediaControlModel) param);
                return;
            default: {
                LPOnlineUsersViewModel.l(this.viewModel, (LPJsonModel) param);
                return;
            }
        }
    }
}

/*
 * Sends each item of a stream to one of five static LPOnlineUsersViewModel callbacks, chosen by
 * the int fixed at construction, so one class backs several user-list subscriptions.
 */
package app.daltarex.dispatch;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomBlockedUserListMOdel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomGroupMemberModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.viewmodels.impl.LPOnlineUsersViewModel;

public final class OnlineUsersConsumer implements io.reactivex.functions.Consumer {
    // picks which view model callback accept() forwards to
    public final int cardinal;
    public final LPOnlineUsersViewModel host;
    public OnlineUsersConsumer(LPOnlineUsersViewModel host, int cardinal) {
        this.cardinal = cardinal;
        this.host = host;
    }

    @Override
    public final void accept(Object item) {
        // Values 0 to 3 are listed; 4 or any other value reaches b and needs an LPUserModel. Case
        // 3 casts to the IUserModel interface, so any object that implements it passes. Case 1
        // needs the nested GroupItem type, not the enclosing group member model.
        switch (cardinal) {
            case 3: LPOnlineUsersViewModel.g(host, (IUserModel)item); break;
            case 0: LPOnlineUsersViewModel.p(host, (LPResRoomUserInModel)item); break;
            case 1: LPOnlineUsersViewModel.n(host, (LPResRoomGroupMemberModel.GroupItem)item); break;
            default: LPOnlineUsersViewModel.b(host, (LPUserModel)item); break;
            case 2: LPOnlineUsersViewModel.s(host, (LPResRoomBlockedUserListMOdel)item); break;
        }
    }
}

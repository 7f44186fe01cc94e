/*
 * Maps an event to a value through one of three view models; the LPBaseViewModel passed in must be
 * the subtype that kind expects.
 */
package app.daltarex.dispatch;

import app.contact.functional.EventMapper;

import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomGroupInfoModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPChatViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPOnlineUsersViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;

public final class ViewModelMapper implements EventMapper {
    public final int kind;
    public final LPBaseViewModel viewModel;
    public ViewModelMapper(LPBaseViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public Object apply(Object param) {
        // Kind 0 needs an LPChatViewModel with an LPMessageModel for e, and kind 1 an
        // LPOnlineUsersViewModel with an LPResRoomGroupInfoModel for q. Kind 2 and every other
        // value need an LPSpeakQueueViewModel with an LPResRoomMediaControlModel for D. The mapped
        // value is returned unchanged, and a mismatched view model throws ClassCastException.
        switch (this.kind) {
            case 0:
                return LPChatViewModel.e((LPChatViewModel)this.viewModel, (LPMessageModel) param);
            case 1:
                return LPOnlineUsersViewModel.q((LPOnlineUsersViewModel) this.viewModel, (LPResRoomGroupInfoModel) param);
            case 2:
            default:
                return LPSpeakQueueViewModel.D((LPSpeakQueueViewModel) this.viewModel, (LPResRoomMediaControlModel) param);
        }
    }
}

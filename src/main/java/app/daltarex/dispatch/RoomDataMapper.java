/*
 * Converts one room data item into another inside RxJava chains without holding any view model.
 * apply() calls a static conversion on whichever view model class the id names, or calls copy() on
 * the item itself. The id is the only state and is fixed at construction, so one class serves ten
 * mappings.
 */
package app.daltarex.dispatch;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkAllModel;
import com.baijiayun.livecore.models.httpresponse.LPLiveCardResModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomActiveUserListModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocAddModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomGroupMemberModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMicApplyModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeSingleModel;
import com.baijiayun.livecore.viewmodels.impl.LPDocListViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveEEViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveShowViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPOnlineUsersViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPShapeViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPStudyRoomViewModel;

public final class RoomDataMapper implements io.reactivex.functions.Function {
    // picks which mapping apply() performs
    public final int id;
    public RoomDataMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Ids 0 to 8 are listed; 9 or any other value takes the default and maps an LPJsonModel
        // through LPStudyRoomViewModel.f. Cases 5 and 6 both reach LPOnlineUsersViewModel, through
        // a and b, with different input types.
        switch (id) {
            case 3: return LPLiveEEViewModel.parseDeleteGraphicMessage((LPKVModel)obj);
            case 8: return LPSpeakQueueViewModel.b((LPResRoomMicApplyModel)obj);
            case 6: return LPOnlineUsersViewModel.b((LPResRoomGroupMemberModel)obj);
            case 2: return LPGlobalViewModel.u0((LPJsonModel)obj);
            case 7: return LPShapeViewModel.h((LPResRoomShapeSingleModel)obj);
            case 5: return LPOnlineUsersViewModel.a((LPResRoomActiveUserListModel)obj);
            default: return LPStudyRoomViewModel.f((LPJsonModel)obj);
            case 4: return LPLiveShowViewModel.a((LPLiveCardResModel)obj);
            // Case 0 alone calls no view model: it returns the result of copy() on the
            // LPResHomeworkAllModel item.
            case 0: return ((LPResHomeworkAllModel)obj).copy();
            case 1: return LPDocListViewModel.a((LPResRoomDocAddModel)obj);
        }
    }
}

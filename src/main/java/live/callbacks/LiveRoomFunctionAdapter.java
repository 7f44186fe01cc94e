/*
 * Maps, filters and consumes live-room and playback data by routing each call to a static method
 * chosen by the stored type; no target is captured. The only state is the final type, so instances
 * hold nothing mutable. Each interface method reads type through its own switch, so one number
 * means different callees in apply, test and accept. The case labels of test and accept never
 * overlap, and any value either switch does not list falls to its default branch.
 */
package live.callbacks;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.context.LiveRoomImpl;
import com.baijiayun.livecore.i_2;
import com.baijiayun.livecore.models.LPBJTimerModel;
import com.baijiayun.livecore.models.LPBroadcastModel;
import com.baijiayun.livecore.models.LPCommandLotteryModel;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPPKStatusModel;
import com.baijiayun.livecore.models.LPSnippetPullAllResModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkAllModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocDelModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomLoginConflictModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserMoreModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserUpdateModel;
import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.livecore.viewmodels.impl.LPChatViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPDocListViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveEEViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveShowViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPOnlineUsersViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPQuizViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPStudyRoomViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPToolBoxViewModel;
import com.baijiayun.network.model.LPShortResult;
import com.baijiayun.network.model.ProgressModel;
import com.baijiayun.playback.dataloader.PlayerDataLoader;
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;

import app.contact.functional.DataConsumer;
import app.contact.functional.EventMapper;
import app.contact.functional.DialogDismissHandler;

import java.util.ArrayList;
import java.util.List;

public final class LiveRoomFunctionAdapter implements EventMapper, DialogDismissHandler, DataConsumer {
    public final int type;
    public LiveRoomFunctionAdapter(int type) {
        this.type = type;
    }

    @Override
    public Object apply(final Object o) throws Exception {
        // Cases 2 to 14 decode LPShortResult or ProgressModel values through LPWebServer, and 25
        // to 27 do the same through PlayerDataLoader. Any type above 27, or negative, treats the
        // argument as an LPJsonModel for PBRoomActivity.s0. Exceptions thrown by a callee
        // propagate to the caller.
        switch(type){
        case 0: return LiveRoomImpl.a((LPResRoomLoginConflictModel) o);
        case 1: return i_2.a((LPPKStatusModel) o);
        case 2: return LPWebServer.a0((LPShortResult) o);
        case 3: return LPWebServer.B((LPShortResult) o);
        case 4: return LPWebServer.h((LPShortResult) o);
        case 5: return LPWebServer.H((LPShortResult) o);
        case 6: return LPWebServer.Z((LPShortResult) o);
        case 7: return LPWebServer.F((LPShortResult) o);
        case 8: return LPWebServer.d((ProgressModel) o);
        case 9: return LPWebServer.O((LPShortResult) o);
        case 10: return LPWebServer.y((LPShortResult) o); 
        case 11: return LPWebServer.E((LPShortResult) o);
        case 12: return LPWebServer.G((LPShortResult) o);
        case 13: return LPWebServer.b((ProgressModel) o);
        case 14: return LPWebServer.f((LPShortResult) o);
        // Returns a new ArrayList holding the same element references, so adding to or removing
        // from the result leaves the source list unchanged. A null argument throws
        // NullPointerException in the constructor.
        case 15: return new ArrayList<>((List) o);
        case 16: return ((LPResHomeworkAllModel) o).copy();
        case 17: return LPDocListViewModel.a((LPResRoomDocDelModel) o);
        case 18: return LPLiveEEViewModel.parseGraphicConfigMessage((LPKVModel) o);
        case 19: return LPOnlineUsersViewModel.b((LPResRoomUserUpdateModel) o);
        case 20: return LPOnlineUsersViewModel.a((LPResRoomMediaControlModel) o);
        // Shares the name b with case 19, but the LPResRoomUserMoreModel cast selects a different
        // overload at compile time.
        case 21: return LPOnlineUsersViewModel.b((LPResRoomUserMoreModel) o);
        case 22: return LPStudyRoomViewModel.d((LPJsonModel) o);
        case 23: return LPStudyRoomViewModel.j((LPJsonModel) o);
        case 24: return LPToolBoxViewModel.a((LPSnippetPullAllResModel) o);
        case 25: return PlayerDataLoader.r((LPShortResult) o);
        case 26: return PlayerDataLoader.a((LPShortResult) o);
        case 27: return PlayerDataLoader.f((LPShortResult) o);
        default: return PBRoomActivity.s0((LPJsonModel) o);
        }
    }

    @Override
    public boolean test(final Object o) throws Exception {
        // Every type not listed here, including those accept handles, reaches the default branch,
        // which treats the argument as an LPJsonModel for LPToolBoxViewModel.b.
        switch(type){
        case 0:return LPChatViewModel.d((LPMessageModel) o);
        case 1: return LPDocListViewModel.c((LPBroadcastModel) o);
        case 4: return LPGlobalViewModel.Z((LPPKStatusModel) o);
        case 6: return LPLiveShowViewModel.b((LPKVModel) o);
        case 8: return LPOnlineUsersViewModel.a((LPMediaModel) o);
        // Cases 8 and 9 both call LPOnlineUsersViewModel.a; the casts select the LPMediaModel and
        // IUserModel overloads respectively.
        case 9: return LPOnlineUsersViewModel.a((IUserModel) o);
        case 12: return LPSpeakQueueViewModel.a((LPResRoomUserUpdateModel) o);
        case 14: return LPToolBoxViewModel.a((LPBJTimerModel) o);
        default: return LPToolBoxViewModel.b((LPJsonModel) o);
        }
    }

    @Override
    public void accept(final Object o) throws Exception{
        // Case 3 and the default branch both print the argument's stack trace, so every unlisted
        // type expects a Throwable, and a null argument there throws NullPointerException.
        switch (type){
        case 2: LPGlobalViewModel.B0((LPCommandLotteryModel) o); break;
        case 3: ((Throwable)o).printStackTrace(); break;
        case 5: LPGlobalViewModel.N((Throwable) o); break;
        case 7: LPLiveShowViewModel.e((Throwable) o); break;
        case 10: LPOnlineUsersViewModel.c((LPUserModel) o); break;
        case 11: LPQuizViewModel.i((LPJsonModel) o); break;
        default:((Throwable)o).printStackTrace();
        }
    }
    
}

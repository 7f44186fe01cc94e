/*
 * Bundles three single-call callbacks in one class: apply maps a result or a notice model, test
 * filters room and toolbox models, and accept handles a Throwable. The same kind picks the branch
 * in all three methods independently, so an instance built for one method gives unrelated
 * behaviour in another. No state besides kind is kept.
 */
package app.mapper;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPBJTimerModel;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserUpdateModel;
import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveEEViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPOnlineUsersViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPStudyRoomViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPToolBoxViewModel;
import com.baijiayun.network.model.LPShortResult;
import com.baijiayun.playback.bean.models.roomresponse.LPResRoomNoticeModel;
import com.baijiayun.playback.dataloader.PlayerDataLoader;
import com.baijiayun.playback.mocklive.PBRoomImpl;

import app.contact.functional.DataConsumer;
import app.contact.functional.EventMapper;
import app.contact.functional.Predicate;

/**
 * Mapper, predicate and consumer whose body is a single delegating call; {@link #kind} selects
 * which call each method makes.
 */
public final class ResultHandler implements EventMapper, DataConsumer, Predicate {

    /**
     * Values 0 to 17 select a mapping in apply; test and accept use their own, sparser sets of
     * cases.
     */
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 to 14 go to LPWebServer and 15 to 17 to PlayerDataLoader; any other value treats arg
     * as a notice model for PBRoomImpl.
     */
    @Override
    public Object apply(Object arg) throws Exception {
        switch (kind) {
            case 0: return LPWebServer.T((LPShortResult) arg);
            case 1: return LPWebServer.D((LPShortResult) arg);
            case 2: return LPWebServer.K((LPShortResult) arg);
            case 3: return LPWebServer.J((LPShortResult) arg);
            case 4: return LPWebServer.m0((LPShortResult) arg);
            case 5: return LPWebServer.j((LPShortResult) arg);
            case 6: return LPWebServer.x((LPShortResult) arg);
            case 7: return LPWebServer.k((LPShortResult) arg);
            case 8: return LPWebServer.k0((LPShortResult) arg);
            case 9: return LPWebServer.m((LPShortResult) arg);
            case 10: return LPWebServer.X((LPShortResult) arg);
            case 11: return LPWebServer.R((LPShortResult) arg);
            case 12: return LPWebServer.w((LPShortResult) arg);
            case 13: return LPWebServer.U((LPShortResult) arg);
            case 14: return LPWebServer.V((LPShortResult) arg);
            case 15: return PlayerDataLoader.w((LPShortResult) arg);
            case 16: return PlayerDataLoader.b((LPShortResult) arg);
            case 17: return PlayerDataLoader.m((LPShortResult) arg);
            default: return PBRoomImpl.a((LPResRoomNoticeModel) arg);
        }
    }

    @Override
    public boolean test(Object arg) throws Exception {
        switch (kind) {
            case 1: return LPGlobalViewModel.C0((LPJsonModel) arg);
            case 4: return LPLiveEEViewModel.isGraphicConfigMessage((LPKVModel) arg);
            case 5: return LPOnlineUsersViewModel.b((LPResRoomModel) arg);
            case 6: return LPOnlineUsersViewModel.a((LPResRoomUserUpdateModel) arg);
            case 7: return LPSpeakQueueViewModel.e((LPResRoomUserInModel) arg);
            case 8: return LPStudyRoomViewModel.c((LPJsonModel) arg);
            case 9: return LPToolBoxViewModel.d((LPBJTimerModel) arg);
            default: return LPToolBoxViewModel.c((LPBJTimerModel) arg);
        }
    }

    @Override
    public void accept(Object arg) {
        switch (kind) {
            case 0: LPGlobalViewModel.H0((Throwable) arg); return;
            case 2: {
                ((Throwable) arg).printStackTrace();
                return;
            }
            default: LPGlobalViewModel.l0((Throwable) arg);
        }
    }

}

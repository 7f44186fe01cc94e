/*
 * Maps an upstream value through one static call picked by kind, covering server results,
 * view-model checks and list flattening. Kinds 0 to 13 take an LPShortResult to LPWebServer. Kinds
 * 14 to 23 pass typed room models or integers to presenter and view-model classes, and the last
 * two hand results to PlayerDataLoader.
 */
package app.mapper;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPAttentionAlertModel;
import com.baijiayun.livecore.models.checksupport.LPResCheckSupportModel;
import com.baijiayun.livecore.models.roomresponse.LPResH5PlayModeChangeModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeDelModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomForbidChatModel;
import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.livecore.ppt.whiteboard.animppt.LPAnimPPTReceivePresenter;
import com.baijiayun.livecore.viewmodels.impl.LPChatViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPDocListViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPOnlineUsersViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPShapeViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPStudyRoomViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPToolBoxViewModel;
import com.baijiayun.network.model.LPShortResult;
import com.baijiayun.playback.dataloader.PlayerDataLoader;

import app.contact.functional.EventMapper;

import java.util.List;

import io.reactivex.Observable;

/**
 * Maps a value through the delegating call that {@link #kind} selects.
 */
public final class ResultMapper implements EventMapper {

    /**
     * Fixed per instance; kind 24 and every unlisted value reach two different PlayerDataLoader
     * methods, so both paths cast arg to LPShortResult.
     */
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) throws Exception {
        switch (kind) {
            case 0: return LPWebServer.Y((LPShortResult) arg);
            case 1: return LPWebServer.n0((LPShortResult) arg);
            case 2: return LPWebServer.P((LPShortResult) arg);
            case 3: return LPWebServer.l((LPShortResult) arg);
            case 4: return LPWebServer.c0((LPShortResult) arg);
            case 5: return LPWebServer.b((LPShortResult) arg);
            case 6: return LPWebServer.h0((LPShortResult) arg);
            case 7: return LPWebServer.q((LPShortResult) arg);
            case 8: return LPWebServer.e((LPShortResult) arg);
            case 9: return LPWebServer.M((LPShortResult) arg);
            case 10: return LPWebServer.W((LPShortResult) arg);
            case 11: return LPWebServer.r((LPShortResult) arg);
            case 12: return LPWebServer.f0((LPShortResult) arg);
            case 13: return LPWebServer.g((LPShortResult) arg);
            case 14: return LPAnimPPTReceivePresenter.f((LPResH5PlayModeChangeModel) arg);
            // Turns a List into an Observable that emits its elements in iteration order. An empty
            // list gives an observable that completes with no items, and a null list throws
            // NullPointerException.
            case 15: return Observable.fromIterable((List) arg);
            case 16: return LPChatViewModel.a((LPRoomForbidChatModel) arg);
            case 17: return LPDocListViewModel.a((LPResCheckSupportModel) arg);
            case 18: return LPGlobalViewModel.m((LPJsonModel) arg);
            case 19: return LPOnlineUsersViewModel.b((LPResRoomMediaControlModel) arg);
            case 20: return LPShapeViewModel.m((LPResRoomShapeDelModel) arg);
            // Kinds 21 and 22 expect arg to be a boxed Integer rather than a model object.
            case 21: return LPStudyRoomViewModel.a((Integer) arg);
            case 22: return LPToolBoxViewModel.a((Integer) arg);
            case 23: return LPToolBoxViewModel.b((LPAttentionAlertModel) arg);
            case 24: return PlayerDataLoader.d((LPShortResult) arg);
            default: return PlayerDataLoader.h((LPShortResult) arg);
        }
    }
}

/*
 * Maps one value in a reactive chain by passing it to one of a fixed set of converters, picked by
 * the integer given at construction. Most selectors cast the input to LPShortResult and hand it to
 * a static converter in LPWebServer or PlayerDataLoader. The others copy or unwrap lists, or give
 * room, timer and JSON models to view-model helpers. Any type above 25, or negative, falls to
 * PlayerDataLoader.e. If the stream emits a class other than the one the chosen branch casts to,
 * apply throws ClassCastException.
 */
package app.callbacks;

import android.util.Pair;

import com.baijiahulian.common.permission.AppPermissions;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPBJTimerModel;
import com.baijiayun.livecore.models.LPResponseWithProgressMergedModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserUpdateModel;
import com.baijiayun.livecore.models.roomresponse.LPResWatchRewardListModel;
import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.livecore.viewmodels.impl.LPCloudFileViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPStudyRoomViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPToolBoxViewModel;
import com.baijiayun.network.model.LPShortResult;
import com.baijiayun.playback.dataloader.PlayerDataLoader;

import app.contact.functional.EventMapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public final class ResultMapper implements EventMapper {
    public final int type;

    /**
     * The selector is final, so one mapper applies the same conversion to every value it receives.
     */
    public ResultMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        switch (this.type) {
            case 0:
                return AppPermissions.d((Pair) obj);
            case 1:
                return LPWebServer.i((LPShortResult) obj);
            case 2:
                return LPWebServer.n((LPShortResult) obj);
            case 3:
                return LPWebServer.N((LPShortResult) obj);
            case 4:
                return LPWebServer.j0((LPShortResult) obj);
            case 5:
                return LPWebServer.Q((LPShortResult) obj);
            case 6:
                return LPWebServer.S((LPShortResult) obj);
            case 7:
                return LPWebServer.i0((LPShortResult) obj);
            case 8:
                return LPWebServer.a((LPShortResult) obj);
            case 9:
                return LPWebServer.L((LPShortResult) obj);
            case 10:
                return LPWebServer.s((LPShortResult) obj);
            case 11:
                return LPWebServer.g0((LPShortResult) obj);
            case 12:
                return LPWebServer.l0((LPShortResult) obj);
            case 13:
                return LPWebServer.e0((LPShortResult) obj);
            case 14:
                // Cases 14 and 16 both return a new ArrayList holding the same elements, so later
                // changes to the result leave the source list as it was; a null input throws
                // NullPointerException.
                return new ArrayList<>((List) obj);
            case 15:
                return LPCloudFileViewModel.a((LPResponseWithProgressMergedModel) obj);
            case 16:
                return new ArrayList<>((List) obj);
            case 17:
                return ((LPResWatchRewardListModel) obj).getModels();
            case 18:
                // Emits each element as its own item, which suits a flatMap; an empty list gives
                // an Observable that completes without emitting.
                return Observable.fromIterable((List) obj);
            case 19:
                return LPSpeakQueueViewModel.c((LPResRoomMediaControlModel) obj);
            case 20:
                return LPSpeakQueueViewModel.b((LPResRoomUserUpdateModel) obj);
            case 21:
                return LPStudyRoomViewModel.b((LPJsonModel) obj);
            case 22:
                return LPToolBoxViewModel.b((LPBJTimerModel) obj);
            case 23:
                return LPToolBoxViewModel.c((LPJsonModel) obj);
            case 24:
                return PlayerDataLoader.c((LPShortResult) obj);
            case 25:
                return PlayerDataLoader.p((LPShortResult) obj);
            default:
                return PlayerDataLoader.e((LPShortResult) obj);
        }
    }
}

/*
 * Converts one value into another according to the kind given at construction, with no bound
 * object. Most kinds call a static conversion on one of the live view model classes, while kind 3
 * reads the user from a media model. The result comes back as Object, so callers must cast it to
 * the type they expect.
 */
package app.daltarex.dispatch;

import app.contact.functional.EventMapper;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPStudyRoomStatusModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.livereward.LPRewardCountResponse;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveEEViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveShowViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPStudyRoomViewModel;

public final class ModelMapper implements EventMapper {
    /**
     * Kinds 0 to 5 have their own branch, and 6 or any other value uses LPStudyRoomViewModel.l.
     */
    public final int kind;

    public ModelMapper(int kind) {
        this.kind = kind;
    }

    /**
     * A mismatched input type throws ClassCastException at the cast. The declared throws Exception
     * lets a checked exception from a conversion propagate to the caller.
     */
    @Override
    public final Object apply(Object anyConversion) throws Exception {
        switch (kind) {
            case 0:
                return LPGlobalViewModel.b0((LPStudyRoomStatusModel) anyConversion);
            case 1:
                return LPLiveEEViewModel.parseGraphicContentMessage((LPKVModel) anyConversion);
            case 2:
                return LPLiveShowViewModel.a((LPRewardCountResponse) anyConversion);
            // This is the only branch that calls a method on the input itself rather than a static
            // helper, so a null input throws NullPointerException here.
            case 3:
                return ((IMediaModel) anyConversion).getUser();
            case 4:
                return LPSpeakQueueViewModel.b((LPResRoomMediaControlModel) anyConversion);
            case 5:
                return LPStudyRoomViewModel.h((LPJsonModel) anyConversion);
            default:
                return LPStudyRoomViewModel.l((LPJsonModel) anyConversion);
        }
    }
}

/*
 * Maps an input value to a result using a target whose type depends on kind. Kinds 0 and 1 treat
 * the target as an LPLiveShowViewModel. Every other kind treats it as a String, which is passed
 * with an LPShortResult to LPDocListViewModel.a.
 */
package app.daltarex.dispatch;

import app.contact.functional.EventMapper;

import com.baijiayun.livecore.models.roomresponse.LPResWatchRewardTaskListModel;
import com.baijiayun.livecore.viewmodels.impl.LPDocListViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveShowViewModel;
import com.baijiayun.network.model.LPShortResult;

import java.util.Map;

public final class RewardTaskMapper implements EventMapper {
    public final int kind;

    public RewardTaskMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Declared as Object because its type varies with kind. A mismatch throws ClassCastException
     * at the cast in apply.
     */
    public final Object target;

    @Override
    public final Object apply(Object anyConversion) throws Exception {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 calls an instance method on the view model, while kind 1 passes the view
            // model to a static method.
            case 0:
                return ((LPLiveShowViewModel) target).a((Map) anyConversion);
            case 1:
                return LPLiveShowViewModel.h((LPLiveShowViewModel) target, (LPResWatchRewardTaskListModel) anyConversion);
            default:
                return LPDocListViewModel.a((String) target, (LPShortResult) anyConversion);
        }
    }
}

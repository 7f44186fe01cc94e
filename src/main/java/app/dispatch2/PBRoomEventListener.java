/*
 * Lets one PBRoomActivity act as component-event listener, reactive consumer and reactive filter,
 * with each call passed to a static handler on the activity. Component events and the filter
 * ignore the action. accept uses it: a List for 0, a player status for 2, a JSON model for 3, and
 * a timer model for any other value, 1 included.
 */
package app.dispatch2;

import android.os.Bundle;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.playback.bean.models.LPBJTimerModel;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;
import com.baijiayun.videoplayer.ui.listener.IComponentEventListener;


import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import java.util.List;

/**
 * PBRoomActivity 的组件事件、数据回调与过滤条件；accept 按 action 分派。
 */
public final class PBRoomEventListener implements IComponentEventListener, Consumer, Predicate {

    public final int action;
    public final PBRoomActivity activity;

    public PBRoomEventListener(PBRoomActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onReceiverEvent(int event, Bundle bundle) {
        PBRoomActivity.g0(activity, event, bundle);
    }

    @Override
    public void accept(Object arg) {
        switch (action) {
            case 0: {
                PBRoomActivity.y0(activity, (List) arg);
                return;
            }
            case 2: {
                PBRoomActivity.K(activity, (PlayerStatus) arg);
                return;
            }
            case 3: {
                PBRoomActivity.Y(activity, (LPJsonModel) arg);
                return;
            }
            default: {
                PBRoomActivity.p0(activity, (LPBJTimerModel) arg);
                return;
            }
        }
    }

    @Override
    public boolean test(Object arg) {
        // Every filtered value must be an LPJsonModel. The handler's boolean decides whether it
        // continues down the stream.
        return PBRoomActivity.n0(activity, (LPJsonModel) arg);
    }
}

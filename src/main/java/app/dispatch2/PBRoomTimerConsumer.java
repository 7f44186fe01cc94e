/*
 * Passes each value from a reactive stream to a PBRoomActivity static handler chosen by the
 * action. Action 0 expects a timer model and any other action expects a user model. The stream
 * must emit the matching type, or the cast fails.
 */
package app.dispatch2;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.playback.bean.models.LPBJTimerModel;
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;
import io.reactivex.functions.Consumer;


/**
 * PBRoomActivity 的计时器与用户数据回调，按 action 分派。
 */
public final class PBRoomTimerConsumer implements Consumer {

    public final int action;
    public final PBRoomActivity activity;

    public PBRoomTimerConsumer(PBRoomActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void accept(Object arg) {
        switch (action) {
            case 0: {
                PBRoomActivity.T(activity, (LPBJTimerModel) arg);
                return;
            }
            default: {
                PBRoomActivity.Z(activity, (IUserModel) arg);
                return;
            }
        }
    }
}

/*
 * Receives values from reactive streams for PBRoomActivity and hands each one to a static handler
 * picked by the action. The value is cast to what that handler takes: a gift model for 0, a
 * message for 1, an Integer for 2, a Boolean for 3, and a List for any other value. A value of
 * another type throws ClassCastException, so each instance must be subscribed only to the stream
 * that matches its action.
 */
package app.dispatch2;

import com.baijiayun.playback.bean.models.LPCustomImageGiftModel;
import com.baijiayun.playback.bean.models.imodels.IMessageModel;
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;


import io.reactivex.functions.Consumer;
import java.util.List;

/**
 * PBRoomActivity 的数据回调，按 action 分派。
 */
public final class PBRoomConsumer implements Consumer {

    public final int action;
    public final PBRoomActivity activity;

    public PBRoomConsumer(PBRoomActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void accept(Object arg) {
        switch (action) {
            case 0: {
                PBRoomActivity.j0(activity, (LPCustomImageGiftModel) arg);
                return;
            }
            case 1: {
                PBRoomActivity.x0(activity, (IMessageModel) arg);
                return;
            }
            case 2: {
                PBRoomActivity.i0(activity, (Integer) arg);
                return;
            }
            case 3: {
                PBRoomActivity.d0(activity, (Boolean) arg);
                return;
            }
            default: {
                PBRoomActivity.O(activity, (List) arg);
                return;
            }
        }
    }
}

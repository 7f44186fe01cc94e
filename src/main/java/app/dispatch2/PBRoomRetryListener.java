/*
 * Gives PBRoomActivity a retry-enter-room callback, a reactive consumer and a reactive filter, all
 * forwarding to static handlers on the activity. Only accept reads the action. Action 1 passes a
 * timer model, and every other value passes an answer model.
 */
package app.dispatch2;

import com.baijiayun.playback.bean.models.LPAnswerModel;
import com.baijiayun.playback.bean.models.LPBJTimerModel;
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;
import com.baijiayun.videoplayer.ui.listener.IRetryEnterRoomCallback;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * PBRoomActivity 的重新进入房间回调、数据回调与过滤条件。
 */
public final class PBRoomRetryListener implements IRetryEnterRoomCallback, Consumer, Predicate {

    public final int action;
    public final PBRoomActivity activity;

    public PBRoomRetryListener(PBRoomActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void retryEnterRoom() {
        PBRoomActivity.L(activity);
    }

    @Override
    public void accept(Object arg) {
        switch (action) {
            case 1: {
                PBRoomActivity.f0(activity, (LPBJTimerModel) arg);
                return;
            }
            default: {
                PBRoomActivity.M(activity, (LPAnswerModel) arg);
                return;
            }
        }
    }

    @Override
    public boolean test(Object arg) {
        // The filter takes Boolean values whatever the action, and it returns the handler's
        // verdict unchanged.
        return PBRoomActivity.S(activity, (Boolean) arg);
    }
}

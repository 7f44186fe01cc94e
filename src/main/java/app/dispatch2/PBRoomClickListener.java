/*
 * Forwards a click on PBRoomActivity to one of four static handlers, picked by the action fixed at
 * construction. Actions 0, 1 and 2 each have their own handler, and any other value uses the
 * fourth. The clicked view is passed along unchanged.
 */
package app.dispatch2;

import android.view.View;

import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;

/**
 * 按 action 分派到 PBRoomActivity 的点击处理方法。
 */
public final class PBRoomClickListener implements View.OnClickListener {

    public final int action;
    public final PBRoomActivity activity;


    public PBRoomClickListener(PBRoomActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                PBRoomActivity.P(activity, v);
                return;
            }
            case 1: {
                PBRoomActivity.k0(activity, v);
                return;
            }
            case 2: {
                PBRoomActivity.w0(activity, v);
                return;
            }
            default: {
                PBRoomActivity.l0(activity, v);
                return;
            }
        }
    }
}

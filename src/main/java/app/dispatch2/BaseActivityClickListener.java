/*
 * Routes a view click to a static handler chosen by the action number fixed at construction.
 * Actions 0, 1 and 2 go to three PBRoomActivity handlers, and any other value goes to
 * VideoPlayActivity. On each click the stored activity is cast to the handler's class, so it must
 * match the action or a ClassCastException is thrown.
 */
package app.dispatch2;

import android.view.View;

import com.baijiayun.videoplayer.ui.activity.BaseActivity;
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;

/**
 * 按 action 分派到 PBRoomActivity 或 VideoPlayActivity 的点击处理方法。
 */
public final class BaseActivityClickListener implements View.OnClickListener {

    public final int action;
    public final BaseActivity activity;


    public BaseActivityClickListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                PBRoomActivity.t0((PBRoomActivity) activity, v);
                return;
            }
            case 1: {
                PBRoomActivity.Q((PBRoomActivity) activity, v);
                return;
            }
            case 2: {
                PBRoomActivity.b0((PBRoomActivity) activity, v);
                return;
            }
            default: {
                VideoPlayActivity.O((VideoPlayActivity) activity, v);
                return;
            }
        }
    }
}

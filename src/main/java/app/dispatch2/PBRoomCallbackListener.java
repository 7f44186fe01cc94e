/*
 * Adapts one PBRoomActivity to three callback interfaces: album item clicks, reactive stream
 * values and a reactive filter. Each one is forwarded to a static handler on the activity. Only
 * accept depends on the action: 0, 2, 3 and 4 cast the value to an error, an Integer, an
 * announcement and a JSON model. Any other value, 1 included, is treated as a Boolean.
 */
package app.dispatch2;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.playback.bean.models.imodels.IAnnouncementModel;
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;
import com.baijiayun.videoplayer.ui.widget.VideoAlbumDialogFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * PBRoomActivity 的数据回调、过滤条件与专辑条目点击；accept 按 action 分派。
 */
public final class PBRoomCallbackListener implements VideoAlbumDialogFragment.OnAlbumItemClickListener, Consumer, Predicate {

    public final int action;
    public final PBRoomActivity activity;

    public PBRoomCallbackListener(PBRoomActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onAlbumItemClick(int id) {
        // Album clicks go to the same handler whatever the action is.
        PBRoomActivity.h0(activity, id);
    }

    @Override
    public void accept(Object arg) {
        switch (action) {
            case 0: {
                PBRoomActivity.c0(activity, (Throwable) arg);
                return;
            }
            case 2: {
                PBRoomActivity.R(activity, (Integer) arg);
                return;
            }
            case 3: {
                PBRoomActivity.J(activity, (IAnnouncementModel) arg);
                return;
            }
            case 4: {
                PBRoomActivity.U(activity, (LPJsonModel) arg);
                return;
            }
            default: {
                PBRoomActivity.u0(activity, (Boolean) arg);
                return;
            }
        }
    }

    @Override
    public boolean test(Object arg) {
        // The filter also ignores the action. Every value must be an LPJsonModel, and the
        // handler's boolean decides whether it passes.
        return PBRoomActivity.I(activity, (LPJsonModel) arg);
    }
}

/*
 * Bundles several callback roles behind one fixed mode, and each interface method switches on that
 * mode to choose a static handler and the cast it applies to the argument. Unlisted modes take
 * each method's default branch, so the mode given to the constructor must match the argument type
 * the invoking API supplies, or a ClassCastException follows. subscribe and onEach ignore mode and
 * always delegate to the same static method.
 */
package app.room;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.livecore.context.LiveRoomImpl;
import com.baijiayun.livecore.models.LPBroadcastModel;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.roomresponse.LPRemarkInfoModel;
import com.baijiayun.livecore.models.roomresponse.LPResH5PlayModeChangeModel;
import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.livecore.ppt.whiteboard.animppt.LPAnimPPTReceivePresenter;
import com.baijiayun.playback.bean.models.LPBJTimerModel;
import com.baijiayun.playback.dataloader.PlayerDataLoader;
import com.baijiayun.videoplayer.BJYVideoPlayerImpl;
import com.baijiayun.videoplayer.c1_2;
import com.baijiayun.videoplayer.i0_2;
import com.baijiayun.videoplayer.ui.event.EventDispatcher;
import com.baijiayun.videoplayer.ui.listener.IComponent;
import com.baijiayun.videoplayer.ui.listener.IFilter;
import com.baijiayun.videoplayer.ui.listener.OnLoopListener;
import com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;

import okhttp3.ResponseBody;

public final class MultiCallbackB implements t.a_2, io.reactivex.functions.Consumer, io.reactivex.functions.Predicate, io.reactivex.ObservableOnSubscribe, OnLoopListener, IFilter, MaterialDialog.SingleButtonCallback, io.reactivex.functions.Function {
    public final int mode;
    public MultiCallbackB(int mode) {
        this.mode = mode;
    }
    @Override
    public Object apply(Object obj) {
        // Mode 0 reads i() from an n2.b_2; every other mode casts to n2.f_2 and reads k().
        switch (mode) {
            case 0:
                return ((n2.b_2) obj).i();
            default:
                return ((n2.f_2) obj).k();
        }
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Modes 4 and 8 expect a String and mode 11 a ResponseBody; modes 2, 9, 10 and all
        // unlisted modes treat the argument as a Throwable.
        switch (mode) {
            case 2:
                BJYPlayerSDK.Builder.a((Throwable) obj);
                break;
            case 4:
                LiveRoomImpl.a((String) obj);
                break;
            case 8:
                BJYVideoPlayerImpl.a((String) obj);
                break;
            case 9:
                ((Throwable) obj).printStackTrace();
                break;
            case 10:
                ((Throwable) obj).printStackTrace();
                break;
            case 11:
                c1_2.a((ResponseBody) obj);
                break;
            default: {
                Throwable e = (Throwable) obj;
                e.getMessage();
                break;
            }
        }

    }

    @Override
    public boolean test(Object obj) throws Exception {
        switch (mode) {
            case 3:
                return LiveRoomImpl.a((LPBroadcastModel) obj);
            case 5:
                return PPTView.i((LPRemarkInfoModel) obj);
            case 6:
                return LPAnimPPTReceivePresenter.a((LPResH5PlayModeChangeModel) obj);
            case 12:
                return i0_2.b((LPBJTimerModel) obj);
            default: {
                LPKVModel model = (LPKVModel) obj;
                // Calling equals on the literal makes a null key return false instead of throwing;
                // for example, key "ppt_video_switch" passes, while any other key, or null, is
                // filtered out.
                return "ppt_video_switch".equals(model.key);
            }
        }
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        // Hands the emitter straight to PlayerDataLoader.l; mode plays no part.
        PlayerDataLoader.l(emitter);
    }

    @Override
    public boolean filter(IComponent component) {
        // Mode 14 uses BJYPlaybackContainer.g; all other modes, including those meant for other
        // methods, use BJYVideoView.c.
        switch (mode) {
            case 14:
                return BJYPlaybackContainer.g(component);
            default:
                return BJYVideoView.c(component);
        }
        
    }

    @Override
    public void onEach(IComponent component) {
        EventDispatcher.c(component);
    }
    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // Every branch, default included, only dismisses the dialog.
        switch (mode) {
            case 16:
                materialDialog.dismiss();
                break;
            case 17:
                materialDialog.dismiss();
                break;
            case 18:
                materialDialog.dismiss();
                break;
            default:
                materialDialog.dismiss();
                break;
        }
    }
}

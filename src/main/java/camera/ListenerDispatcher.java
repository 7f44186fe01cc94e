/*
 * A single adapter class that implements many unrelated listener, consumer and future callbacks,
 * and forwards each call to a static method that takes the stored target as its first argument.
 * The int type, fixed at construction, picks the route in the three methods that serve several
 * purposes: accept, apply and the completer-attach method b. Every other callback has one fixed
 * route and ignores type. The target's runtime class must therefore match both the type and the
 * interface through which the instance is called, or a cast throws ClassCastException.
 */
package camera;

import android.app.Activity;
import android.view.MotionEvent;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.room.RoomDatabase;

import com.baijiahulian.common.cropperv2.PhotoSelectActivity;
import com.baijiayun.audio.JavaAudioDeviceModule;
import com.baijiayun.livebase.utils.zxing.ZxingUtils;
import com.baijiayun.livebase.widgets.HorseLampView;
import com.baijiayun.livebase.widgets.view.photoview.PhotoViewAttacher;
import com.baijiayun.livecore.models.roomresponse.LPResRoomPageChangeModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeMultipleModel;
import com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer;
import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;
import com.baijiayun.livecore.ppt.whiteboard.animppt.LPAnimPPTView;
import com.baijiayun.livecore.viewmodels.impl.LPPPTViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPShapeViewModel;
import com.baijiayun.playback.bean.models.roomresponse.LPMockClearCacheModel;
import com.baijiayun.playback.bean.models.roomresponse.LPResRoomDocListModel;
import com.baijiayun.playback.ppt.PPTView;
import com.baijiayun.playback.ppt.animppt.LPAnimChangeModel;
import com.baijiayun.playback.ppt.animppt.LPAnimPPTPresenter;
import com.baijiayun.videoplayer.BJYVideoPlayerImpl;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.c0_2;
import com.baijiayun.videoplayer.f0_2;
import com.baijiayun.videoplayer.ui.component.ControllerComponent;
import com.baijiayun.videoplayer.ui.component.SimpleControllerComponent;
import com.baijiayun.videoplayer.ui.event.EventDispatcher;
import com.baijiayun.videoplayer.ui.listener.IComponent;
import com.baijiayun.videoplayer.ui.listener.OnLoopListener;
import com.baijiayun.videoplayer.ui.playback.toolbox.questionanswer.QuestionAnswerPresenter;
import com.baijiayun.videoplayer.ui.playback.toolbox.redpacket.RedPacketDialog;
import com.baijiayun.videoplayer.w0_2;
import com.google.gson.JsonObject;

import app.contact.functional.DataConsumer;

import util.LogUtil2;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jaltavia.webrtc.sdk.audio.VolumeChangeObserver;

import com.google.common.util.concurrent.ListenableFuture;

import tasks.TaskCallback;

import tv.danmaku.ijk.media.bjplayer.IMediaPlayer;

import app.futures.FutureUtils;

import reactive.Emitter;
import reactive.Subscribable;

/**
 * One instance is meant for the callback its type was chosen for; calling any other interface
 * method still casts target to that method's own expected class.
 */
public final class ListenerDispatcher implements CallbackToFutureAdapter.b_2, TaskCallback,
        DataConsumer, VolumeChangeObserver.VolumeChangeListener, Subscribable,
        PhotoViewAttacher.FlingFinishListener, PhotoViewAttacher.ScaleTypeChangeListener, OnLoopListener,
        IMediaPlayer.OnSeekCompleteListener {

    /**
     * Receiver of each forwarded call; its required class depends on type and on which interface
     * method is invoked.
     */
    public final Object target;
    /**
     * Route selector read only by accept, apply and b; the numbering is shared, so one value can
     * mean different routes in different methods.
     */
    public final int type;

    public ListenerDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void accept(Object p1) {
        int localType=type;
        Object localTarget=target;
        // Each case casts target and the value to the types its handler expects. For example, type
        // 23 with the Integer 30 calls ControllerComponent.seekToSecond(target, 30).
        switch (localType) {
            case 21: c0_2.c((c0_2) localTarget, (LPMockClearCacheModel) p1);
            break;

            case 24: SimpleControllerComponent.a((SimpleControllerComponent) localTarget, (Long) p1);
            break;
            case 23: ControllerComponent.seekToSecond((ControllerComponent) localTarget, (Integer) p1);
            break;
            case 16: LPPPTViewModel.g((LPPPTViewModel) localTarget, (LPResRoomPageChangeModel) p1);
            break;
            case 19:     LPAnimPPTPresenter.a((LPAnimPPTPresenter) localTarget, (LPResRoomDocListModel) p1);
                break;
            case 17: LPShapeViewModel.k((LPShapeViewModel) localTarget, (LPResRoomShapeMultipleModel) p1);
            break;
            case 18:     PPTView.c((PPTView) localTarget, (LPAnimChangeModel) p1);
            break;
            case 22: f0_2.c((f0_2) localTarget, (List) p1);
                break;
            case 20: BJYVideoPlayerImpl.a((BJYVideoPlayerImpl) localTarget, (VideoItem) p1);
                break;

            // Types 6 and 4 pass a Boolean, with an Activity and a PhotoSelectActivity target
            // respectively.
            case 6: ZxingUtils.a((Activity) localTarget, (Boolean) p1);
            break;
            case 9:  com.baijiayun.livecore.f_2.c((com.baijiayun.livecore.f_2) localTarget, (Long) p1);
            break;
            case 10:  com.baijiayun.livecore.i_2.e((com.baijiayun.livecore.i_2) localTarget, (Long) p1);
            break;
            case 11:  com.baijiayun.livecore.j_2.c_2.a((com.baijiayun.livecore.j_2.c_2) localTarget, (Throwable) p1);
            break;
            case 12:  com.baijiayun.livecore.j_2.f_2.a((com.baijiayun.livecore.j_2.f_2) localTarget, (JsonObject) (p1));
            break;
            case 13:  LaserShapeLayer.a((LaserShapeLayer) localTarget, (Long) p1);
            break;
            case 4:  PhotoSelectActivity.a(((PhotoSelectActivity) localTarget), (Boolean) p1);
            break;
            case 15:  LPAnimPPTView.n((LPAnimPPTView) localTarget, (Long) p1);
            break;
            case 26: QuestionAnswerPresenter.a((QuestionAnswerPresenter) localTarget, (List) p1);
                break;
            case 27: RedPacketDialog.k((RedPacketDialog)localTarget, (Throwable) p1);
                break;

            // Any type without a case here, including 0 and 2, treats the value as a Throwable and
            // target as a w0_2.
            default:
                w0_2.b(((w0_2) localTarget), (Throwable) p1);
        }
    }


    @Override
    public Object apply(Object p1) {
        // Type 2 runs the SQL string held in target against the database passed in. Any other type
        // ignores the argument and ends the transaction on the RoomDatabase held in target. Both
        // paths return null.
        switch (type) {
            case 2:
                ((SupportSQLiteDatabase) p1).execSQL((String) target);
                return null;

            default:
                ((RoomDatabase) target).endTransaction();
                return null;
        }


    }

    /**
     * Receives the completer of a future being built and returns a descriptive label for it; type
     * picks what the completer is wired to.
     */
    @Override
    public String b(CallbackToFutureAdapter.a_2 attachCompleter) {
        switch (type) {
            case 0: {
                CameraRepository cameraRepository = (CameraRepository) target;
                // Stores the completer under the repository lock, the same lock getCameras takes,
                // so threads that read it under that lock see the stored value.
                synchronized (cameraRepository.lock) {
                    cameraRepository.deinitCompleter = attachCompleter;
                }
                // Returns a fixed label; the future completes only when the stored completer is
                // later set.
                return "CameraRepository-deinit";
            }
            default:
                // Any other type treats target as a source future and hands it, the completer and
                // LogUtil2's executor to FutureUtils.propagate with a false flag.
                ListenableFuture localF = (ListenableFuture) target;
                FutureUtils.propagate(false, localF, attachCompleter, LogUtil2.getExecutor());
                // The label embeds the source future's toString output.
                return "nonCancellationPropagating[" + localF + "]";
        }
    }


    /**
     * Fixed route: target must be a MotionEvent, and it is passed with each component to
     * EventDispatcher.m.
     */
    @Override
    public void onEach(IComponent subscriber) {
        EventDispatcher.m((MotionEvent) target, subscriber);
    }

    /**
     * Fixed route: on subscription, the emitter is handed to HorseLampView.keepMarqueeEmitter with
     * target as the view.
     */
    @Override
    public void subscribe(Emitter emitter) {
        HorseLampView.keepMarqueeEmitter((HorseLampView) target, emitter);
    }

    /**
     * Fixed route: the two fling values are passed through unchanged with target cast to b_2.
     */
    @Override
    public void onFlingFinished(float f, float f1) {
        com.baijiayun.livecore.b_2.d((com.baijiayun.livecore.b_2) target, f, f1);
    }

    /**
     * Fixed route: target must be a WhiteboardView.
     */
    @Override
    public void onScaleTypeChange() {
        WhiteboardView.a((WhiteboardView) target);
    }

    /**
     * Fixed route: all three volume values are forwarded in order to the audio module held in
     * target.
     */
    @Override
    public void onVolumeChanged(int i, int i1, int i2) {
        JavaAudioDeviceModule.a((JavaAudioDeviceModule)target, i, i1, i2);
    }

    /**
     * Fixed route: the finished player is forwarded with target cast to w_2.
     */
    @Override
    public void onSeekComplete(IMediaPlayer player) {
        com.baijiayun.videoplayer.w_2.e(((com.baijiayun.videoplayer.w_2) target), player);
    }
}

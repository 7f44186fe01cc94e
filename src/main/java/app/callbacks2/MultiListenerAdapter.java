/*
 * Routes callbacks from many listener interfaces to one object: the constructor stores a target
 * and an integer kind, and each interface method casts target to the type its kind expects and
 * forwards the arguments. Only attachCompleter, onViewTap, accept and test switch on kind; the
 * other methods ignore it and always use one fixed target type. A kind that does not match the
 * target's runtime type fails with ClassCastException at the first cast. Both fields are final, so
 * an instance keeps the same routing for its whole life.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.bus.EventPoster;
import app.contact.functional.DataConsumer;
import app.contact.functional.DataFilter;
import app.events.PacketList;
import app.listeners.ExerciseSubmitCallback;
import app.net.PageResultListener;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import app.listener3.PictureAnimRes;
import app.selector.SelectorListener;
import app.ui2.PrefsStore;
import app.viewmodel.ActivityStack;
import zenleren.callback.ServiceListListener;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.utils.LPKVOSubject;
import com.baijiayun.livebase.utils.LiveBaseUtils;
import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorDialog;
import com.baijiayun.livebase.widgets.view.photoview.OnScaleChangedListener;
import com.baijiayun.livebase.widgets.view.photoview.OnScaleEndListener;
import com.baijiayun.livebase.widgets.view.photoview.OnViewTapListener;
import com.baijiayun.livecore.context.LiveRoomImpl;
import com.baijiayun.livecore.models.LPLoginModel;
import com.baijiayun.livecore.models.chatresponse.LPResChatLoginModel;
import com.baijiayun.livecore.models.responsedebug.LPResRoomDebugModel;
import com.baijiayun.livecore.models.roomresponse.LPResCloudRecordModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomDocPageModel;
import com.baijiayun.livecore.ppt.smallblackboard.SmallBlackboardPagerAdapter;
import com.baijiayun.livecore.ppt.whiteboard.animppt.LPAnimPPTReceivePresenter;
import com.baijiayun.livecore.viewmodels.impl.LPDebugViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPPPTViewModel;
import com.baijiayun.playback.ppt.animppt.LPAnimChangeModel;
import com.baijiayun.videoplayer.BJYVideoPlayerImpl;
import com.baijiayun.videoplayer.bean.VideoQuizListModel;
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel;
import com.baijiayun.videoplayer.listeners.OnVideoQuizListUpdateListener;
import com.baijiayun.videoplayer.ui.component.MediaPlayerDebugInfoComponent;
import com.baijiayun.videoplayer.ui.listener.IComponent;
import com.baijiayun.videoplayer.ui.listener.OnLoopListener;
import com.baijiayun.videoplayer.ui.playback.chat.PBChatFragment;
import com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.ralnotro.student.Activity.ClassItemsActivity;
import com.ralnotro.student.Activity.ClassResultActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared callback object: {@code kind} selects which handler on {@code target} each
 * callback method forwards to.
 */
public final class MultiListenerAdapter implements CallbackToFutureAdapter.Resolver, DataConsumer, DataFilter,
        ServiceListListener, OnScaleEndListener, OnViewTapListener, OnScaleChangedListener, OnLoopListener,
        SelectorListener, PageResultListener, MaterialDialog.SingleButtonCallback {

    /**
     * Selects the branch in the switching methods; values without a case fall to that method's
     * default branch. For example, kind 2 in accept runs the default handler, which expects a
     * Throwable value.
     */
    public final int kind;
    /**
     * Object the callbacks act on; its required type depends on kind and on which method is
     * called.
     */
    public final Object target;

    public MultiListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 1 puts the completer into a shared AtomicReference, where any holder of that
        // reference can reach it; every other kind stores it in field c of the surface. The
        // returned string serves as the future's descriptive tag.
        switch (kind) {
            case 1: {
                AtomicReference completerReference = (AtomicReference) target;
                completerReference.set(completer);
                return "startRecording";
            }
            default: {
                DeferrableSurface deferrableSurface = (DeferrableSurface) target;
                // The write to c is made while holding the object in field a, so it is ordered
                // with other code that locks the same object.
                synchronized (deferrableSurface.a) {
                    deferrableSurface.c = completer;
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
            }
        }
    }

    @Override
    public void onDataLoaded(final List data, final boolean mIsShowCamera) {
        // j is set before the finishing check, so the flag is stored even when all view work below
        // is skipped.
        PictureSelectorActivity activity = (PictureSelectorActivity) target;
        activity.j = mIsShowCamera;
        if (!activity.isFinishing()) {
            if (data.size() == 0) {
                // Empty result: drop the items already held before binding
                PictureImageGridAdapter folder = activity.F;
                if (folder.getSize() > 0) {
                    folder.data.clear();
                }
            }
            // The grid is rebound even for an empty list, and the list is then moved back to
            // position 0, whatever its earlier scroll position, before B() runs.
            activity.F.bindData(data);
            activity.D.onScrolled(0, 0);
            activity.D.smoothScrollToPosition(0);
            activity.B();
        }
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // Kind is ignored: target is always the submit callback, whose activity supplies the id
        // passed to the result screen under the exerciseId key.
        ExerciseSubmitCallback submit = (ExerciseSubmitCallback) target;
        EventPoster.getInstance().post(new PacketList("1"));
        Intent intent = new Intent(submit.activity, ClassResultActivity.class);
        intent.putExtra("exerciseId", submit.activity.exerciseId);
        submit.activity.startActivity(intent);
        dialog.dismiss();

        PrefsStore.getInstance().putBoolean("isClass", true);

        // startActivity and the isClass flag both come before finishAll and finish, so the result
        // screen is requested before the current screens close.
        ActivityStack.getInstance().finishAll();
        submit.activity.finish();
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        // Kind 13 hands the tap to a static helper on the board adapter. Every other kind treats
        // target as the preview's inner class and finishes its outer activity, setting a fade-in
        // enter animation and an exit animation read from the selection config.
        switch (kind) {
            case 13:
                SmallBlackboardPagerAdapter.a((SmallBlackboardPagerAdapter) target, view, x, y);
                return;
            default: {
                Activity activity = ((PictureExternalPreviewActivity.b_2) target).this$0;
                activity.finish();
                activity.overridePendingTransition(PictureAnimRes.picture_anim_fade_in, PictureSelectionConfig.a1.d);
                return;
            }
        }
    }

    /**
     * Kind is ignored; the result index and list always go to the dialog.
     */
    @Override
    public void onServiceList(int i, List list) {
        ((ScreenMirrorDialog) target).showBrowseResult(i, list);
    }

    @Override
    public void accept(Object value) throws Exception {
        // Each kind casts both target and value to the pair its helper needs and passes them on. A
        // value of the wrong type throws ClassCastException before the helper is called. For
        // example, kind 8 expects a Long such as 42L and passes it with the target to a static
        // helper.
        switch (kind) {
            case 3:
                LPKVOSubject.a((LPKVOSubject) target, (LPKVOSubject.OnParameterChangedListener) value);
                return;
            case 8:
                com.baijiayun.livecore.f_2.a((com.baijiayun.livecore.f_2) target, (Long) value);
                return;
            case 9:
                com.baijiayun.livecore.i_2.b((com.baijiayun.livecore.i_2) target, (LPResRoomUserInModel) value);
                return;
            case 11:
                com.baijiayun.livecore.j_2.d_2.a((com.baijiayun.livecore.j_2.d_2) target, (LPLoginModel) value);
                return;
            case 12:
                com.baijiayun.livecore.j_2.g_2.b((com.baijiayun.livecore.j_2.g_2) target, (LPError) value);
                return;
            case 14:
                LPAnimPPTReceivePresenter.c((LPAnimPPTReceivePresenter) target, (String) value);
                return;
            case 15:
                ((LPDebugViewModel) target).a((LPResRoomDebugModel) value);
                return;
            case 16:
                LPPPTViewModel.c((LPPPTViewModel) target, (LPRoomDocPageModel) value);
                return;
            case 17:
                com.baijiayun.playback.signalanalysisengine.a_2.b(
                        (com.baijiayun.playback.signalanalysisengine.a_2) target, (List) value);
                return;
            case 18:
                BJYVideoPlayerImpl.A((BJYVideoPlayerImpl) target, (KeyFrameModel) value);
                return;
            // Here target is cast to a listener interface, not to the player class that declares
            // the static helper.
            case 19:
                BJYVideoPlayerImpl.a((OnVideoQuizListUpdateListener) target, (VideoQuizListModel) value);
                return;
            case 21:
                com.baijiayun.videoplayer.h0_2.c((com.baijiayun.videoplayer.h0_2) target, (List) value);
                return;
            case 22:
                MediaPlayerDebugInfoComponent.a((MediaPlayerDebugInfoComponent) target, (Long) value);
                return;
            case 24:
                PBChatFragment.d((PBChatFragment) target, (List) value);
                return;
            case 25:
                BJYPlaybackContainer.onPPTPageChange((BJYPlaybackContainer) target, (LPAnimChangeModel) value);
                return;
            // Any kind not listed above, 0 included, treats value as a Throwable.
            default:
                com.baijiayun.videoplayer.w0_2.e((com.baijiayun.videoplayer.w0_2) target, (Throwable) value);
                return;
        }
    }

    /**
     * Kind is ignored; the call goes straight to target, which must itself be an OnLoopListener.
     */
    @Override
    public void onEach(IComponent component) {
        ((OnLoopListener) target).onEach(component);
    }

    /**
     * Kind is ignored in both scale callbacks; each always forwards the three floats to one fixed
     * helper type.
     */
    @Override
    public void onScaleChange(float v, float v1, float v2) {
        com.baijiayun.videoplayer.a_2.c((com.baijiayun.videoplayer.a_2) target, v, v1, v2);
    }

    @Override
    public void onScaleEnd(float v, float v1, float v2) {
        com.baijiayun.livecore.b_2.c((com.baijiayun.livecore.b_2) target, v, v1, v2);
    }

    @Override
    public boolean test(Object value) {
        // Kind 4 pairs an Activity target with a Boolean and kind 7 pairs a room target with a
        // cloud-record model. Every other kind takes a chat login model, and the helper's boolean
        // becomes the filter result.
        switch (kind) {
            case 4:
                return LiveBaseUtils.c((Activity) target, (Boolean) value);
            case 7:
                return LiveRoomImpl.c((LiveRoomImpl) target, (LPResCloudRecordModel) value);
            default:
                return com.baijiayun.livecore.j_2.b_2.b((com.baijiayun.livecore.j_2.b_2) target,
                        (LPResChatLoginModel) value);
        }
    }
}

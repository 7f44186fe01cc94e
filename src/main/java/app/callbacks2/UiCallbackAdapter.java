/*
 * Bundles eight callback interfaces behind one class, so that a single int code fixed at
 * construction picks what each callback does. filter, the one-argument test, accept and apply each
 * switch on that code and forward the argument, cast to the expected model, to a static handler in
 * a live or playback library class. onConfigureTab and the two-argument test ignore the code, and
 * onClick dismisses the dialog for every code. A code only has meaning for the method it was
 * chosen for; anywhere else it falls to that method's default branch and its cast.
 */
package app.callbacks2;

import androidx.camera.core.CameraX;

import answer.AnswerOptionAdapter;
import app.contact.functional.DataConsumer;
import app.contact.functional.ThrowingBiPredicate;
import app.contact.functional.ThrowingPredicate;
import tasks.TaskCallback;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.livebase.network.alilog.AliYunLogHelper;
import com.baijiayun.livecore.context.LiveRoomImpl;
import com.baijiayun.livecore.models.LPBroadcastModel;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPLotteryResultModel;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomGroupMemberModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomPageChangeModel;
import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.livecore.viewmodels.impl.LPDocListViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveEEViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveShowViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPOnlineUsersViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPToolBoxViewModel;
import com.baijiayun.playback.bean.models.LPBJTimerModel;
import com.baijiayun.playback.ppt.animppt.LPAnimChangeModel;
import com.baijiayun.videoplayer.BJYVideoPlayerImpl$c;
import com.baijiayun.videoplayer.ui.listener.IComponent;
import com.baijiayun.videoplayer.ui.listener.IFilter;
import com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.ClassItemsSubActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperRankActivity;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;

import java.util.List;

/**
 * Shared callback implementation whose behaviour is selected by {@link #type}.
 */
public final class UiCallbackAdapter
    implements TaskCallback,
               DataConsumer,
               ThrowingPredicate,
               ThrowingBiPredicate,
               IFilter,
               MaterialDialog.SingleButtonCallback,
               TabLayoutMediator.TabConfigurationStrategy,
               AnswerOptionAdapter.OptionListener {

    /**
     * Shared by every method below, and one value can select unrelated handlers in each. For
     * example, 2 reaches AliYunLogHelper.c in accept but the default LPBJTimerModel branch in
     * test.
     */
    public final int type;

    public UiCallbackAdapter(int type) {
        this.type = type;
    }

    @Override
    public final boolean filter(IComponent component) {
        // Codes 17 and 18 get their own checks; every other code, including those meant for other
        // methods, uses BJYVideoView.k.
        switch (type) {
            case 17: return BJYPlaybackContainer.h(component);
            case 18: return BJYVideoView.d(component);
            default: return BJYVideoView.k(component);
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // position indexes straight into the static tabTitles array, so attaching more tabs than
        // there are titles throws ArrayIndexOutOfBoundsException.
        tab.setText(SvipPaperRankActivity.tabTitles[position]);
    }

    @Override
    public final boolean test(Object t) throws Exception {
        // Each case casts t to the model its handler takes, so a wrong pairing throws
        // ClassCastException before the handler runs.
        switch (type) {
            case 5: return LPDocListViewModel.b((LPBroadcastModel) t);
            case 6: return LPDocListViewModel.a((LPResRoomPageChangeModel) t);
            case 7: return LPGlobalViewModel.r0((List) t);
            case 10: return LPLiveEEViewModel.isDeleteGraphicMessage((LPKVModel) t);
            case 12: return LPOnlineUsersViewModel.a((LPResRoomGroupMemberModel) t);
            // Handles every code except 5, 6, 7, 10 and 12.
            default: return com.baijiayun.videoplayer.i0_2.c((LPBJTimerModel) t);
        }
    }

    @Override
    public final boolean test(Object t1, Object t2) throws Exception {
        // Ignores type and always compares the two LPAnimChangeModel values through b0_2.a.
        return com.baijiayun.videoplayer.b0_2.a((LPAnimChangeModel) t1, (LPAnimChangeModel) t2);
    }

    @Override
    public final void accept(Object t) throws Exception {
        // Codes 2, 4, 8 and 11 expect a Throwable, and 9 a Void, which can only be null.
        switch (type) {
            case 2: AliYunLogHelper.c((Throwable) t); return;
            case 3: LiveRoomImpl.a((LPRedPacketModel) t); return;
            case 4: PPTView.n((Throwable) t); return;
            case 8: LPGlobalViewModel.d0((Throwable) t); return;
            case 9: LPGlobalViewModel.F0((Void) t); return;
            case 11: LPLiveShowViewModel.a((Throwable) t); return;
            case 13: LPToolBoxViewModel.a((LPLotteryResultModel) t); return;
            case 14: BJYVideoPlayerImpl$c.a((String) t); return;
            // Reads the message of the Throwable and discards it, so this branch simply consumes
            // the error; a non-Throwable argument throws ClassCastException.
            default: ((Throwable) t).getMessage(); return;
        }
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        // All three branches dismiss, so every code closes the dialog whichever button was
        // pressed.
        switch (type) {
            case 20: dialog.dismiss(); return;
            case 21: dialog.dismiss(); return;
            default: dialog.dismiss(); return;
        }
    }

    @Override
    public final Object apply(Object o) {
        switch (type) {
            // Code 0 returns null without reading o.
            case 0: return null;
            default:
                CameraX cameraX = (CameraX) o;
                // Every other code stores the CameraX in the static b_2.c instance and returns
                // that same object, so each call overwrites the value set by the previous one.
                androidx.camera.lifecycle.b_2 instance = androidx.camera.lifecycle.b_2.c;
                instance.b = cameraX;
                return instance;
        }
    }
}

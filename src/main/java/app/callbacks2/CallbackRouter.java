/*
 * Bundles eleven callback interfaces into one class, and the kind fixed at construction picks
 * which static helper or action each callback forwards to. A caller builds one instance per kind
 * and passes it wherever a matching interface is expected, so one object can act as consumer,
 * predicate, mapper, filter or dialog button handler. Every switch on kind has a default branch,
 * so an unlisted kind takes that branch and may then fail on its cast. Some methods ignore kind
 * and always make the same call.
 */
package app.callbacks2;

import cn.jiguang.verifysdk.api.RequestCallback;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPStudyRoomStatusModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomNoticeModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveEEViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveShowViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPToolBoxViewModel;
import com.baijiayun.network.interceptor.BJYHttpLoggingInterceptor;
import com.baijiayun.playback.bean.mixplayback.PBMixedInfoModel;
import com.baijiayun.playback.bean.models.LPQuestionSendModel;
import com.baijiayun.playback.mocklive.PBRoomImpl;
import com.baijiayun.videoplayer.ui.listener.IComponent;
import com.baijiayun.videoplayer.ui.listener.IFilter;
import com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.ClassTestAnswerPaperSubActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.BJVideo.LotteryFragment;
import com.ralnotro.student.Fragment.UserFragment;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.minimalistui.pages.BlackListMinimalistActivity;
import com.tencent.qcloud.tuikit.tuicontact.minimalistui.widget.ContactListView;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;
import app.contact.functional.ThrowingBiPredicate;
import function.Mapper;
import app.permission.PermissionCallback;
import app.reporting.DownloadReporter;
import results.ResultItem;
import tasks.TaskCallback;

import java.util.List;
import java.util.WeakHashMap;

// Shared callback implementation; kind selects which target each callback forwards to.
public final class CallbackRouter implements TaskCallback, Mapper, DataConsumer, DialogDismissHandler, BJYHttpLoggingInterceptor.Logger, ThrowingBiPredicate, IFilter, PermissionCallback, MaterialDialog.SingleButtonCallback, RequestCallback, ContactListView.OnItemClickListener {
    /**
     * Set once in the constructor. Only accept, onClick, filter, apply and the one-argument test
     * branch on it; log, onItemClick and the two-argument test never read it.
     */
    public final int kind;

    public CallbackRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) throws Exception {
        // Kinds 4 and 8 cast the value to Throwable and hand it to a static helper, and kind 9
        // prints its stack trace. Every other kind treats the value as a DownloadTask, so a value
        // of another type throws ClassCastException at the cast.
        switch(this.kind) {
            case 4:
                LiveSDK.a((Throwable)value);
                break;
            case 8:
                LPLiveShowViewModel.c((Throwable)value);
                break;
            case 9:
                ((Throwable)value).printStackTrace();
                break;
            default:
                DownloadTask task = (DownloadTask)value;
                WeakHashMap listeners = DownloadReporter.taskListeners;
                // The containsKey check and the bind run under one lock, the DownloadReporter
                // class, so two threads delivering the same task can't both bind a listener. A
                // task is bound with a null second argument only the first time it is seen.
                synchronized(DownloadReporter.class) {
                    // The map is a WeakHashMap, so a task drops out once nothing else holds it
                    // strongly, and the check doesn't keep finished tasks alive.
                    if (!DownloadReporter.taskListeners.containsKey(task)) {
                        DownloadReporter.bindListener(task, null);
                    }
                }
        }

    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        int mode;
        // Whatever the kind and whichever DialogAction fired the click, each branch ends by
        // dismissing the dialog.
        switch(this.kind) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 20:
            default:
                dialog.dismiss();
                break;
            case 18:
                mode = ClassTestAnswerPaperSubActivity.defaultIndex;
                dialog.dismiss();
                break;
            case 19:
                mode = MyCourseActivity.DEFAULT_CODE;
                dialog.dismiss();
                break;
            case 21:
                mode = LotteryFragment.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            case 22:
                mode = UserFragment.DEFAULT_INT;
                dialog.dismiss();
        }

    }

    @Override
    public final void log(String message) {
        // Each HTTP log line goes unchanged to the Logger interface's static a.
        BJYHttpLoggingInterceptor.Logger.a(message);
    }

    @Override
    public final void onPermissionsDenied(List list) {
        int backHome = AdWebViewActivity.BACK_HOME;
    }

    @Override
    public final void onResult(int code, Object result) {
        String content = (String)result;
        AppContext context = AppContext.instance;
    }

    @Override
    public final void onItemClick(int position, ContactItemBean bean) {
        // The clicked position and contact go through unchanged to BlackListMinimalistActivity.z
        // for every kind.
        BlackListMinimalistActivity.z(position, bean);
    }

    @Override
    public final boolean filter(IComponent component) {
        boolean accepted;
        // Kind 15 defers to BJYPlaybackContainer.e and any other kind to BJYVideoView.j. The
        // chosen helper's boolean is returned as is.
        switch(this.kind) {
            case 15:
                accepted = BJYPlaybackContainer.e(component);
                return accepted;
            default:
                accepted = BJYVideoView.j(component);
                return accepted;
        }
    }

    @Override
    public final Object apply(Object value) {
        Object result;
        switch(this.kind) {
            case 0:
                List list = (List)value;
                int mode = androidx.camera.core.f_2.n;
                result = null;
                break;
            default:
                // Any kind other than 0 maps a ResultItem to its getPath() value, so a value of
                // another type throws ClassCastException here.
                result = ((ResultItem)value).getPath();
        }

        return result;
    }

    @Override
    public final boolean test(Object value) throws Exception {
        boolean passed;
        // Kinds 5, 6, 7, 10 and 12 each cast to their own model type and defer to a matching
        // helper. All other kinds, listed or not, fall through to the question-model check. The
        // cast is fixed by kind, so a value of the wrong model type throws ClassCastException
        // rather than returning false.
        switch(this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 8:
            case 9:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            default:
                passed = com.baijiayun.videoplayer.i0_2.a((LPQuestionSendModel)value);
                break;
            case 5:
                passed = LPGlobalViewModel.E((LPStudyRoomStatusModel)value);
                break;
            case 6:
                passed = LPGlobalViewModel.O0((LPResRoomNoticeModel)value);
                break;
            case 7:
                passed = LPLiveEEViewModel.isGraphicContentMessage((LPKVModel)value);
                break;
            case 10:
                passed = LPToolBoxViewModel.a((LPJsonModel)value);
                break;
            case 12:
                passed = PBRoomImpl.b((PBMixedInfoModel)value);
        }

        return passed;
    }

    /**
     * Ignores kind. Both arguments must be the playback LPResRoomNoticeModel, not the daltarex
     * class of the same name imported above.
     */
    @Override
    public final boolean test(Object first, Object second) throws Exception {
        return PBRoomImpl.a((com.baijiayun.playback.bean.models.roomresponse.LPResRoomNoticeModel)first, (com.baijiayun.playback.bean.models.roomresponse.LPResRoomNoticeModel)second);
    }
}

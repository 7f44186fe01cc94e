/*
 * Routes callbacks from several interfaces to static helpers and activity methods, using the two
 * objects captured at construction as arguments. accept and b switch on action to pick the target.
 * The other interface methods ignore action and always cast first and second to one fixed pair of
 * types. So an instance works only for the interface its constructor arguments were chosen for.
 */
package app.callbacks2;

import android.view.Surface;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;

import captcha.CaptchaHelper;

import com.baijiayun.livecore.models.LPDocumentImageModel;
import com.baijiayun.livecore.models.LPUploadDocModel;
import com.baijiayun.livecore.viewmodels.impl.LPDocListViewModel;
import com.baijiayun.livecore.wrapper.impl.LPPlayerBase;
import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.mocklive.PBRoomImpl;
import com.baijiayun.videoplayer.ui.listener.IComponent;
import com.baijiayun.videoplayer.ui.listener.OnLoopListener;
import com.baijiayun.videoplayer.ui.widget.ComponentContainer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.CourseDowloadActivity;
import com.ralnotro.student.Activity.TestInformationActivity;
import com.ralnotro.student.Activity.login.BindingPhoneActivity2;
import com.ralnotro.student.adapter.TopAdapter;
import com.tencent.captchasdk.TCaptchaVerifyListener;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.messagepopmenu.ChatPopActivity;

import util.LogUtil2;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * A mismatch between action and the captured argument types shows up as a ClassCastException when
 * the callback fires, not when the object is built.
 */
public final class CallbackDispatcher implements CallbackToFutureAdapter.b_2, io.reactivex.functions.Predicate, DataConsumer, OnLoopListener, BaseQuickAdapter.OnItemClickListener, TCaptchaVerifyListener, ChatPopActivity.ChatPopMenuAction.OnClickListener, DialogDismissHandler {

    /**
     * Only accept (3, 4, 5, anything else) and b (1, anything else) read this.
     */
    public final int action;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int i, Object obj, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj) {
        // Any action other than 3, 4 or 5, including 1 meant for b, takes the default branch and
        // casts first to CourseDowloadActivity.
        int i = this.action;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 3:
                LPDocListViewModel.s((LPDocListViewModel) obj3, (LPUploadDocModel) obj2, (LPDocumentImageModel) obj);
                return;
            case 4:
                LPPlayerBase.a((LPPlayerBase) obj3, (String) obj2, (Long) obj);
                return;
            case 5:
                PBRoomImpl.t((PBRoomImpl) obj3, (PBRoomImpl.d_2) obj2, (PBRoomData) obj);
                return;
            default:
                CourseDowloadActivity courseDowloadActivity = (CourseDowloadActivity) obj3;
                String str = (String) obj2;
                Throwable th = (Throwable) obj;
                int i2 = CourseDowloadActivity.DEFAULT_POSITION;
                // The value delivered to accept is treated as the failure, and the captured string
                // is passed along with it.
                courseDowloadActivity.showDownloadError(str, th);
                return;
        }
    }

    @Override
    public final String b(CallbackToFutureAdapter.a_2 completer) {
        switch (this.action) {
            case 1:
                ((AtomicReference) this.first).set(completer);
                return ((String) this.second) + "-cancellation";
            default:
                preview.TexturePreviewImpl textureView = (preview.TexturePreviewImpl) this.first;
                Surface surface = (Surface) this.second;
                // getClass() forces a NullPointerException here if the preview object is null,
                // before any logging or surface work.
                textureView.getClass();
                AppLog.logDebug("TextureViewImpl", "Surface set on Preview.", null);
                // Hands the surface to the pending request on the default executor; whatever
                // result the request reports is passed straight into the completer.
                textureView.surfaceRequest.a(surface, LogUtil2.defaultExecutor(), result -> completer.a(result));
                return "provideSurface[request=" + textureView.surfaceRequest + " surface=" + surface + "]";
        }
    }

    @Override
    public final void onVerifyCallback(JSONObject jSONObject) {
        BindingPhoneActivity2 bindingPhoneActivity2 = (BindingPhoneActivity2) this.first;
        String str = (String) this.second;
        int i = BindingPhoneActivity2.DEFAULT_TYPE;
        bindingPhoneActivity2.getClass();
        // The raw JSON is reported first, then the activity's own verify listener gets the same
        // object, so the report always comes before the activity handles the result.
        CaptchaHelper.reportCallback("BindingPhoneActivity2", String.valueOf(jSONObject), str);
        bindingPhoneActivity2.verifyListener.onVerifyCallback(jSONObject);
    }

    @Override
    public final boolean test(Object obj) {
        // Accepts values that the captured comparator ranks at or above the captured bound; a
        // compare result of 0 (equal) passes.
        return ((Comparator) this.first).compare(obj, this.second) >= 0;
    }

    @Override
    public final void onClick() {
        MessageRecyclerView.e((MessageRecyclerView) this.first, (TUIMessageBean) this.second);
    }

    @Override
    public final void onEach(IComponent iComponent) {
        ComponentContainer.b((ComponentContainer) this.first, (String) this.second, iComponent);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TestInformationActivity.selectTopCategory((TestInformationActivity) this.first, (TopAdapter) this.second, i);
    }
}

/*
 * Routes callbacks from several interfaces to one stored target, using kind to choose a branch
 * where one interface method serves more than one target type. Only accept, apply and the string
 * onClick read kind; the other callbacks ignore it and each assume one fixed target type. Every
 * branch casts the target and the value, so whoever creates a router must pair kind with a
 * matching target, or the cast throws ClassCastException.
 */
package app.callback;

import android.view.View;

import app.adapter.StoryAdapter;
import app.contact.functional.DataConsumer;
import app.contact.functional.EventMapper;
import app.dialog.EditorConfirmDialog;
import app.dialog.ServiceDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon;
import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.i_2;
import com.baijiayun.livecore.models.broadcast.LPPlayCloudVideoModel;
import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.livecore.wrapper.impl.LPPlayerBase;
import com.baijiayun.livecore.wrapper.impl.LPRTCRecorderImpl;
import com.baijiayun.network.model.LPShortResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.LuckActivity;
import com.ralnotro.student.Activity.LuckDetailActivity;
import com.ralnotro.student.editorImg.EditorActivity;
import com.ralnotro.student.modle.luck.LuckStory;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuikit.timcommon.component.PopupInputCard;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile.FriendProfileLayout;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout;

import toast.ToastUtils;

/**
 * Shared callback implementation; {@code kind} selects which action runs.
 */
public final class CallbackRouter
        implements DataConsumer, EventMapper, BaseQuickAdapter.OnItemClickListener, StoryAdapter.OnStoryClickListener,
        EditorConfirmDialog.ConfirmAction, MaterialDialog.SingleButtonCallback, PopupInputCard.OnClickListener {
    /**
     * accept tests 0, apply tests 0 and 1, and onClick(String) tests 5; any other value falls to
     * that switch's default branch.
     */
    public final int kind;
    public final Object target;

    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        EditorActivity.notifyExitWithUris((EditorActivity) this.target);
    }

    @Override
    public void accept(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 passes a cloud-video model to the player helper; every other kind treats
                // the target as the RTC recorder and the value as a mirror mode.
                LPPlayerBase.b((LPPlayerBase) target, (LPPlayCloudVideoModel) value);
                return;
            default:
                LPRTCRecorderImpl.c((LPRTCRecorderImpl) target, (BJYRtcCommon.VideoMirrorMode) value);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 passes a download model and kind 1 a JSON model; any other kind, for
                // example 2, passes a short result to the web-server helper. Whatever the helper
                // returns becomes the mapped result.
                return DownloadManager.a((DownloadManager) target, (DownloadModel) value);
            case 1:
                return i_2.a((i_2) target, (LPJsonModel) value);
            default:
                return LPWebServer.a((LPWebServer) target, (LPShortResult) value);
        }
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        ((com.yanzhenjie.permission.a_2) this.target).a();
    }

    @Override
    public void onStoryClick(LuckStory story) {
        LuckActivity luckActivity = (LuckActivity) this.target;
        LuckDetailActivity.start(story.getStoryId(), luckActivity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ServiceDialog serviceDialog = ((ServiceDialog) this.target);
        // The position indexes the dialog's item list directly, so it must be valid for that list.
        String url = serviceDialog.items.get(position).getUrl();
        IWXAPI wxApi = WXAPIFactory.createWXAPI(serviceDialog.context, "YOUR_WECHAT_APP_ID");
        // The customer-service request is sent only when the installed app reports a support API
        // level at or above this threshold; otherwise a toast is shown.
        if (wxApi.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WECOM_CORP_ID";
            req.url = url;
            wxApi.sendReq(req);
        } else {
            ToastUtils.show("微信版本过低");
        }
        // The dialog closes on both branches, after the request or after the toast.
        serviceDialog.dismiss();
    }

    @Override
    public void onClick(String event) {
        Object target = this.target;
        switch (this.kind) {
            case 5:
                // Kind 5 treats the target as a friend profile layout; any other kind treats it as
                // a group info layout.
                FriendProfileLayout.o((FriendProfileLayout) target, event);
                return;
            default:
                GroupInfoLayout.u((GroupInfoLayout) target, event);
                return;
        }
    }
}

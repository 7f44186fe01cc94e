/*
 * Combines predicate, consumer, mapper, component filter, tag-selection, dialog-button and
 * goods-card callbacks in one object whose constructor-fixed mode picks the branch inside each
 * method. Modes not named in a method's switch run its default branch, which in onClick also
 * writes a preference, so the mode must fit both the invoking API and the argument type it
 * delivers. openGoods, filter and the tag-selection method ignore mode. openGoods resolves an
 * Activity from the Context, checks the course id parsed from the goods string and opens the
 * course detail screen.
 */
package app.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.livecore.models.LPBroadcastModel;
import com.baijiayun.livecore.models.LPCommandLotteryModel;
import com.baijiayun.livecore.models.LPMessageRevoke;
import com.baijiayun.livecore.models.roomresponse.LPResRoomNoticeModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomPageChangeModel;
import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.livecore.viewmodels.impl.LPChatViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPDocListViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveShowViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPPPTViewModel;
import com.baijiayun.network.model.LPShortResult;
import com.baijiayun.playback.bean.models.imodels.IMessageModel;
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;
import com.baijiayun.videoplayer.ui.listener.IComponent;
import com.baijiayun.videoplayer.ui.listener.IFilter;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.util.GoodsCardNavigator;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import app.ui2.ChatLauncher;
import app.ui2.PrefsStore;

public final class MultiCallbackC implements t.a_2, io.reactivex.functions.Predicate, io.reactivex.functions.Consumer, IFilter, MaterialDialog.SingleButtonCallback, TagFlowLayout.b_2, GoodsCardNavigator.Listener {
    public final int mode;
    public MultiCallbackC(int mode) {
        this.mode = mode;
    }
    @Override
    public Object apply(Object obj) {
        // Mode 0 discards the argument and returns null; other modes read y() from an n2.f_2.
        switch (mode) {
            case 0:
                return null;
            default:
                return ((n2.f_2) obj).y();
        }
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Only mode 8 receives a List; mode 9 and all remaining modes cast the argument to
        // Throwable, with 7, 11 and unlisted modes just printing its stack trace.
        switch (mode) {
            case 7:
                ((Throwable) obj).printStackTrace();
                break;
            case 8:
                LPLiveShowViewModel.c((List) obj);
                break;
            case 9:
                LPLiveShowViewModel.d((Throwable) obj);
                break;
            case 11:
                ((Throwable) obj).printStackTrace();
                break;
            default:
                ((Throwable) obj).printStackTrace();
                break;
        }
    }

    @Override
    public boolean test(Object obj) throws Exception {
        switch (mode) {
            case 2:
                return LPWebServer.d((LPShortResult) obj);
            case 3:
                // Modes 3 and 4 call same-named overloads of LPChatViewModel.a; the cast picks the
                // overload, so each mode needs its matching argument type.
                return LPChatViewModel.a((LPResRoomNoticeModel) obj);
            case 4:
                return LPChatViewModel.a((LPMessageRevoke) obj);
            case 5:
                return LPDocListViewModel.a((LPBroadcastModel) obj);
            case 6:
                return LPGlobalViewModel.a0((LPCommandLotteryModel) obj);
            case 10:
                return LPPPTViewModel.f((LPResRoomPageChangeModel) obj);
            default:
                // Every mode not listed above lands here and needs an IMessageModel argument.
                return PBRoomActivity.X((IMessageModel) obj);
        }
    }

    @Override
    public boolean filter(IComponent iComponent) {
        return BJYVideoView.i(iComponent);
    }

    @Override
    public void i(int i, FlowLayout flowLayout) {
        // Only the child at index i stays clickable; for example, i = 0 with four children leaves
        // children 1, 2 and 3 unclickable.
        for (int i2 = 0; i2 < flowLayout.getChildCount(); i2++) {
            if (i2 != i) {
                flowLayout.getChildAt(i2).setClickable(false);
            } else {
                flowLayout.getChildAt(i2).setClickable(true);
            }
        }
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        switch (mode) {
            case 15:
                materialDialog.dismiss();
                break;
            case 16:
                materialDialog.dismiss();
                break;
            case 17:
                materialDialog.dismiss();
                break;
            case 19:
                materialDialog.dismiss();
                break;
            case 20:
                materialDialog.dismiss();
                break;
            case 21:
                materialDialog.dismiss();
                break;
            // Mode 18 and every other unlisted value reach here: the NOTIFICATION flag is stored
            // as true before the dialog closes, while modes 15 to 17 and 19 to 21 only dismiss.
            default:
                PrefsStore.getInstance();
                PrefsStore.putBoolean("NOTIFICATION", true);
                materialDialog.dismiss();
                break;
        }
    }

    @Override
    public void openGoods(Context context, String goodsInfo) {
        // 通过Context获取Activity
        Activity activity = ChatLauncher.findActivity(context);
        // Without a resolvable Activity the method returns silently, with no toast and no
        // navigation.
        if (activity == null) {
            return;
        }

        // 解析商品ID
        long courseId = GoodsCardNavigator.parseRefId(goodsInfo);
        // Any id of zero or below is rejected with a short toast, so it never reaches the detail
        // screen.
        if (courseId <= 0) {
            ToastUtil.toastShortMessage("商品信息无效");
            return;
        }

        // 跳转到课程详情页
        Intent intent = new Intent(activity, CourseDetailsActivity.class);
        // Stored as a long extra, so the detail screen has to read courseId with a long getter.
        intent.putExtra("courseId", courseId);
        activity.startActivity(intent);
    }
}

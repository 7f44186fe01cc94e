/*
 * Handles mute, lottery, multi-device exit, room cache and student media events for the live
 * activity. It also turns taps on the video area into handler messages. accept branches on the
 * constructor's type value and updates the activity's shared fields. onViewTap checks which
 * container holds the PPT view and which overlay is visible, then sends messages to the activity's
 * handler. A delayed follow-up message is scheduled after every tap that shows an overlay.
 */
package app.telrezo;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.widgets.view.photoview.OnViewTapListener;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPLotteryResultModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.ppt.PPTView;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.BJVideo.LotteryAnimFragment;
import com.ralnotro.student.BJVideo.LotteryShowListener;
import com.ralnotro.student.R;

import app.contact.functional.DataConsumer;
import toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class LivingTapConsumer implements OnViewTapListener, DataConsumer {
    public final int type;
    public final BJNewLivingActivity activity;

    public LivingTapConsumer(BJNewLivingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        BJNewLivingActivity activity = this.activity;
        switch (this.type) {
            case 1:
                Boolean isSilence = (Boolean) obj;
                int i = BJNewLivingActivity.DEFAULT_INDEX;
                // The "mute lifted" toast shows only on a real change from muted to unmuted; a
                // repeated false value stays silent.
                if (isSilence) {
                    ToastUtils.show("你已被禁言！");
                } else if (activity.isChatMuted) {
                    ToastUtils.show("已关闭禁言！");
                }
                activity.isChatMuted = isSilence;
                return;
            case 2:
                LPLotteryResultModel data = (LPLotteryResultModel) obj;
                activity.lotteryRunning = false;
                activity.lotteryCommandLayout.setVisibility(View.GONE);
                activity.lotteryCountDownLayout.setVisibility(View.GONE);
                // The pending timer is cancelled and cleared so it cannot act on the lottery after
                // the result has arrived.
                if (activity.emptyTimer != null) {
                    activity.emptyTimer.cancel();
                    activity.emptyTimer = null;
                }
                activity.lotteryAnimFragment = new LotteryAnimFragment();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.activity_live_room_lottery_pad, activity.lotteryAnimFragment);
                // commitAllowingStateLoss lets the replace go through even after the activity has
                // saved its state, instead of throwing.
                transaction.commitAllowingStateLoss();
                // The listener receives the result data so the animation fragment can display it.
                activity.lotteryAnimFragment.showListener = new LotteryShowListener(activity, data);
                return;
            case 3:
                int j = BJNewLivingActivity.DEFAULT_INDEX;
                // Teardown order: stop publishing, close the teacher stream by recordingSign,
                // leave the room, then tell the user why.
                if (activity.publishing) {
                    activity.stopPublishing();
                }
                if (activity.player != null) {
                    activity.player.playAVClose(activity.recordingSign);
                }
                if (activity.liveRoom != null) {
                    activity.liveRoom.quitRoom();
                }
                if (!activity.isFinishing()) {
                    // The dialog appears at most once at a time; a repeat event while it is
                    // showing adds nothing.
                    if (activity.materialDialog == null || !activity.materialDialog.isShowing()) {
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                        builder.a("直播暂不支持多个设备同时观看");
                        builder.m = "确定";
                        builder.g();
                        builder.v = new ExitDialogCallback(activity);
                        builder.C = false;
                        builder.D = false;
                        activity.materialDialog = new MaterialDialog(builder);
                        activity.materialDialog.show();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                LPKVModel roomCacheKV = (LPKVModel) obj;
                int i2 = BJNewLivingActivity.DEFAULT_INDEX;
                // Null values and events after the activity is closing are ignored.
                if (roomCacheKV == null || roomCacheKV.value == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                try {
                    // opt returns null for a missing key, which reads as "null" and matches
                    // neither test below, so the event changes nothing.
                    Object isVid = new JSONObject(roomCacheKV.value.toString()).opt("isVideoInMain");
                    // Accepts true, "true" in any case, or "1" as video-in-main. Example:
                    // {"isVideoInMain":"1"} calls updateState(true, isFromCache) and then syncs
                    // the layout.
                    boolean videoInMain = Boolean.TRUE.equals(isVid)
                            || "true".equalsIgnoreCase(String.valueOf(isVid))
                            || "1".equals(String.valueOf(isVid));
                    StateTracker si = activity.videoState;
                    if (videoInMain) {
                        si.updateState(true, roomCacheKV.isFromCache);
                    } else {
                        // Only false, "false" or "0" count as video-in-small. Any other value
                        // returns without touching state or layout.
                        boolean videoInSmall = Boolean.FALSE.equals(isVid)
                                || "false".equalsIgnoreCase(String.valueOf(isVid))
                                || "0".equals(String.valueOf(isVid));
                        if (!videoInSmall) {
                            return;
                        }
                        si.updateState(false, roomCacheKV.isFromCache);
                    }
                    activity.syncVideoLayout();
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            default:
                IMediaModel updatedMedia = (IMediaModel) obj;
                int k = BJNewLivingActivity.DEFAULT_INDEX;
                // Only student media updates count; teacher updates do not change isStudentActive.
                if (updatedMedia.getUser().getType() != LPConstants.LPUserType.Student) {
                    return;
                }
                // A student counts as active while audio, video or keep-alive is on.
                boolean isActive = updatedMedia.isAudioOn()
                        || updatedMedia.isVideoOn()
                        || updatedMedia.isKeepAlive();
                activity.isStudentActive = isActive;
                return;
        }
    }

    @Override
    public final void onViewTap(View view, float f, float f2) {
        BJNewLivingActivity activity = this.activity;
        // The checks run in order: PPT in the large container, then PPT in the second small
        // container, then the plain small video close control.
        boolean isPptInLarge = activity.bigContainer.getChildAt(0) instanceof PPTView;

        Handler handler = activity.liveHandler;
        if (isPptInLarge) {
            // In each pair, a tap while the control is visible sends only the second message. A
            // tap while it is hidden sends the first now and queues the second for 5000 ms later.
            if (activity.backIcon.getVisibility() == View.VISIBLE) {
                handler.sendEmptyMessage(5);
            } else {
                handler.sendEmptyMessage(4);
                handler.sendEmptyMessageDelayed(5, 5000L);
            }
        } else if (activity.smallVideoContainer2.getChildAt(0) instanceof PPTView) {
            if (activity.smallCloseContainer2.getVisibility() == View.VISIBLE) {
                handler.sendEmptyMessage(7);
            } else {
                handler.sendEmptyMessage(6);
                handler.sendEmptyMessageDelayed(7, 5000L);
            }
        } else if (activity.smallCloseContainer.getVisibility() == View.VISIBLE) {
            handler.sendEmptyMessage(9);
        } else {
            handler.sendEmptyMessage(8);
            handler.sendEmptyMessageDelayed(9, 5000L);
        }
    }
}

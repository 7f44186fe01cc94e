/*
 * Callback for live-room state events, branched on the constructor's type value like its sibling
 * consumers. Branch 0 takes the initial media list and starts playback for the teacher and any
 * student. It then recomputes whether a student is active from the speak queue. Other branches
 * show announcements in a bottom dialog, update the online count, open the answer sheet and load
 * products. The rest handle the reply to the current user's request to speak. All state lives on
 * the shared activity, which later layout calls read.
 */
package app.telrezo;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.contact.functional.DataConsumer;
import toast.ToastUtils;
import com.baijiayun.bjyutils.StringUtils;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.livecore.models.imodels.IAnnouncementModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.wrapper.impl.LPVideoView;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.Myview.LivingShowProductView;
import com.ralnotro.student.R;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import answer.AnswerSheetDialog;

public final class LivingStateConsumer implements DataConsumer, LivingShowProductView.OnProductClickListener {
    public final int type;
    public final BJNewLivingActivity activity;

    public LivingStateConsumer(BJNewLivingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        BJNewLivingActivity activity = this.activity;
        switch (this.type) {
            case 0:
                List<IMediaModel> videoMediasList = (List) obj;
                int m = BJNewLivingActivity.DEFAULT_INDEX;
                videoMediasList.size();
                // An empty media list only shows a "teacher not in classroom" toast; the
                // speak-queue check and layout sync below still run.
                if (!videoMediasList.isEmpty()) {
                    for (int i = 0; i < videoMediasList.size(); i++) {
                        videoMediasList.get(i).getUser().getUserId();
                        Objects.toString(videoMediasList.get(i).getUser().getType());
                        videoMediasList.get(i).isAudioOn();
                        videoMediasList.get(i).isVideoOn();
                        // Teacher entries drive the main small player and the change icon; student
                        // entries drive the second player and container.
                        if (videoMediasList.get(i).getUser().getType() == LPConstants.LPUserType.Teacher) {
                            activity.recordingSign = videoMediasList.get(i).getUser().getUserId();
                            activity.setupVideoPlayer(videoMediasList.get(i).getMediaId(),
                                    activity.smallContainer, activity.smallVideoContainer);
                            if (videoMediasList.get(i).isVideoOn()) {
                                if (!activity.isTeacherVideoOn) {
                                    activity.videoState.dirty = true;
                                    activity.isTeacherVideoOn = true;
                                    activity.postLayoutRefresh();
                                }
                                activity.changeIcon.setVisibility(View.VISIBLE);
                            } else {
                                activity.isTeacherVideoOn = false;
                                activity.changeIcon.setVisibility(View.GONE);
                                activity.smallContainer.setVisibility(View.GONE);
                            }
                            videoMediasList.get(i).isAudioOn();
                        } else if (videoMediasList.get(i).getUser().getType() == LPConstants.LPUserType.Student) {
                            activity.isStudentActive = true;
                            String userId2 = videoMediasList.get(i).getUser().getUserId();
                            activity.smallContainer2.setVisibility(View.VISIBLE);
                            // The second player is taken from the room each time a student entry
                            // is seen, but its video view is created only once.
                            activity.player2 = activity.liveRoom.getPlayer();
                            if (activity.videoView2 == null) {
                                activity.videoView2 = new LPVideoView(activity);
                                activity.videoView2.setViewType(LPConstants.LPVideoViewType.SURFACE_VIEW);
                            }
                            FrameLayout layout = activity.smallVideoContainer2;
                            View videoView = activity.videoView2;
                            // The view is inserted only while it has no parent, so it is never
                            // added to two containers.
                            if (videoView != null && videoView.getParent() == null) {
                                BJNewLivingActivity.replaceChildView(layout, videoView);
                            }
                            activity.player2.playVideo(userId2, activity.videoView2);
                            activity.postLayoutRefresh();
                            if (videoMediasList.get(i).isVideoOn()) {
                                activity.changeIcon.setVisibility(View.VISIBLE);
                            } else {
                                activity.changeIcon.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    ToastUtils.show("老师不在教室");
                }
                // Each student in the active queue overwrites isStudentActive, so the last student
                // listed decides the value. With no students the value set above is kept.
                for (IMediaModel speakingUser : activity.liveRoom.getSpeakQueueVM().getActiveUserList()) {
                    if (speakingUser.getUser().getType() == LPConstants.LPUserType.Student) {
                        activity.isStudentActive = speakingUser.isAudioOn() || speakingUser.isVideoOn() || speakingUser.isKeepAlive();
                    }
                }
                // With teacher video off, the views are rearranged before the final sync so the
                // empty teacher slot is not left showing.
                if (!activity.isTeacherVideoOn) {
                    activity.rearrangeViews();
                }
                activity.syncVideoLayout();
                return;
            case 1:
                IAnnouncementModel notice = (IAnnouncementModel) obj;
                int i2 = BJNewLivingActivity.DEFAULT_INDEX;
                String content = notice.getContent();
                notice.getLink();
                // A null or empty announcement shows nothing.
                if (content != null && !content.equals("")) {
                    Dialog dialog = new Dialog(activity, R.style.myBottomDialog);
                    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bj_notice_message, null);
                    TextView tv_msg = (TextView) view.findViewById(R.id.tv_notice_message);
                    tv_msg.setText(content);
                    dialog.setContentView(view);
                    // Read after setContentView. A view inflated with a null parent has no layout
                    // params until it is attached, so this order matters.
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Stretches the dialog content to the full screen width in pixels so the
                    // bottom sheet spans the display.
                    layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
                    view.setLayoutParams(layoutParams);
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.getWindow().setWindowAnimations(R.style.myBottomDialog_Animation);
                    dialog.show();
                    return;
                }
                return;
            case 2:
                Integer num = (Integer) obj;
                // MessageFormat formats the number with locale grouping, so 1234 may show as
                // "1,234 在线".
                activity.courseNameText.setText(MessageFormat.format("{0} 在线", num));
                // The label is made visible only on the first count; later counts just replace the
                // text.
                if (!activity.isOnlineCountShown) {
                    activity.isOnlineCountShown = true;
                    activity.courseNameText.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 3:
                LPAnswerModel startedAnswer = (LPAnswerModel) obj;
                int j = BJNewLivingActivity.DEFAULT_INDEX;
                // The answer duration becomes the start time handed to the sheet as its time
                // limit.
                activity.startTime = startedAnswer.duration;
                activity.answerModel = activity.currentAnswer = startedAnswer;
                activity.answerOptions = activity.currentAnswer.options;
                // Teachers and assistants never get the answer sheet.
                if (!activity.liveRoom.isTeacherOrAssistant()) {
                    Dialog dialog2 = activity.answerView;
                    // Any sheet still open from an earlier question is dismissed before the new
                    // one replaces the reference.
                    if (dialog2 != null && dialog2.isShowing()) {
                        activity.answerView.dismiss();
                    }
                    LiveEventHandler answerResultListener = new LiveEventHandler(activity, 4);
                    activity.answerView = new AnswerSheetDialog(activity, activity.answerOptions,
                            activity.startTime, activity.currentAnswer.getDescription(),
                            !activity.currentAnswer.isJudgement(), answerResultListener);
                    activity.answerView.show();
                    return;
                }
                return;
            case 4:
                List<LPLiveProductModel> products = (List) obj;
                // The list is marked loaded and handed on before the null check, so a null list
                // still reaches updateProductList.
                activity.isProductListLoaded = true;
                activity.updateProductList(products);
                LPLiveProductModel currentExplain =
                        activity.liveRoom.getLiveShowVM().getExplainProduct();
                // Without a current explained product with a non-empty id there is nothing to
                // reopen.
                if (currentExplain == null
                        || !StringUtils.isNotEmpty(currentExplain.getId())
                        || products == null) {
                    return;
                }
                // Only the first product whose id matches is shown; null entries are skipped.
                for (int k = 0; k < products.size(); k++) {
                    LPLiveProductModel product = products.get(k);
                    if (product != null && currentExplain.getId().equals(product.getId())) {
                        activity.showProductExplain(product);
                        return;
                    }
                }
                return;
            default:
                IMediaControlModel iMediaControlModel = (IMediaControlModel) obj;
                int k2 = BJNewLivingActivity.DEFAULT_INDEX;
                // Speak-request replies for other users are ignored.
                if (iMediaControlModel.getUser().getUserId().equals(
                        activity.liveRoom.getCurrentUser().getUserId())) {
                    if (iMediaControlModel.isApplyAgreed()) {
                        ToastUtils.show("申请发言已同意！");
                        // On approval publishing starts at once; on rejection the hand state, icon
                        // and countdown text go back to idle.
                        activity.startPublishing(false);
                    } else {
                        ToastUtils.show("申请发言被拒绝！");
                        activity.handRaised = false;
                        activity.handIcon.setEnabled(true);
                        activity.handIcon.setBackgroundResource(R.drawable.ic_video_hand_gray);
                        activity.countDownText.setText("");
                    }
                    // The request countdown is cancelled in both outcomes, so it cannot fire after
                    // a reply.
                    if (activity.countDownTimer != null) {
                        activity.countDownTimer.cancel();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

/*
 * Handles four kinds of live-room events, with the branch fixed by the eventType given at
 * construction. 0 is a whole-room chat ban, 1 a lottery command, 2 the end of an answer sheet, and
 * any other value a media-control change to the student's speaking. Each branch casts the incoming
 * object to that event's model type, so a handler must be subscribed only to the matching stream.
 * All the state it reads and writes lives on the activity.
 */
package app.telrezo;

import android.app.Dialog;
import android.view.View;

import com.baijiayun.livecore.models.LPAnswerEndModel;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPAnswerSheetOptionModel;
import com.baijiayun.livecore.models.LPCommandLotteryModel;
import com.baijiayun.livecore.models.LPRoomForbidChatResult;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.R;

import answer.AnswerResultDialog;
import answer.AnswerSheetDialog;
import app.contact.functional.DataConsumer;
import toast.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class LiveEventHandler implements DataConsumer, AnswerSheetDialog.QuestionGroup {
    public final int eventType;
    public final BJNewLivingActivity activity;

    public LiveEventHandler(BJNewLivingActivity bJNewLivingActivity, int i) {
        this.eventType = i;
        this.activity = bJNewLivingActivity;
    }

    @Override // app.contact.functional.DataConsumer
    public final void accept(Object obj) {
        int i2 = this.eventType;
        BJNewLivingActivity bJNewLivingActivity = this.activity;
        switch (i2) {
            case 0:
                LPRoomForbidChatResult lPRoomForbidChatResult = (LPRoomForbidChatResult) obj;
                int i3 = BJNewLivingActivity.DEFAULT_INDEX;
                bJNewLivingActivity.getClass();
                // The toast for a lifted ban appears only if the stored state was a ban. The field
                // is therefore updated after this comparison, never before, and an unbanned notice
                // with no earlier ban stays silent.
                if (lPRoomForbidChatResult.isForbid) {
                    ToastUtils.show("老师开启了全体禁言！");
                } else if (bJNewLivingActivity.allChatForbidden) {
                    ToastUtils.show("老师关闭了全体禁言！");
                }
                bJNewLivingActivity.allChatForbidden = lPRoomForbidChatResult.isForbid;
                return;
            case 1:
                LPCommandLotteryModel lPCommandLotteryModel = (LPCommandLotteryModel) obj;
                int i4 = BJNewLivingActivity.DEFAULT_INDEX;
                bJNewLivingActivity.getClass();
                // Remaining seconds are the end time minus the current epoch seconds, so beginTime
                // and duration are in seconds. Example: beginTime 1000, duration 60 and clock 1030
                // s give 30. The text shows "30" and the timer gets 30000 ms.
                long currentTimeMillis = ((lPCommandLotteryModel.duration + lPCommandLotteryModel.beginTime) - (System.currentTimeMillis() / 1000)) / 1;
                // A lottery with zero or fewer seconds left changes nothing.
                if (currentTimeMillis > 0) {
                    bJNewLivingActivity.lotteryRunning = true;
                    bJNewLivingActivity.lotteryCommand = lPCommandLotteryModel.command;
                    ToastUtils.show(bJNewLivingActivity.getString(R.string.live_lottery_command_start));
                    bJNewLivingActivity.lotteryCommandLayout.setVisibility(View.VISIBLE);
                    bJNewLivingActivity.lotteryCountDownLayout.setVisibility(View.VISIBLE);
                    bJNewLivingActivity.lotteryCommandText.setText(lPCommandLotteryModel.command);
                    bJNewLivingActivity.lotteryCountDownText.setText(String.valueOf(currentTimeMillis));
                    // A running countdown is cancelled before it is replaced, so two timers never
                    // drive the same text.
                    if (bJNewLivingActivity.emptyTimer != null) {
                        bJNewLivingActivity.emptyTimer.cancel();
                    }
                    bJNewLivingActivity.emptyTimer = new CountdownTextTimer(bJNewLivingActivity, currentTimeMillis * 1000);
                    bJNewLivingActivity.emptyTimer.start();
                    return;
                }
                return;
            case 2:
                LPAnswerEndModel lPAnswerEndModel = (LPAnswerEndModel) obj;
                // Teachers and assistants skip the whole branch; only other roles see the sheet
                // close and the result.
                if (!bJNewLivingActivity.liveRoom.isTeacherOrAssistant()) {
                    Dialog dialog = bJNewLivingActivity.answerView;
                    if (dialog != null && dialog.isShowing()) {
                        bJNewLivingActivity.answerView.dismiss();
                    }
                    // A revoked sheet is only closed, and no result is shown.
                    if (!lPAnswerEndModel.isRevoke) {
                        LPAnswerModel lPAnswerModel = bJNewLivingActivity.currentAnswer;
                        // The result appears only when there is a current answer and it is marked
                        // to show the answer.
                        if (lPAnswerModel != null && lPAnswerModel.isShowAnswer) {
                            ArrayList arrayList = new ArrayList();
                            ArrayList arrayList2 = new ArrayList();
                            // Right options go to the first list and active options to the second,
                            // and one option can be in both. Example: A right, B active, C right
                            // and active give "A,C" and "B,C".
                            Iterator<LPAnswerSheetOptionModel> it = bJNewLivingActivity.currentAnswer.options.iterator();
                            while (it.hasNext()) {
                                LPAnswerSheetOptionModel next = it.next();
                                if (next.isRight) {
                                    arrayList.add(next.text);
                                }
                                if (next.isActive) {
                                    arrayList2.add(next.text);
                                }
                            }
                            StringBuilder sb = new StringBuilder();
                            Iterator it2 = arrayList.iterator();
                            // Joins the texts with commas and no trailing separator; an empty list
                            // gives an empty string.
                            if (it2.hasNext()) {
                                while (true) {
                                    sb.append((CharSequence) it2.next());
                                    if (!it2.hasNext()) {
                                        break;
                                    }
                                    sb.append((CharSequence) ",");
                                }
                            }
                            String sb2 = sb.toString();
                            StringBuilder sb3 = new StringBuilder();
                            Iterator it3 = arrayList2.iterator();
                            if (it3.hasNext()) {
                                while (true) {
                                    sb3.append((CharSequence) it3.next());
                                    if (!it3.hasNext()) {
                                        break;
                                    }
                                    sb3.append((CharSequence) ",");
                                }
                            }
                            String sb4 = sb3.toString();
                            Dialog dialog2 = bJNewLivingActivity.answerResultDialog;
                            // Any earlier result dialog is dismissed before the field is pointed
                            // at the new one, so the old one is not left open with no reference.
                            if (dialog2 != null && dialog2.isShowing()) {
                                bJNewLivingActivity.answerResultDialog.dismiss();
                            }
                            AnswerResultDialog answerResultDialog = new AnswerResultDialog(bJNewLivingActivity, sb2, sb4);
                            bJNewLivingActivity.answerResultDialog = answerResultDialog;
                            answerResultDialog.show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                IMediaControlModel iMediaControlModel = (IMediaControlModel) obj;
                // Speaking counts as ended when the user is on stage, the activity is neither
                // finishing nor destroyed, and either the apply is not agreed or both video and
                // audio are off.
                if (bJNewLivingActivity.inLiveStage && !bJNewLivingActivity.isFinishing() && !bJNewLivingActivity.isDestroyed() && (!iMediaControlModel.isApplyAgreed() || (!iMediaControlModel.isVideoOn() && !iMediaControlModel.isAudioOn()))) {
                    ToastUtils.show("发言被终止！");
                    // The hand layout stays visible only while raiseHands is nonzero.
                    if (bJNewLivingActivity.raiseHands == 0) {
                        bJNewLivingActivity.handLayout.setVisibility(View.GONE);
                    } else {
                        bJNewLivingActivity.handLayout.setVisibility(View.VISIBLE);
                    }
                    // Resets the hand-raise flag, icon and countdown text so the student can raise
                    // a hand again.
                    bJNewLivingActivity.handRaised = false;
                    bJNewLivingActivity.handIcon.setEnabled(true);
                    bJNewLivingActivity.handIcon.setBackgroundResource(R.drawable.ic_video_hand_gray);
                    bJNewLivingActivity.countDownText.setText("");
                    // Takes the local camera view out of the second small video container.
                    bJNewLivingActivity.smallVideoContainer2.removeView(bJNewLivingActivity.cameraView);
                    // Restores the layout through applyVideoMode with savedVideoMode when the
                    // videos are swapped, and otherwise through restoreVideoMode with the current
                    // mode.
                    if (bJNewLivingActivity.videoSwapped) {
                        bJNewLivingActivity.applyVideoMode(bJNewLivingActivity.savedVideoMode);
                        return;
                    } else {
                        bJNewLivingActivity.restoreVideoMode(bJNewLivingActivity.videoMode);
                        return;
                    }
                }
                return;
        }
    }
}

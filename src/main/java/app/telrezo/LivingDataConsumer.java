/*
 * Callback for live-room data events. The constructor's type value picks a branch in accept, so
 * one class serves several streams. The default branch rebuilds the chat list and its adapter.
 * Branch 1 reacts to a media change by wiring the teacher's stream into the small video container
 * and switching video modes. Branch 2 handles the teacher leaving class, and branch 4 shows the
 * explanation panel for a product. Every branch reads and writes public fields of the shared
 * activity, so the activity's own layout methods (syncVideoLayout, rearrangeViews,
 * arrangeVideoViews) see the flags set here.
 */
package app.telrezo;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LiveProductAdapter;
import app.contact.functional.DataConsumer;
import toast.ToastUtils;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.R;

import java.util.ArrayList;
import java.util.List;

public final class LivingDataConsumer implements LiveProductAdapter.OnProductClickListener, DataConsumer {
    /**
     * Fixed at construction; values not matched by a case fall into the chat-message branch.
     */
    public final int type;
    public final BJNewLivingActivity activity;

    public LivingDataConsumer(BJNewLivingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        BJNewLivingActivity activity = this.activity;
        // The default label comes first, but Java still picks cases 1, 2 and 4 by value; only
        // other values run the chat branch.
        switch (this.type) {
            default:
                // Each delivery carries the whole message list, so the chat contents are replaced
                // rather than appended to.
                List<IMessageModel> messages = (List) obj;
                ArrayList<IMessageModel> arrayList = activity.chatMessages;
                // First delivery creates the list. Later ones empty the existing list and notify
                // the adapter before the new messages are added.
                if (arrayList == null) {
                    activity.chatMessages = new ArrayList<>();
                } else {
                    arrayList.clear();
                    RecyclerView.Adapter messageAdapter = activity.chatAdapter;
                    if (messageAdapter != null) {
                        messageAdapter.notifyDataSetChanged();
                    }
                }
                activity.chatMessages.addAll(messages);
                // The adapter is built and attached once, on the first delivery; later deliveries
                // only notify it.
                if (activity.chatAdapter == null) {
                    activity.chatAdapter = new MessageAdapter(activity, activity.chatMessages);
                    activity.messageList.setAdapter(activity.chatAdapter);
                } else {
                    activity.chatAdapter.notifyDataSetChanged();
                }
                // A reader already at the bottom is kept there, e.g. 40 messages scroll to
                // position 39. Otherwise the new-message icon appears and the goods-cart margin is
                // recomputed to make room for it.
                if (activity.chatAtBottom) {
                    activity.messageList.scrollToPosition(activity.chatAdapter.getItemCount() - 1);
                    return;
                } else {
                    activity.newMessageIcon.setVisibility(View.VISIBLE);
                    activity.updateGoodsCartMargin();
                    return;
                }
            case 1:
                IMediaModel iMediaModel = (IMediaModel) obj;
                int i = BJNewLivingActivity.DEFAULT_INDEX;
                // Events that arrive after the activity is finishing or destroyed are dropped, so
                // no views of a closing screen are touched.
                if (iMediaModel == null) {
                    return;
                }
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                boolean isVideoOn = iMediaModel.isVideoOn();
                iMediaModel.isAudioOn();
                String mediaId = iMediaModel.getMediaId();

                StateTracker si = activity.videoState;
                // An empty id or the id "-1" takes this path. Example: id "-1", video off, audio
                // on closes playback for "-1", sets up the small player, rearranges the views and
                // syncs the layout.
                if (TextUtils.isEmpty(mediaId) || "-1".equals(mediaId)) {
                    if (activity.player != null && "-1".equals(mediaId) && !isVideoOn) {
                        activity.player.playAVClose(mediaId);
                    }
                    // Only the "-1" id gets here, since the empty id fails this test and goes
                    // straight to syncVideoLayout.
                    if (!TextUtils.isEmpty(mediaId)) {
                        if (iMediaModel.isAudioOn() || iMediaModel.isVideoOn()) {
                            activity.setupVideoPlayer(iMediaModel.getMediaId(),
                                    activity.smallContainer, activity.smallVideoContainer);
                        }
                        if (iMediaModel.isVideoOn()) {
                            // dirty is marked and a layout refresh posted only on the off-to-on
                            // change of teacher video, not on repeat events.
                            if (!activity.isTeacherVideoOn) {
                                si.dirty = true;
                                activity.isTeacherVideoOn = true;
                                activity.postLayoutRefresh();
                            }
                            activity.changeIcon.setVisibility(View.VISIBLE);
                            activity.changeIcon.setBackgroundResource(R.drawable.ic_video_change);
                        } else {
                            activity.rearrangeViews();
                        }
                    }
                    activity.syncVideoLayout();
                    return;
                }
                // Only teacher media changes the teacher video state below; any other user's media
                // falls through to a bare syncVideoLayout.
                boolean tvi = iMediaModel.getUser() != null
                        && iMediaModel.getUser().getType() == LPConstants.LPUserType.Teacher;

                int visInt = 0;
                if (tvi) {
                    // The teacher's user id is kept in recordingSign, which the multi-device exit
                    // handler later passes to playAVClose.
                    activity.recordingSign = iMediaModel.getUser().getUserId();
                    if (isVideoOn) {
                        View videoView = activity.videoView;
                        // This path runs when the video view is already attached and either
                        // teacher video is on or the PPT is in the main area. If the teacher is
                        // absent while audio is on, it returns with no change.
                        if (videoView != null && videoView.getParent() != null
                                && (activity.isTeacherVideoOn || activity.isPptInMain())) {
                            if (activity.isTeacherPresent || !iMediaModel.isAudioOn()) {
                                activity.setupVideoPlayer(iMediaModel.getMediaId(),
                                        activity.smallContainer, activity.smallVideoContainer);
                                if (!activity.isTeacherVideoOn) {
                                    si.dirty = true;
                                    activity.isTeacherVideoOn = true;
                                    activity.postLayoutRefresh();
                                }
                                activity.syncVideoLayout();
                                return;
                            }
                            return;
                        }
                        // The tracker is marked before isTeacherVideoOn is updated, so a
                        // false-to-true change is what gets flagged.
                        if (!activity.isTeacherVideoOn) {
                            si.dirty = true;
                        }
                        if (activity.isTeacherPresent) {
                            if (iMediaModel.isAudioOn() || iMediaModel.isVideoOn()) {
                                // The small container is emptied first so the new player view is
                                // not added next to a stale one.
                                activity.smallVideoContainer.removeAllViews();
                                activity.setupVideoPlayer(iMediaModel.getMediaId(),
                                        activity.smallContainer, activity.smallVideoContainer);
                            }
                            if (iMediaModel.isVideoOn()) {
                                activity.isTeacherVideoOn = true;
                            } else {
                                activity.isTeacherVideoOn = false;
                                activity.smallContainer.setVisibility(View.GONE);
                            }
                            activity.changeIcon.setVisibility(View.VISIBLE);
                            activity.changeIcon.setBackgroundResource(R.drawable.ic_video_change);
                            if (activity.isStudentActive) {
                                // Saved modes 1 and 3 both map to pending mode 1 and every other
                                // mode to 0 before the views are arranged.
                                if (activity.savedVideoMode == 1
                                        || activity.savedVideoMode == 3) {
                                    activity.pendingVideoMode = 1;
                                    activity.arrangeVideoViews();
                                } else {
                                    activity.pendingVideoMode = 0;
                                    activity.arrangeVideoViews();
                                }
                                // 0 and 8 are View.VISIBLE and View.GONE. The second student
                                // window is shown only when video is hidden or teacher video is
                                // off.
                                visInt = (activity.isVideoHidden || !activity.isTeacherVideoOn) ? 0 : 8;
                                activity.smallContainer2.setVisibility(visInt);
                            } else {
                                // With no active student, saved modes 1 and 3 are reapplied
                                // directly; any other mode hides the second small window.
                                if (activity.savedVideoMode == 1
                                        || activity.savedVideoMode == 3) {
                                    activity.switchVideoMode(activity.savedVideoMode);
                                } else {
                                    activity.smallContainer2.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // With the teacher absent, an audio-on event is ignored entirely here.
                            if (iMediaModel.isAudioOn()) {
                                return;
                            }
                            if (iMediaModel.isVideoOn()) {
                                activity.isTeacherVideoOn = true;
                            } else {
                                activity.isTeacherVideoOn = false;
                            }
                            activity.setupVideoPlayer(iMediaModel.getMediaId(),
                                    activity.smallContainer, activity.smallVideoContainer);
                            if (activity.isStudentActive) {
                                if (activity.savedVideoMode == 1
                                        || activity.savedVideoMode == 3) {
                                    activity.pendingVideoMode = 1;
                                    activity.arrangeVideoViews();
                                } else {
                                    activity.pendingVideoMode = 0;
                                    activity.arrangeVideoViews();
                                }
                                // Unlike the teacher-present path, visibility here depends only on
                                // isVideoHidden.
                                visInt = activity.isVideoHidden ? 0 : 8;
                                activity.smallContainer2.setVisibility(visInt);
                            } else {
                                if (activity.savedVideoMode == 1
                                        || activity.savedVideoMode == 3) {
                                    activity.switchVideoMode(activity.savedVideoMode);
                                } else {
                                    activity.smallContainer2.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        // Teacher video off: audio-only media still gets a player, then the views
                        // are rearranged and the final sync is skipped.
                        activity.isTeacherVideoOn = false;
                        if (iMediaModel.isAudioOn()) {
                            activity.setupVideoPlayer(iMediaModel.getMediaId(),
                                    activity.smallContainer, activity.smallVideoContainer);
                        }
                        activity.rearrangeViews();
                        return;
                    }
                }
                activity.syncVideoLayout();
                return;
            case 2:
                // Marks the teacher absent and shows a class-ended toast. Only an active student
                // session needs its hand-raise controls reset.
                activity.isTeacherPresent = false;
                ToastUtils.show("老师下课啦！");
                if (activity.isStudentActive) {
                    activity.isStudentActive = false;
                    activity.handIcon.setEnabled(true);
                    activity.handIcon.setBackgroundResource(R.drawable.ic_video_hand_gray);
                    activity.countDownText.setText("");
                    // Restores the pending mode while teacher video is on, otherwise the saved
                    // mode, so the layout returns to its state before the student joined.
                    if (activity.isTeacherVideoOn) {
                        activity.applyVideoMode(activity.pendingVideoMode);
                        return;
                    } else {
                        activity.restoreVideoMode(activity.savedVideoMode);
                        return;
                    }
                }
                return;
            case 4:
                LPLiveProductModel product = (LPLiveProductModel) obj;
                int j = BJNewLivingActivity.DEFAULT_INDEX;
                // A product click opens the same explanation panel used when the room reports the
                // current explained product.
                activity.showProductExplain(product);
                return;
        }
    }
}

/*
 * Routes clicks for many unrelated screens through one View.OnClickListener. The constructor
 * stores a target and an integer kind. On each click, onClick switches on kind, casts target to
 * the type that branch expects and performs one action, usually finishing the screen, starting
 * another activity or calling a static helper on the target. Kinds 0 to 28 have their own
 * branches, and every other value, negative ones included, falls through to the default branch. A
 * kind paired with a target of another type fails with ClassCastException at the first cast, and
 * each branch returns right after its action.
 */
package app.dispatch3;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.camera.view.CameraView;

import app.listeners.BaseActivity2;
import app.listeners.MergeAccountCallback;
import app.logging.LogHelper;
import app.model2.Command;
import app.room.MultiCallbackA;
import app.callbacks2.CallbackRouter;
import app.callbacks2.DispatchListener;
import app.ui2.DialogFactory;
import app.ui2.PrefsStore;

import app.camera.CameraViewHolder;
import app.media.AutoDisposeHelper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.livebase.widgets.dialog.CommonDialog;
import com.baijiayun.livebase.widgets.dialog.NoteDialog;
import com.baijiayun.livebase.widgets.dialog.custom_webpage.BaseWebViewDialogFragment;
import com.baijiayun.livebase.widgets.dialog.preview.ChatSavePicDialogFragment;
import com.baijiayun.livebase.widgets.view.webview.ControllerWebView;
import com.baijiayun.videoplayer.ui.playback.announcement.AnnouncementFragment;
import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.AddressListActivity;
import com.ralnotro.student.Activity.AgreementCheckActivity;
import com.ralnotro.student.Activity.AgreementRefundActivity;
import com.ralnotro.student.Activity.AgreementRevisited2Activity;
import com.ralnotro.student.Activity.AgreementSelectionActivity;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.ChallengeMatchActivity;
import com.ralnotro.student.Activity.ClassAnalyseSubActivity;
import com.ralnotro.student.Activity.ClassTestAnswerPaperSubActivity;
import com.ralnotro.student.Activity.CouponcourseListActivity;
import com.ralnotro.student.Activity.CourseServiceActivity;
import com.ralnotro.student.Activity.CustomerFaqDetailActivity;
import com.ralnotro.student.Activity.DealBuyActivity1;
import com.ralnotro.student.Activity.FeedbackListActivity;
import com.ralnotro.student.Activity.GrouppurchaseActivity;
import com.ralnotro.student.Activity.InvitFriendRuleActivity;
import com.ralnotro.student.Activity.InvitFriendsForMoneyActivity;
import com.ralnotro.student.Activity.LearningPlanActivity;
import com.ralnotro.student.Activity.LearningPlanStartActivity;
import com.ralnotro.student.Activity.LuckActivity;
import com.ralnotro.student.Activity.LuckSimilarStoriesActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.MergeAccountDialogActivity2;
import com.ralnotro.student.Activity.MyChallengeMatchActivity;
import com.ralnotro.student.Activity.OffCourseListActivity;
import com.ralnotro.student.Activity.PerfectUserInfoActivity1;
import com.ralnotro.student.Activity.ScholarshipActivity;
import com.ralnotro.student.Activity.ScholarshipRankActivity;
import com.ralnotro.student.Activity.SelectionProvincesActivity2;
import com.ralnotro.student.netUrl.ImageRequests;

import app.ui.callbacks.CameraViewAware;

import th.SdkVersions;

import java.io.File;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch. It is fixed at construction, so one instance always runs the same
     * action.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on. Its runtime type must match what that branch
     * expects, for example a NoteDialog for kind 1.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 0 hands the click to the dialog's own dismiss handler.
            case 0:
                ((CommonDialog) obj).dismissOnClick(view);
                return;
            case 1:
                // The negative listener is optional: it is called with the dialog and a null
                // second argument only when set, and the dialog is dismissed either way.
                // dismissAllowingStateLoss does not throw when the host state has already been
                // saved, unlike dismiss.
                if (((NoteDialog) obj).getOnNegativeClickListener() != null) ((NoteDialog) obj).getOnNegativeClickListener().onClick((NoteDialog) obj, null);
                ((NoteDialog) obj).dismissAllowingStateLoss();
                return;
            case 2:
                // Kinds 2 to 6 forward the target and the clicked view to a static method of the
                // target's class, so the behavior for these kinds sits in those classes.
                BaseWebViewDialogFragment.j((BaseWebViewDialogFragment) obj, view);
                return;
            case 3:
                ChatSavePicDialogFragment.onSaveClicked((ChatSavePicDialogFragment) obj, view);
                return;
            case 4:
                ControllerWebView.onRefreshClick((ControllerWebView) obj, view);
                return;
            case 5:
                AnnouncementFragment.j((AnnouncementFragment) obj, view);
                return;
            case 6:
                com.baijiayun.videoplayer.ui.playback.chat.preview.ChatSavePicDialogFragment.closeOnClick((com.baijiayun.videoplayer.ui.playback.chat.preview.ChatSavePicDialogFragment) obj, view);
                return;
            case 7:
                // Kind 7 reads its listener from the layout's field b and does nothing when that
                // is null. Otherwise it discards the last capture on the CustomCameraView held by
                // the CameraViewHolder and brings its views back.
                CaptureLayout captureLayout = (CaptureLayout) this.target;
                CameraViewAware captureListener = (CameraViewAware) captureLayout.b;
                if (captureListener != null) {
                    CameraViewHolder captureCallback = (CameraViewHolder) captureListener;
                    CustomCameraView customCameraView = captureCallback.view;
                    MediaPlayer mediaPlayer = customCameraView.k;
                    // The player is stopped and released, then the field is set to null so a later
                    // click skips this block instead of touching a released player.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        customCameraView.k.release();
                        customCameraView.k = null;
                    }
                    customCameraView.l.setVisibility(View.GONE);
                    // Recording is stopped only in video mode and only while active, before the
                    // captured file is chosen and deleted below.
                    if (customCameraView.f.getCaptureMode() == CameraView.CaptureMode.VIDEO) {
                        if (customCameraView.f.isRecording()) {
                            customCameraView.f.stopRecording();
                        }
                    }
                    customCameraView.g.setVisibility(View.INVISIBLE);
                    // In video mode the recorded video n is discarded, otherwise the photo o.
                    File file = customCameraView.f.getCaptureMode() == CameraView.CaptureMode.VIDEO ? customCameraView.n : customCameraView.o;
                    // A missing or already deleted file skips all cleanup, including the
                    // ContentResolver step.
                    if (file != null && file.exists()) {
                        file.delete();
                        // When the SdkVersions check passes and the string in L0 counts as a
                        // content URI, the matching entry is also deleted through the
                        // ContentResolver. In every other case a_2 is constructed with the file's
                        // absolute path instead.
                        if (SdkVersions.isAtLeastQ() && AutoDisposeHelper.isContentUri(customCameraView.b.L0)) {
                            customCameraView.getContext().getContentResolver().delete(Uri.parse(customCameraView.b.L0), null, null);
                        } else {
                            new com.luck.picture.lib.a_2(customCameraView.getContext(), file.getAbsolutePath());
                        }
                    }
                    // These views are made visible again whether or not a file was deleted, and
                    // j.b() is called last.
                    customCameraView.h.setVisibility(View.VISIBLE);
                    customCameraView.i.setVisibility(View.VISIBLE);
                    customCameraView.f.setVisibility(View.VISIBLE);
                    customCameraView.j.b();
                }
                return;
            case 8:
                AddressListActivity.ViewHolder viewHolder = (AddressListActivity.ViewHolder) this.target;
                int i2 = AddressListActivity.ListAdapter.DEFAULT_INT;
                // Kind 8 only checks this row's radio button; this branch unchecks nothing.
                viewHolder.radioButton.setChecked(true);
                return;
            case 9:
                AgreementCheckActivity agreementCheckActivity = (AgreementCheckActivity) this.target;
                // Kind 9 branches on the review status. Status 0 opens the selection screen with
                // courseId, activityId, reMoney, title, time and the reLearn list; 1 opens the
                // revisit screen with type 1; 2 opens the refund screen and passes the status
                // itself. Any other status does nothing. For example, status 2 starts
                // AgreementRefundActivity with status=2.
                if (agreementCheckActivity.reviewData.getStatus() == 0) {
                    Intent intent = new Intent(agreementCheckActivity, AgreementSelectionActivity.class);
                    intent.putExtra("courseId", agreementCheckActivity.courseId);
                    intent.putExtra("activityId", agreementCheckActivity.reviewData.getActivityId());
                    intent.putExtra("reMoney", agreementCheckActivity.reviewData.getReMoney());
                    intent.putExtra("title", agreementCheckActivity.title);
                    intent.putExtra("time", agreementCheckActivity.time);
                    // putStringArrayListExtra takes an ArrayList, so the list from getReLearn is
                    // cast to one.
                    intent.putStringArrayListExtra("reLearn", (ArrayList) agreementCheckActivity.reviewData.getReLearn());
                    agreementCheckActivity.startActivity(intent);
                    return;
                } else if (agreementCheckActivity.reviewData.getStatus() == 1) {
                    Intent intent2 = new Intent(agreementCheckActivity, AgreementRevisited2Activity.class);
                    intent2.putExtra("courseId", agreementCheckActivity.courseId);
                    intent2.putExtra("type", 1);
                    intent2.putExtra("activityId", agreementCheckActivity.reviewData.getActivityId());
                    agreementCheckActivity.startActivity(intent2);
                    return;
                } else if (agreementCheckActivity.reviewData.getStatus() == 2) {
                    Intent intent3 = new Intent(agreementCheckActivity, AgreementRefundActivity.class);
                    intent3.putExtra("courseId", agreementCheckActivity.courseId);
                    intent3.putExtra("status", agreementCheckActivity.reviewData.getStatus());
                    intent3.putExtra("title", agreementCheckActivity.title);
                    intent3.putExtra("reMoney", agreementCheckActivity.reviewData.getReMoney());
                    intent3.putExtra("time", agreementCheckActivity.time);
                    agreementCheckActivity.startActivity(intent3);
                    return;
                } else {
                    return;
                }
            case 10:
                // Kinds 10, 15, 16, 23, 24 and 28 only finish their activity.
                AgreementRevisited2Activity agreementRevisited2Activity = (AgreementRevisited2Activity) this.target;
                int i3 = AgreementRevisited2Activity.DEFAULT_INT;
                agreementRevisited2Activity.finish();
                return;
            // Kind 11 only dismisses the loading view, so a target of any BaseActivity2 subclass
            // works here.
            case 11:
                ((BaseActivity2) obj).loadingView.dismiss();
                return;
            case 12:
                BuyCourseActivity buyCourseActivity = (BuyCourseActivity) this.target;
                int i4 = BuyCourseActivity.DEFAULT_INT;
                // The service screen opens only when tracker.isBlocked(null) returns false; a true
                // result makes the click a no-op. Kinds 21 and 25 use the same gate.
                if (!buyCourseActivity.tracker.isBlocked(null)) {
                    buyCourseActivity.startActivity(new Intent(buyCourseActivity, CourseServiceActivity.class));
                    return;
                }
                return;
            case 13:
                // Kinds 13, 19 and 27 delegate to a static method of the target's class.
                ClassAnalyseSubActivity.openResubmitHomework((ClassAnalyseSubActivity) this.target);
                return;
            case 14:
                ClassTestAnswerPaperSubActivity classTestAnswerPaperSubActivity = (ClassTestAnswerPaperSubActivity) this.target;
                // Kind 14 checks the items in order and stops at the first one whose result is an
                // empty string or "[]", showing a single-button warning dialog. The confirmation
                // dialog is built only when no item is empty. For example, results "A", "[]", "B"
                // stop at the second item and never reach the confirmation.
                for (int i6 = 0; i6 < classTestAnswerPaperSubActivity.items.size(); i6++) {
                    if (classTestAnswerPaperSubActivity.items.get(i6).getMyResult().equals("") || classTestAnswerPaperSubActivity.items.get(i6).getMyResult().equals("[]")) {
                        MaterialDialog.Builder warningBuilder = DialogFactory.createOkDialog(classTestAnswerPaperSubActivity, "\u8fd8\u6709\u9898\u76ee\u672a\u4f5c\u7b54\uff0c\u6682\u4e0d\u80fd\u4ea4\u5377");
                        warningBuilder.v = new MultiCallbackA(12);
                        warningBuilder.h();
                        return;
                    }
                }
                // The confirmation dialog gets a CallbackRouter(18) and a DispatchListener bound
                // to the activity with code 20; only the latter receives the activity.
                MaterialDialog.Builder confirmBuilder = DialogFactory.createOkCancelDialog(classTestAnswerPaperSubActivity, "\u786e\u5b9a\u8981\u4ea4\u5377\u5417\uff1f");
                confirmBuilder.w = new CallbackRouter(18);
                confirmBuilder.v = new DispatchListener(classTestAnswerPaperSubActivity, 20);
                confirmBuilder.h();
                return;
            case 15:
                CouponcourseListActivity couponcourseListActivity = (CouponcourseListActivity) this.target;
                int i7 = CouponcourseListActivity.DEFAULT_COUPON_ID;
                couponcourseListActivity.finish();
                return;
            case 16:
                CustomerFaqDetailActivity customerFaqDetailActivity = (CustomerFaqDetailActivity) this.target;
                int i8 = CustomerFaqDetailActivity.DEFAULT_FLAG;
                customerFaqDetailActivity.finish();
                return;
            case 17:
                // Kind 17 starts PerfectUserInfoActivity1 with the target's courseId. Kinds 18 and
                // 20 start MainActivity and InvitFriendRuleActivity without extras.
                DealBuyActivity1 dealBuyActivity1 = (DealBuyActivity1) this.target;
                int i9 = DealBuyActivity1.defaultMode;
                // The result of getClass() is discarded; the call throws NullPointerException
                // right away when the target is null. Kinds 18, 20 and the default branch do the
                // same.
                dealBuyActivity1.getClass();
                Intent intent4 = new Intent(dealBuyActivity1, PerfectUserInfoActivity1.class);
                intent4.putExtra("courseId", dealBuyActivity1.courseId);
                dealBuyActivity1.startActivity(intent4);
                return;
            case 18:
                FeedbackListActivity feedbackListActivity = (FeedbackListActivity) this.target;
                int i10 = FeedbackListActivity.DEFAULT_VALUE;
                feedbackListActivity.getClass();
                Intent intent5 = new Intent(feedbackListActivity, MainActivity.class);
                feedbackListActivity.startActivity(intent5);
                return;
            case 19:
                GrouppurchaseActivity.showBottomBar((GrouppurchaseActivity) this.target);
                return;
            case 20:
                InvitFriendsForMoneyActivity invitFriendsForMoneyActivity = (InvitFriendsForMoneyActivity) this.target;
                int i11 = InvitFriendsForMoneyActivity.DEFAULT_MODE;
                invitFriendsForMoneyActivity.getClass();
                Intent intent6 = new Intent(invitFriendsForMoneyActivity, InvitFriendRuleActivity.class);
                invitFriendsForMoneyActivity.startActivity(intent6);
                return;
            case 21:
                LearningPlanActivity learningPlanActivity = (LearningPlanActivity) this.target;
                int i12 = LearningPlanActivity.DEFAULT_PLAN_TYPE;
                if (!learningPlanActivity.tracker.isBlocked(null)) {
                    learningPlanActivity.startActivity(new Intent(learningPlanActivity, ChallengeMatchActivity.class));
                    return;
                }
                return;
            case 22:
                LearningPlanStartActivity learningPlanStartActivity = (LearningPlanStartActivity) this.target;
                int i13 = LearningPlanStartActivity.NO_VALUE;
                // Kind 22 starts nothing and only shows a fixed toast text.
                learningPlanStartActivity.showToast("挑战已截止，快去参加其他挑战吧~");
                return;
            case 23:
                LuckActivity luckActivity = (LuckActivity) this.target;
                int i14 = LuckActivity.INITIAL_PAGE_INDEX;
                luckActivity.finish();
                return;
            case 24:
                LuckSimilarStoriesActivity luckSimilarStoriesActivity = (LuckSimilarStoriesActivity) this.target;
                int i15 = LuckSimilarStoriesActivity.ZERO;
                luckSimilarStoriesActivity.finish();
                return;
            case 25:
                MainActivity mainActivity = (MainActivity) this.target;
                int i16 = MainActivity.currentTab;
                // As in kind 12, this branch runs only when isBlocked(null) returns false. When
                // allowed, the courseTagPopDismiss command is posted on the default EventBus
                // before the province screen is started with type 1.
                if (!mainActivity.tracker.isBlocked(null)) {
                    EventBus.getDefault().post(new Command("courseTagPopDismiss"));
                    Intent intent7 = new Intent(mainActivity, SelectionProvincesActivity2.class);
                    intent7.putExtra("type", 1);
                    mainActivity.startActivity(intent7);
                    return;
                }
                return;
            case 26:
                MergeAccountDialogActivity2 mergeAccountDialogActivity2 = (MergeAccountDialogActivity2) this.target;
                String str = mergeAccountDialogActivity2.userId;
                String str2 = mergeAccountDialogActivity2.mergeToken;
                // Kind 26 builds a GET request with userId, mergeToken and way, tags it with the
                // activity, and hands the response to a MergeAccountCallback bound to that
                // activity.
                HttpParams httpParams = new HttpParams();
                httpParams.put("userId", str, new boolean[0]);
                LogHelper.putParams(httpParams, "mergeToken", str2, new boolean[0]);
                // way is 2 only when the stored registerType is exactly "1". A missing key reads
                // as the empty default and gives way 1, as does "2".
                if (PrefsStore.getString("registerType", "").equals("1")) {
                    httpParams.put("way", 2, new boolean[0]);
                } else {
                    httpParams.put("way", 1, new boolean[0]);
                }
                ((GetRequest) ImageRequests.get("https://api.app.example/api/graft/userAccess/merge", httpParams).tag(mergeAccountDialogActivity2)).execute(new MergeAccountCallback(mergeAccountDialogActivity2));
                return;
            case 27:
                MyChallengeMatchActivity.selectFamousTab((MyChallengeMatchActivity) this.target);
                return;
            case 28:
                OffCourseListActivity offCourseListActivity = (OffCourseListActivity) this.target;
                int i17 = OffCourseListActivity.DEFAULT_TYPE;
                offCourseListActivity.finish();
                return;
            default:
                // Every kind outside 0 to 28 lands here, for example 29 or -1. The target is
                // treated as a ScholarshipActivity, and the rank screen is opened with its
                // courseId.
                ScholarshipActivity scholarshipActivity = (ScholarshipActivity) this.target;
                int i18 = ScholarshipActivity.DEFAULT_VALUE;
                scholarshipActivity.getClass();
                Intent intent8 = new Intent(scholarshipActivity, ScholarshipRankActivity.class);
                intent8.putExtra("courseId", scholarshipActivity.courseId);
                scholarshipActivity.startActivity(intent8);
                return;
        }
    }

    /**
     * Arguments come as target, then kind, the reverse of the field order. Neither is checked
     * here, so a mismatch shows up only when the view is clicked.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}

/*
 * Routes clicks from many screens through one listener: the constructor stores a target object and
 * an action id, and onClick casts the target to the type that id expects and runs that screen's
 * action. Many ids just finish the target activity. Others start a new activity, switch a tab or
 * mode, open a dialog or bottom sheet, or build and post a review. The id and the target must
 * match, because a mismatched pair fails the cast with ClassCastException only when the view is
 * clicked. Any id not matched by a case falls to the default, which treats the target as a
 * UserFragment.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.listeners.ReviewSubmitCallback;

import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.jobposition.JobPositionActivity;
import com.ralnotro.student.Activity.jobposition.MyJobQueueActivity;
import com.ralnotro.student.Activity.questionbank.PaperRegistrationActivity;
import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerPaperActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerReportActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperDetailActivity;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import com.ralnotro.student.Fragment.ClassAnalyseItemSubFragment;
import com.ralnotro.student.Fragment.CourseDownloadingFragment;
import com.ralnotro.student.Fragment.UserFragment;
import com.ralnotro.student.Fragment.questionbank.PaperDescriptionBottomSheetFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.ClassResultBean;
import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;
import com.ralnotro.student.modle.StarDataBean;

import app.callbacks2.SwitchRunnable;
import app.callbacks2.UiActionRunnable;
import bus.EventDispatcher;
import app.model2.Command;
import app.question.QuestionBankPrefs;
import app.ui.menu.PickerHelper;
import app.ui.menu.TipDialog;
import app.ui2.PrefsStore;
import util.LogUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Shared click listener; the action performed on the target is chosen by actionId.
 */
public final class ActionClickListener implements android.view.View.OnClickListener {

    /**
     * Selects the case run in onClick and is fixed at construction.
     */
    private final int actionId;

    /**
     * Object the action runs on; its runtime type must be the one the case for actionId casts to.
     */
    private final Object target;

    /**
     * The arguments come in the order target, then id, which is the reverse of the field order
     * above.
     */
    public ActionClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.actionId) {
            case 0:
                DealBuyActivity1 activity = (DealBuyActivity1) target;
                int i = DealBuyActivity1.defaultMode;
                activity.finish();
                break;
            case 1:
                FeatureLivingMoreActivity activity2 = (FeatureLivingMoreActivity) target;
                int i2 = FeatureLivingMoreActivity.ZERO;
                activity2.finish();
                break;
            case 2:
                FeatureVodMoreActivity activity3 = (FeatureVodMoreActivity) target;
                int i3 = FeatureVodMoreActivity.DEFAULT_VALUE;
                activity3.finish();
                break;
            case 3:
                LearningPlanActivity activity4 = (LearningPlanActivity) target;
                int i4 = LearningPlanActivity.DEFAULT_PLAN_TYPE;
                // When the tracker reports a repeated click, the method returns and
                // MyChallengeMatchActivity is not started.
                if (activity4.tracker.isRepeatedClick(null)) {
                    return;
                }
                try {
                    new JSONObject().put("challenge_click_page", "学习中心");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity4.startActivity(new Intent(activity4, MyChallengeMatchActivity.class));
                break;
            case 4:
                LearningPlanDetailsActivity activity5 = (LearningPlanDetailsActivity) target;
                int i5 = activity5.courseType;
                // Acts only when the current course type is not 0. Switching to type 0 reports the
                // event, highlights the popularity tab (orange text, indicator shown), greys the
                // famous tab and shows llCheck in place of llCheck1. A click while the type is
                // already 0 changes nothing.
                if (i5 != 0) {
                    activity5.courseType = 0;
                    activity5.reportStudyEvent("名师直播课");
                    activity5.tvPopularity.setTextColor(Color.parseColor("#FF760B"));
                    activity5.vPopularity.setVisibility(View.VISIBLE);
                    activity5.tvFamous.setTextColor(Color.parseColor("#999999"));
                    activity5.vFamous.setVisibility(View.GONE);
                    activity5.llCheck.setVisibility(View.VISIBLE);
                    activity5.llCheck1.setVisibility(View.GONE);
                    break;
                }
                break;
            case 5:
                Activity activity6 = (ListenerCardUserInfoActivity) target;
                int i6 = ListenerCardUserInfoActivity.NO_VALUE;
                activity6.finish();
                break;
            case 6:
                Activity activity7 = (LuckLeaderboardActivity) target;
                int i7 = LuckLeaderboardActivity.START_PAGE;
                activity7.finish();
                break;
            case 7:
                Activity activity8 = (MistakeCorrectActivity) target;
                int i8 = MistakeCorrectActivity.DEFAULT_ZERO;
                activity8.finish();
                break;
            case 8:
                MyclassActivity activity9 = (MyclassActivity) target;
                // The reward count is compared as the string "0". A zero count shows a toast and
                // stops; any other value opens UserFlowersActivity with the course id and that
                // count as extras.
                if (activity9.classInfo.getRewardNum().equals("0")) {
                    Toast.makeText(activity9.getApplicationContext(), "还没有获取红花", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(activity9, UserFlowersActivity.class);
                intent.putExtra("courseId", activity9.courseId);
                intent.putExtra("myRedFlower", activity9.classInfo.getRewardNum());
                activity9.startActivity(intent);
                break;
            case 9:
                NoteEditActivity activity10 = (NoteEditActivity) target;
                int i9 = NoteEditActivity.DEFAULT_FLAG;
                activity10.confirmExit();
                break;
            case 10:
                NoviceGuideVideoActivity activity11 = (NoviceGuideVideoActivity) target;
                int i10 = activity11.type;
                // Type 1 posts a "home" command and type 2 posts a "courseTag" command, and each
                // then closes the screen. Any other type keeps the screen open and shows a toast.
                if (i10 == 1) {
                    EventDispatcher.getInstance().post(new Command("home"));
                    activity11.finish();
                    break;
                } else if (i10 == 2) {
                    EventDispatcher.getInstance().post(new Command("courseTag"));
                    activity11.finish();
                    break;
                } else {
                    activity11.showToast("暂不支持跳转");
                    break;
                }
            case 11:
                OffCourseListActivity offCourseListActivity = (OffCourseListActivity) target;
                // On tab 0 the click opens the downloaded-courses screen. On any other tab it
                // changes select mode on the downloading fragment, which is fragments[1]. Select
                // mode becomes true only when the activity is not editing and the fragment has
                // tasks; for example, editing=false with 3 tasks gives true, and editing=true
                // gives false.
                if (offCourseListActivity.currentTab == 0) {
                    offCourseListActivity.startActivity(new Intent(offCourseListActivity, CourseDownloadedActivity.class));
                    break;
                }
                CourseDownloadingFragment downloadingFragment = (CourseDownloadingFragment) offCourseListActivity.fragments.get(1);
                downloadingFragment.selectMode = !offCourseListActivity.editing && !downloadingFragment.tasks.isEmpty();
                // Refreshing the tasks and the selection UI after setting selectMode makes the
                // list and its controls show the new mode.
                downloadingFragment.refreshTasks();
                downloadingFragment.updateSelectionUi();
                break;
            case 12:
                OffLineBuyCourseActivity activity12 = (OffLineBuyCourseActivity) target;
                // Checks rbWxpay and unchecks rbZhifubao, so only one payment option stays
                // selected.
                activity12.rbWxpay.setChecked(true);
                activity12.rbZhifubao.setChecked(false);
                break;
            case 13:
                Activity activity13 = (PerfectUserInfoActivity1) target;
                int i11 = PerfectUserInfoActivity1.ZERO;
                activity13.finish();
                break;
            case 14:
                Activity activity14 = (ShoreTipsActivity) target;
                int i12 = ShoreTipsActivity.DEFAULT_POSITION;
                activity14.finish();
                break;
            case 15:
                TeacherEvaluateTypeSelectActivity activity15 = (TeacherEvaluateTypeSelectActivity) target;
                int i13 = TeacherEvaluateTypeSelectActivity.INITIAL_VALUE;
                activity15.getClass();
                // Starts MainActivity and leaves this activity open.
                activity15.startActivity(new Intent(activity15, MainActivity.class));
                break;
            case 16:
                Activity activity16 = (TestInformationActivity) target;
                int i14 = TestInformationActivity.defaultValue;
                activity16.finish();
                break;
            case 17:
                Activity activity17 = (UserFlowersActivity) target;
                int i15 = UserFlowersActivity.ZERO_VALUE;
                activity17.finish();
                break;
            case 18:
                WriteReviewsActivity activity18 = (WriteReviewsActivity) target;
                int i16 = WriteReviewsActivity.DEFAULT_VALUE;
                activity18.getClass();
                // Builds the review body as a map holding the course and schedule ids, the typed
                // text, the score, the teacher, the selected tag ids, and the user id and nickname
                // from PrefsStore. The id and nickname default to an empty string when they are
                // not stored.
                HashMap hashMap = new HashMap();
                hashMap.put("courseId", activity18.courseId);
                hashMap.put("courseScheduleId", activity18.courseScheduleId);
                hashMap.put("content", activity18.etEvaluateEditor.getText().toString());
                hashMap.put("score", activity18.score);
                hashMap.put("teacherId", activity18.teacherId);
                hashMap.put("teacherName", activity18.teacherName);
                ArrayList arrayList = new ArrayList();
                // Collects the ids of the star tags marked selected, boxed as Long. starDataList
                // is filled by StarListCallback before this button gets its listener. If no tag is
                // selected, an empty list is sent.
                Iterator it = activity18.starDataList.iterator();
                while (it.hasNext()) {
                    StarDataBean starDataBean = (StarDataBean) it.next();
                    if (starDataBean.isSelected()) {
                        arrayList.add(Long.valueOf(starDataBean.getId()));
                    }
                }
                arrayList.toString();
                hashMap.put("tagIds", arrayList);
                PrefsStore.getInstance().getClass();
                hashMap.put("userId", PrefsStore.getString("userId", ""));
                PrefsStore.getInstance().getClass();
                hashMap.put("userNick", PrefsStore.getString("nickname", ""));
                // Gson serializes the map to JSON for the post that follows. The request is tagged
                // with the activity, and ReviewSubmitCallback handles the response.
                String objectToJson = new Gson().toJson(hashMap);
                ((PostRequest) new LoggedPostRequest("https://api.edu-platform.example/api/celery/sheduleComment/commit", objectToJson).tag(activity18)).execute(new ReviewSubmitCallback(activity18, activity18));
                break;
            case 19:
                JobPositionActivity activity19 = (JobPositionActivity) target;
                int i17 = JobPositionActivity.DEFAULT_STATE;
                activity19.search();
                break;
            case 20:
                Activity activity20 = (MyJobQueueActivity) target;
                int i18 = MyJobQueueActivity.DEFAULT_STATE;
                activity20.finish();
                break;
            case 21:
                ((Runnable) target).run();
                break;
            case 22:
                PaperRegistrationActivity activity21 = (PaperRegistrationActivity) target;
                int i19 = PaperRegistrationActivity.DEFAULT_SELECTION;
                // Opens the source-region picker only when the options are loaded and the click is
                // not a repeat. The current sourceId is passed in, and the chosen item is handled
                // by ActivityCallbackRouter id 17.
                if (activity21.checkOptionsLoaded() && !activity21.tracker.isRepeatedClick(null)) {
                    PickerHelper.showPicker(activity21, "选择生源地", activity21.areaData.getAreas(), activity21.sourceId, new ActivityCallbackRouter(activity21, 17));
                    break;
                }
                break;
            case 23:
                Activity activity22 = (QuestionAnswerActivity) target;
                int i20 = QuestionAnswerActivity.DEFAULT_POSITION;
                activity22.finish();
                break;
            case 24:
                QuestionBankAnswerPaperActivity activity23 = (QuestionBankAnswerPaperActivity) target;
                // Submission is blocked in review-only mode, while a submission is in progress,
                // and on a repeated click.
                if (activity23.reviewOnly || activity23.submitting || activity23.tracker.isRepeatedClick(null)) {
                    return;
                }
                // A deadline of 0 or less means there is no deadline. Otherwise the paper counts
                // as expired once the current time reaches the deadline; for example, with a
                // deadline of 1000 and a time of 1000, the check is true. An expired paper gets
                // the timeout dialog instead of the confirmation.
                if (activity23.timedOut || (activity23.submissionDeadline > 0 && System.currentTimeMillis() >= activity23.submissionDeadline)) {
                    activity23.showTimeoutDialog();
                    return;
                }
                // If either dialog is already showing, the method returns so a second dialog is
                // not stacked on top.
                Dialog dialog = activity23.loadingDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        return;
                    }
                }
                Dialog dialog2 = activity23.pendingDialog;
                if (dialog2 != null) {
                    if (dialog2.isShowing()) {
                        return;
                    }
                }
                // Only papers with paperId above 0 are checked for completeness. The first
                // unanswered question shows the incomplete-submission tip, stores it in
                // pendingDialog and stops.
                if (activity23.paperId > 0) {
                    Iterator<PractiseItemBean$DataBean$ListBean> it2 = activity23.questionList.iterator();
                    while (it2.hasNext()) {
                        if (!LogUtil2.isAnswered(it2.next())) {
                            TipDialog tipDialog = new TipDialog(activity23, activity23.getString(R.string.question_bank_incomplete_submission_message), new SwitchRunnable(activity23, 13));
                            activity23.pendingDialog = tipDialog;
                            tipDialog.show();
                            return;
                        }
                    }
                }
                // The confirmation dialog is stored in loadingDialog, so the showing-dialog check
                // above blocks opening it again. Confirming runs UiActionRunnable id 10.
                TipDialog tipDialog2 = new TipDialog(activity23, "确定要交卷吗？", new UiActionRunnable(activity23, 10));
                activity23.loadingDialog = tipDialog2;
                tipDialog2.show();
                break;
            case 25:
                QuestionBankAnswerReportActivity activity24 = (QuestionBankAnswerReportActivity) target;
                // When analysisActions is true, the click opens the analysis at index 0 and does
                // nothing else.
                if (activity24.analysisActions) {
                    activity24.openAnalysis(0, true);
                    return;
                } else if (activity24.tracker.isRepeatedClick(null)) {
                    return;
                } else {
                    // Builds a continue-practice intent. It starts from the subject and knowledge
                    // ids in this activity's own intent extras, which default to 0.
                    Intent intent2 = new Intent(activity24, QuestionAnswerActivity.class);
                    long subjectId = QuestionAnswerActivity.readLong(activity24.getIntent(), "extra_question_bank_continue_subject_id", 0L);
                    long refId = QuestionAnswerActivity.readLong(activity24.getIntent(), "extra_question_bank_continue_knowledge_id", 0L);
                    intent2.putExtra("subjectVersionId", activity24.getIntent().getIntExtra("extra_question_bank_continue_version_id", 0));
                    // When a report exists, its values replace the ids from the intent. An empty
                    // practice mode becomes "chapter", and any other mode is trimmed and
                    // lowercased. The subject id must be above 0 and the ref id must not be
                    // negative. Chapter and paper modes also reject a ref id of 0; for example,
                    // the mode "Paper " becomes "paper", and with refId 0 it shows the error toast
                    // and returns.
                    if (activity24.report != null) {
                        String practiceMode = TextUtils.isEmpty(activity24.report.getPracticeMode()) ? "chapter" : activity24.report.getPracticeMode().trim().toLowerCase(Locale.ROOT);
                        boolean needsRefId = "chapter".equalsIgnoreCase(practiceMode) || "paper".equalsIgnoreCase(practiceMode);
                        if (activity24.report.getSubjectId() <= 0 || activity24.report.getRefId() < 0 || (needsRefId && activity24.report.getRefId() == 0)) {
                            activity24.showToast("题库数据异常，请返回题库重新进入");
                            return;
                        }
                        subjectId = activity24.report.getSubjectId();
                        refId = activity24.report.getRefId();
                        intent2.putExtra("extra_question_bank_practice_mode", practiceMode);
                        intent2.putExtra("extra_question_bank_ref_id", activity24.report.getRefId());
                    } else if (subjectId <= 0 || refId <= 0) {
                        activity24.showToast("继续练习信息无效，请返回题库重新进入");
                        return;
                    }
                    intent2.putExtra("subjectId", subjectId);
                    intent2.putExtra("extra_question_bank_ref_id", refId);
                    intent2.putExtra("subEleName", activity24.getIntent().getStringExtra("extra_question_bank_continue_sub_ele_name"));
                    intent2.putExtra("extra_question_bank_page_title", activity24.sourceTitle);
                    // The question count defaults to 25 when the extra is missing.
                    intent2.putExtra("questionCount", activity24.getIntent().getIntExtra("extra_question_bank_continue_count", 25));
                    // Without a report or its answer mode, the mode comes from this intent's
                    // questionMode, falling back to QuestionBankPrefs.getSavedMode(). Otherwise
                    // the answer mode "recite" in any case gives 1, and any other answer mode
                    // gives 0.
                    intent2.putExtra("questionMode", (activity24.report == null || TextUtils.isEmpty(activity24.report.getAnswerMode())) ? activity24.getIntent().getIntExtra("questionMode", QuestionBankPrefs.getSavedMode()) : "recite".equalsIgnoreCase(activity24.report.getAnswerMode()) ? 1 : 0);
                    activity24.startActivity(intent2);
                    // The report screen is closed after the practice screen starts.
                    activity24.finish();
                    break;
                }
            case 26:
                SvipPaperDetailActivity activity25 = (SvipPaperDetailActivity) target;
                // Returns when there is no paper, on a repeated click, or when a fragment tagged
                // "paper_description" already exists, so only one description sheet is shown at a
                // time.
                if (activity25.paper == null || activity25.tracker.isRepeatedClick(null) || activity25.getSupportFragmentManager().findFragmentByTag("paper_description") != null) {
                    return;
                }
                String testDesc = activity25.paper.getTestDesc();
                PaperDescriptionBottomSheetFragment paperDescriptionBottomSheetFragment = new PaperDescriptionBottomSheetFragment();
                Bundle bundle = new Bundle();
                // The sheet reads its text from the "description" argument.
                bundle.putString("description", testDesc);
                paperDescriptionBottomSheetFragment.setArguments(bundle);
                paperDescriptionBottomSheetFragment.show(activity25.getSupportFragmentManager(), "paper_description");
                break;
            case 27:
                BjPlayBackActivity bjPlayBackActivity = (BjPlayBackActivity) target;
                // If the draggable video layout is visible, the click swaps the PPT and the video.
                // Otherwise it reveals the layout, sets restoreVideoMain when the video is
                // currently main, and sets the switch button icon. Both paths return.
                if (bjPlayBackActivity.dragVideoLayout.getVisibility() == View.VISIBLE) {
                    bjPlayBackActivity.switchPPTAndVideo();
                    return;
                } else {
                    bjPlayBackActivity.dragVideoLayout.setVisibility(View.VISIBLE);
                    if (bjPlayBackActivity.isVideoMain) {
                        bjPlayBackActivity.restoreVideoMain = true;
                    }
                    bjPlayBackActivity.switchButton.setBackgroundResource(R.drawable.ic_video_change);
                    return;
                }
            case 28:
                ClassAnalyseItemSubFragment classAnalyseItemSubFragment = (ClassAnalyseItemSubFragment) target;
                ClassResultBean.DataBean.ItemDataBean itemDataBean = classAnalyseItemSubFragment.itemData;
                // The review report opens only when itemData is present, its mark status is 1 and
                // its record URL is not the empty string.
                if (itemDataBean == null || itemDataBean.getMarkStatus() != 1 || "".equals(classAnalyseItemSubFragment.itemData.getRecordUrl())) {
                    return;
                }
                // The report is shown in AdWebViewActivity with type "1" and a fixed title.
                Intent intent3 = new Intent(classAnalyseItemSubFragment.getActivity(), AdWebViewActivity.class);
                intent3.putExtra("url", classAnalyseItemSubFragment.itemData.getRecordUrl());
                intent3.putExtra("type", "1");
                intent3.putExtra("title", "点评报告");
                classAnalyseItemSubFragment.startActivity(intent3);
                break;
            default:
                UserFragment userFragment = (UserFragment) target;
                int i21 = UserFragment.DEFAULT_INT;
                // After the dataHelper repeated-click check, the click posts the same "courseTag"
                // command that NoviceGuideVideoActivity type 2 posts.
                if (userFragment.dataHelper.isRepeatedClick(null)) {
                    return;
                }
                EventDispatcher.getInstance().post(new Command("courseTag"));
                break;
        }
    }
}

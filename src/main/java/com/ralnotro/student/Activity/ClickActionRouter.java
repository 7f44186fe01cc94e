/*
 * Routes one View.OnClickListener class to many screens. Each instance holds the owning screen or
 * dialog in listener and an integer in type. onClick switches on type, casts listener to the class
 * that case expects, and runs that screen's click action. Actions range from finishing a screen or
 * starting another activity with extras, to validating form fields and posting JSON with a
 * callback bound to the same screen, to toggling a stored per-question mark and choosing the next
 * step for an exam paper. Nothing checks the type and listener pairing at construction: a
 * mismatched pair throws ClassCastException when the view is clicked, and any type outside 0 to 28
 * falls to the CourseFragment2 default.
 */
package com.ralnotro.student.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.listeners.ActionListenerAdapter;
import app.listeners.ListenerCardCallback;
import app.listeners.PerfectUserInfoCallback;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.login.BindOtherAccountDialogActivity;
import com.ralnotro.student.Activity.login.BindingPhoneActivity;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.Activity.materials.MaterialsDownloadsActivity;
import com.ralnotro.student.Activity.questionbank.PaperRegistrationActivity;
import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerReportActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperDetailActivity;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.Fragment.CourseFragment2;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;
import com.ralnotro.student.modle.question.GonganAreaBean;
import com.ralnotro.student.modle.question.SacPaperListBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.txIM.ConversationListActivity;
import com.tencent.qcloud.tuicore.TUILogin;

import text.StringUtils2;
import app.dialog.CardingDownloadDialog;
import app.dialog.PermissionDialog;
import app.questionbank.listener.SvipPaperClickListener;
import app.questionbank.listener.SvipPaperCloseListener;
import app.ui.menu.PickerHelper;
import app.ui2.AppUtils;
import app.ui2.CommonUtils;
import app.ui2.PrefsStore;
import app.ui2.SessionCleaner;
import app.ui2.TuiLogoutCallback;
import app.viewmodel.ActivityStack;
import practice.PaperMarkStore;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 根据 type 分发多个页面的View点击事件
 */
public final class ClickActionRouter implements View.OnClickListener {

    /**
     * The screen, dialog or fragment that owns the clicked view. It is typed here only as a
     * context-menu listener and is cast to the concrete class that type selects.
     */
    public final View.OnCreateContextMenuListener listener;

    /**
     * Selects the branch of onClick. It is final, so one router instance always performs the same
     * action.
     */
    public final int type;

    public ClickActionRouter(View.OnCreateContextMenuListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                DialogFor401Activity activity4 = (DialogFor401Activity) this.listener;
                // 退出登录：清理会话、IM登录和本地用户信息后回到登录页
                SessionCleaner.clearCache(activity4.getApplicationContext());
                SessionCleaner.clearSession();
                TUILogin.logout(new TuiLogoutCallback());
                PrefsStore.getInstance().remove("userId");
                JVerificationInterface.dismissLoginAuthActivity();
                ActivityStack.getInstance().finishAllActivities();
                activity4.startActivity(new Intent(activity4, LoginActivity.class));
                activity4.finish();
                break;
            }
            case 1: {
                FeatureLivingMoreActivity activity3 = (FeatureLivingMoreActivity) this.listener;
                activity3.startActivity(new Intent(activity3, FeatureVodMoreActivity.class));
                break;
            }
            case 2: {
                GuiGeChangeActivity activity2 = (GuiGeChangeActivity) this.listener;
                activity2.finish();
                break;
            }
            case 3: {
                LearningPlanActivity activity1 = (LearningPlanActivity) this.listener;
                // A fast repeat tap is dropped so the request is not sent twice. The request is
                // tagged with the activity, which lets OkGo cancel it together with the activity's
                // other requests, and LearningPlanCallback2 handles the result.
                if (!activity1.tracker.isFastClick(null)) {
                    ((GetRequest) ImageRequests.get("https://api.campus.example/api/sesame/learningClock/myInfo",
                            new HttpParams()).tag(activity1)).execute(new LearningPlanCallback2(activity1, activity1));
                }
                break;
            }
            case 4: {
                LearningPlanDetailsActivity activity6 = (LearningPlanDetailsActivity) this.listener;
                // The tab switches to course type 1 only when it is not already selected, so
                // repeated taps neither re-report the study event nor redo the styling. The
                // popularity tab turns grey and loses its indicator, the other tab gets the orange
                // colour and indicator, and llCheck1 replaces llCheck.
                if (activity6.courseType != 1) {
                    activity6.courseType = 1;
                    activity6.reportStudyEvent("\u4eba\u6c14\u8bfe\u7a0b");
                    activity6.tvPopularity.setTextColor(Color.parseColor("#999999"));
                    activity6.vPopularity.setVisibility(View.GONE);
                    activity6.tvFamous.setTextColor(Color.parseColor("#FF760B"));
                    activity6.vFamous.setVisibility(View.VISIBLE);
                    activity6.llCheck.setVisibility(View.GONE);
                    activity6.llCheck1.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 5: {
                ListenerCardUserInfoActivity activity5 = (ListenerCardUserInfoActivity) this.listener;
                // Validation stops at the first failing field: a name under 2 characters, then a
                // phone number rejected by CommonUtils.isMobileNumber. Each sets an inline error
                // on its own field, and nothing is sent.
                if (StringUtils2.textLength(activity5.editname) < 2) {
                    activity5.editname.setError("\u59d3\u540d\u8fc7\u77ed");
                } else if (!CommonUtils.isMobileNumber(activity5.editTel.getText().toString())) {
                    activity5.editTel.setError("\u8bf7\u68c0\u67e5\u624b\u673a\u53f7");
                } else {
                    // The body is a JSON object of phone, name, goodsId and courseId, posted
                    // through LoggedPostRequest. ListenerCardCallback receives this activity both
                    // as its target and as its dialog context.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("phone", activity5.editTel.getText().toString());
                    map.put("name", activity5.editname.getText().toString());
                    map.put("goodsId", activity5.goodsId);
                    map.put("courseId", activity5.courseId);
                    String json = new Gson().toJson(map);
                    ((PostRequest) new LoggedPostRequest("https://api.campus.example/api/chili/usergoods/offlineCourseSaveUserInfo",
                            json).tag(activity5)).execute(new ListenerCardCallback(activity5, activity5));
                }
                break;
            }
            case 6: {
                LuckDetailActivity activity = (LuckDetailActivity) this.listener;
                activity.finish();
                break;
            }
            case 7: {
                MainActivity activity11 = (MainActivity) this.listener;
                if (!activity11.clickChecker.isFastClick(null)) {
                    activity11.startActivity(new Intent(activity11, ConversationListActivity.class));
                }
                break;
            }
            case 8: {
                MergeAccountDialogActivity activity9 = (MergeAccountDialogActivity) this.listener;
                // The countdown is cancelled before the screen finishes so it stops ticking. The
                // field is null when no countdown was started.
                CountDownTimer countDownTimer = activity9.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                activity9.finish();
                JVerificationInterface.dismissLoginAuthActivity();
                // Opens phone binding with the oauthType carried over and type fixed at 0.
                Intent intent = new Intent(activity9, BindingPhoneActivity.class);
                intent.putExtra("oauthType", activity9.oauthType);
                intent.putExtra("type", 0);
                activity9.startActivity(intent);
                break;
            }
            case 9: {
                MyCourseActivity activity10 = (MyCourseActivity) this.listener;
                activity10.onSearchClick();
                break;
            }
            case 10: {
                MyclassActivity activity8 = (MyclassActivity) this.listener;
                Intent intent = new Intent(activity8, ClassMembersActivity.class);
                intent.putExtra("courseId", activity8.courseId);
                activity8.startActivity(intent);
                break;
            }
            case 11: {
                NoteEditActivity activity7 = (NoteEditActivity) this.listener;
                // Both length checks use the untrimmed text, but the content that is sent is
                // trimmed. For example, 501 characters shows the second toast and 500 characters
                // passes. Both toasts are centred on the screen.
                if (activity7.etContent.getText().toString().length() == 0) {
                    Toast toast = Toast.makeText(activity7, "\u4f60\u8fd8\u6ca1\u6709\u8f93\u5165\u5185\u5bb9", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (activity7.etContent.getText().toString().length() > 500) {
                    Toast toast = Toast.makeText(activity7,
                            "\u7b14\u8bb0\u5185\u5bb9\u4e0d\u80fd\u8d85\u8fc7500\u5b57", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("questionId", activity7.questionId);
                    map.put("content", activity7.etContent.getText().toString().trim());
                    String json = new Gson().toJson(map);
                    ((PostRequest) new LoggedPostRequest("https://api.campus.example/api/tea/questionnotes/commit",
                            json).tag(activity7)).execute(new SaveNoteCallback(activity7, activity7));
                }
                break;
            }
            case 12: {
                OffLineBuyCourseActivity activity14 = (OffLineBuyCourseActivity) this.listener;
                // Unchecks rbWxpay and checks rbZhifubao, so exactly one of the two options stays
                // selected.
                activity14.rbWxpay.setChecked(false);
                activity14.rbZhifubao.setChecked(true);
                break;
            }
            case 13: {
                OffLineCourseDetailsActivity activity13 = (OffLineCourseDetailsActivity) this.listener;
                // The fast-click guard stops a double tap from opening two DealBuyActivity pages.
                if (!activity13.tracker.isFastClick(null)) {
                    Intent intent = new Intent(activity13, DealBuyActivity.class);
                    intent.putExtra("courseId", activity13.courseId);
                    activity13.startActivity(intent);
                }
                break;
            }
            case 14: {
                PerfectUserInfoActivity1 activity12 = (PerfectUserInfoActivity1) this.listener;
                // Checks run in order: name of at least 2 characters, ID number of exactly 18
                // characters, then mobile number. The first failure sets its field error and
                // stops, so a 17-character ID is flagged even when the phone number is valid.
                if (StringUtils2.textLength(activity12.editname) < 2) {
                    activity12.editname.setError("\u59d3\u540d\u8fc7\u77ed");
                } else if (StringUtils2.textLength(activity12.userID) != 18) {
                    activity12.userID.setError("\u8bf7\u68c0\u67e5\u8eab\u4efd\u8bc1\u53f7");
                } else if (!CommonUtils.isMobileNumber(activity12.editTel.getText().toString())) {
                    activity12.editTel.setError("\u8bf7\u68c0\u67e5\u624b\u673a\u53f7");
                } else {
                    // The three values are saved to PrefsStore before the request is posted, so
                    // they stay stored whatever the signing call returns.
                    PrefsStore.getInstance().putString("deal_user_name", activity12.editname.getText().toString());
                    PrefsStore.getInstance().putString("deal_user_id", activity12.userID.getText().toString());
                    PrefsStore.getInstance().putString("deal_user_phone", activity12.editTel.getText().toString());
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("courseId", activity12.courseId);
                    map.put("idNo", activity12.userID.getText().toString());
                    map.put("phoneNo", activity12.editTel.getText().toString());
                    map.put("realName", activity12.editname.getText().toString());
                    String json = new Gson().toJson(map);
                    ((PostRequest) new LoggedPostRequest("https://api.campus.example/api/celery/courseAgreement/sign/",
                            json).tag(activity12)).execute(new PerfectUserInfoCallback(activity12, activity12));
                }
                break;
            }
            case 15: {
                ResubmitHomeworkActivity activity22 = (ResubmitHomeworkActivity) this.listener;
                activity22.finish();
                break;
            }
            case 16: {
                ScholarshipRankActivity activity21 = (ScholarshipRankActivity) this.listener;
                activity21.finish();
                break;
            }
            case 17: {
                TestInformationActivity activity20 = (TestInformationActivity) this.listener;
                // A fast repeat tap is ignored. Otherwise llSelect is hidden before the articles
                // are reloaded.
                if (!activity20.tracker.isFastClick(null)) {
                    activity20.llSelect.setVisibility(View.GONE);
                    activity20.loadArticles();
                }
                break;
            }
            case 18: {
                UserFlowersActivity activity19 = (UserFlowersActivity) this.listener;
                Intent intent = new Intent(activity19, AchievementRuleActivity.class);
                intent.putExtra("courseId", activity19.courseId);
                activity19.startActivity(intent);
                break;
            }
            case 19: {
                ViewProtocolActivity activity18 = (ViewProtocolActivity) this.listener;
                activity18.finish();
                break;
            }
            case 20: {
                WrongQuestionSearchTopicKeyDetailsActivity activity17 = (WrongQuestionSearchTopicKeyDetailsActivity) this.listener;
                activity17.finish();
                break;
            }
            case 21: {
                BindOtherAccountDialogActivity activity16 = (BindOtherAccountDialogActivity) this.listener;
                activity16.finish();
                break;
            }

            case 22: {
                MaterialsDownloadsActivity activity23 = (MaterialsDownloadsActivity) this.listener;
                activity23.startLoad();
                break;
            }
            case 23: {
                PaperRegistrationActivity activity24 = (PaperRegistrationActivity) this.listener;
                if (!activity24.tracker.isFastClick(null)) {
                    // Shows a two-option picker with ids 0 and 1, preselected from gender. The
                    // choice comes back through ActionListenerAdapter with type 10 on the same
                    // activity.
                    PickerHelper.showOptionPicker(activity24, "\u9009\u62e9\u6027\u522b",
                            Arrays.asList(new GonganAreaBean.Option[]{new GonganAreaBean.Option(0L, "\u7537"),
                                    new GonganAreaBean.Option(1L, "\u5973")}), activity24.gender,
                            new ActionListenerAdapter(activity24, 10));
                }
                break;
            }
            case 24: {
                QuestionAnswerActivity activity25 = (QuestionAnswerActivity) this.listener;
                // Marking is allowed only when a mark store exists, no submission is running, and
                // the display mode is neither analysis nor read-only. Otherwise the tap does
                // nothing.
                if (activity25.markStore != null && !activity25.submitting && !activity25.timeTracker.displayMode.shouldShowAnalysis() && !activity25.timeTracker.displayMode.isReadOnly()) {
                    List<PractiseItemBean$DataBean$ListBean> questions = activity25.questions;
                    if (questions != null) {
                        int index = activity25.position;
                        // The tap is ignored when position does not index into questions.
                        if (index >= 0 && index < questions.size()) {
                            // Once time is up, the timeout dialog is shown and no mark changes.
                            if (activity25.isTimeUp(System.currentTimeMillis())) {
                                activity25.showTimeoutDialog();
                            } else {
                                // 切换当前题目的标记状态
                                PaperMarkStore markStore = activity25.markStore;
                                int questionId = activity25.questions.get(activity25.position).getQuestionId();
                                Set<String> defaultMarks = Collections.emptySet();
                                SharedPreferences prefs = markStore.prefs;
                                String key = markStore.key;
                                Set<String> storedMarks = prefs.getStringSet(key, defaultMarks);
                                // The stored set is copied into a new HashSet because Android's
                                // SharedPreferences forbids modifying the instance that
                                // getStringSet returns.
                                HashSet<String> marks = new HashSet<>(storedMarks);
                                String questionKey = String.valueOf(questionId);
                                // remove returns true when the id was present, so one call both
                                // un-marks and decides. For example, stored {"12","15"} with
                                // question 15 becomes {"12"}, and with question 20 becomes
                                // {"12","15","20"}.
                                if (!marks.remove(questionKey)) {
                                    marks.add(questionKey);
                                }
                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background, then updateMarkButton refreshes the
                                // button.
                                prefs.edit().putStringSet(key, marks).apply();
                                activity25.updateMarkButton();
                            }
                        }
                    }
                }
                break;
            }
            case 25: {
                QuestionBankAnswerReportActivity activity26 =
                        (QuestionBankAnswerReportActivity) this.listener;
                activity26.loadReport();
                break;
            }

            case 26: {
                SvipPaperDetailActivity activity27 = (SvipPaperDetailActivity) this.listener;
                // Nothing happens while a reminder is in progress, while busy, or on a fast repeat
                // tap. Otherwise the action depends on the paper's state, checked in order: not
                // loaded, submitted, not joined, joined but not started, started.
                if (!activity27.reminderInProgress && !activity27.busy && !activity27.tracker.isFastClick(null)) {
                    SacPaperListBean.Paper paper = activity27.paper;
                    // With no paper loaded yet, the tap retries loading its details.
                    if (paper == null) {
                        activity27.loadPaperDetail();
                    } else if (paper.isSubmitted()) {
                        SacPaperListBean.Paper submittedPaper = activity27.paper;
                        // A submitted paper with exam mode 1 and examEnd still 0 shows a toast
                        // instead of the report. Any other submitted paper opens the answer
                        // report, passing the paper and its session id.
                        if (submittedPaper.getExamMode() == 1 && submittedPaper.getExamEnd() == 0) {
                            activity27.showToast("\u8003\u8bd5\u7ed3\u675f5~10\u5206\u949f\u540e\u53ef\u67e5\u770b\u6210\u7ee9\u62a5\u544a");
                        } else {
                            Intent intent = new Intent(activity27, QuestionBankAnswerReportActivity.class);
                            intent.putExtra("extra_question_bank_report_paper", submittedPaper);
                            intent.putExtra("extra_question_bank_record_session_id", submittedPaper.getSessionId());
                            activity27.startActivity(intent);
                        }
                    } else if (!activity27.paper.isJoined()) {
                        // For a paper not yet joined, a confirmed sign-up reloads the details.
                        // Rank 1 first opens the registration form with request code 1002, whose
                        // result returns to this activity. Any other rank signs up directly.
                        if (activity27.signUpConfirmed) {
                            activity27.loadPaperDetail();
                        } else if (activity27.paper.getRank() == 1) {
                            activity27.startActivityForResult(new Intent(activity27, PaperRegistrationActivity.class),
                                    1002);
                        } else {
                            activity27.signUp(null);
                        }
                    } else if (System.currentTimeMillis() < activity27.paper.getStartTime()) {
                        // 考试未开始：有日历权限则添加提醒，否则弹出权限说明
                        if (!activity27.busy) {
                            if (AppUtils.hasPermissions(activity27,
                                    new String[]{"android.permission.READ_CALENDAR",
                                            "android.permission.WRITE_CALENDAR"})) {
                                activity27.setExamReminder();
                            } else {
                                Dialog permissionDialog = activity27.dialog;
                                // A new permission dialog is built only when none exists or the
                                // last one is no longer showing, so repeated taps cannot stack
                                // dialogs. Confirm and cancel both go to listeners of type 1 on
                                // this activity.
                                if (permissionDialog == null || !permissionDialog.isShowing()) {
                                    (activity27.dialog = new PermissionDialog(activity27, 7))
                                            .setConfirmAction(new SvipPaperClickListener(activity27, 1));
                                    activity27.dialog.setCancelAction(new SvipPaperCloseListener(activity27, 1));
                                    activity27.dialog.show();
                                }
                            }
                        }
                    } else {
                        // A joined paper whose start time has passed sets reloadOnResume, then
                        // opens the answer screen with this paper's id, name and session id.
                        activity27.reloadOnResume = true;
                        activity27.startActivity(QuestionAnswerActivity.newPaperIntent(activity27, activity27.paperId,
                                activity27.paper.getPaperName(), null, activity27.paper.getSessionId()));
                    }
                }
                break;
            }
            case 27: {
                BJNewLivingActivity activity28 = (BJNewLivingActivity) this.listener;
                activity28.showGoodsTab(false);
                break;
            }
            case 28: {
                // Here the listener is the download dialog itself, and the tap closes it.
                Dialog dialog = (CardingDownloadDialog) this.listener;
                dialog.dismiss();
                break;
            }
            default:
                // Any type not matched above, including types beyond 28, toggles CourseFragment2's
                // tag popup, so the listener must be that fragment.
                CourseFragment2.toggleTagPopup((CourseFragment2) this.listener);
                break;
        }
    }
}

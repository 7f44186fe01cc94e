/*
 * Shows an answer card for the questions passed in the launching intent and lets the student hand
 * the paper in. Questions are grouped by cardGroupMode. Each cell shows whether it is answered
 * and, in paper mode, whether it carries a locally stored mark. Submitting either opens the report
 * straight away (offline) or posts the answers and then goes to the paper detail page or the
 * report page. A main-thread countdown is rescheduled from submissionDeadline on every resume.
 * Once time runs out, a dialog that cannot be cancelled takes over. The flags submitting, timedOut
 * and submissionFailed decide what the dialog buttons and the back key allow.
 */
package com.ralnotro.student.Activity.questionbank;

import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;

import app.questionbank.AnswerGroupAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import app.listeners.BaseActivity2;

import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.ActionClickListener;
import com.ralnotro.student.Activity.ClickDispatcher;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.PractiseItemBean;
import com.ralnotro.student.modle.question.SacPracticeSubmitBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.ui2.LocalCache;
import app.callbacks2.DeferredTask;
import app.callbacks2.RunnableDispatcher;
import app.callbacks2.TaskRunnable2;
import app.click2.ClickHandler;
import delegate.DelegateFactory;
import app.model2.Timestamp;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui.menu.TipDialog;
import listeners.CardListenerDispatcher;
import app.viewmodel.ActivityStack;
import practice.PaperMarkStore;
import practice.QuestionGrouper;
import practice.ReportMapper;
import practice.ResponseParser;
import practice.AnswerSubmission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.events.EventHub;

import util.LogUtil2;

/**
 * 答题卡页面：展示分组答题卡，处理交卷与考试倒计时。
 */
public class QuestionBankAnswerPaperActivity extends BaseActivity2 {

    // ====== 常量/默认值 ======
    public static final int UNSET_INT = 0;
    
    // ====== 成员变量 ======
    public final ArrayList<PractiseItemBean$DataBean$ListBean> questionList =
            new ArrayList<PractiseItemBean$DataBean$ListBean>();
    /**
     * Title of the source screen, forwarded unchanged to the report page.
     */
    public String sourceTitle;
    /**
     * When true, submitPaper skips the network and opens the report with a null report object.
     */
    public boolean offlineMode;
    /**
     * Browse mode: the finish button is hidden, and submitting, the countdown and the timeout
     * dialog are all skipped.
     */
    public boolean reviewOnly;
    /**
     * Grouping mode handed to QuestionGrouper when the card is built.
     */
    public int cardGroupMode;
    /**
     * Practice session id; it must be greater than 0 for an online submit.
     */
    public long sessionId;
    /**
     * Greater than 0 only when the intent flags a paper report, and it selects paper-mode routing,
     * mark storage and error handling.
     */
    public long paperId;
    /**
     * Duration sent with the submission.
     */
    public int durationSec;
    /**
     * Deadline in epoch milliseconds, compared with System.currentTimeMillis in onResume; 0
     * disables the countdown.
     */
    public long submissionDeadline;
    /**
     * True while a submit request is in flight; it blocks resubmitting and the back key and
     * disables the timeout dialog's confirm button.
     */
    public boolean submitting;
    /**
     * Set once the timeout dialog is requested; this class never resets it.
     */
    public boolean timedOut;
    /**
     * Whether a paper submit failed after the timeout; it controls the dialog button visibility
     * and survives recreation through the saved state.
     */
    public boolean submissionFailed;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted for the time left until the deadline and removed in onPause, onResume and onDestroy,
     * so that at most one is pending.
     */
    public final TaskRunnable2 timeoutRunnable = new TaskRunnable2(this, 27);
    public TipDialog timeoutDialog;
    public TipDialog loadingDialog;
    public TipDialog pendingDialog;
    /**
     * Created only for a paper that is not in browse mode, so every use checks it for null first.
     */
    public PaperMarkStore timer;

    // 更新超时弹窗的交卷按钮状态与按钮显示
    public final void setTimeoutDialogState(boolean enabled) {
        // Acts only on a dialog that is showing; the confirm state follows the argument, but
        // button visibility always follows submissionFailed.
        if (this.timeoutDialog != null && this.timeoutDialog.isShowing()) {
            this.timeoutDialog.setConfirmEnabled(enabled);
            this.timeoutDialog.setButtonsVisible(this.submissionFailed);
        }
    }

    // 清除本地保存的作答记录
    public final void clearSavedAnswers() {
        // Two keys are removed per question, each a fixed prefix joined to the question id, e.g.
        // id 42 gives a key ending in "savePath42".
        LocalCache localCache = LocalCache.getInstance(this);
        for (PractiseItemBean$DataBean$ListBean q : this.questionList) {
            localCache.remove("questionTypeChapterExercisessavePath" + q.getQuestionId());
            localCache.remove("questionTypeChapterExercisesdeletePath" + q.getQuestionId());
        }
    }

    // 打开答题报告页
    public final void openReport(SacPracticeSubmitBean.Report report, List<PractiseItemBean$DataBean$ListBean> items) {
        // Clears the stored marks before leaving, so a finished paper does not keep them.
        if (this.timer != null) {
            this.timer.clear();
        }
        clearSavedAnswers();
        Intent intent = new Intent(this, QuestionBankAnswerReportActivity.class);
        intent.putExtra("extra_question_bank_analysis_actions",
                getIntent().getBooleanExtra("extra_question_bank_analysis_actions", false));
        // Copies the items into an ArrayList, the concrete type put into the intent as the
        // question list.
        intent.putExtra("extra_question_bank_report_questions",
                new ArrayList(items));
        // clearQuestionsForTransport is called before the report goes into the intent; the
        // questions are sent separately in the list extra above.
        if (report != null) {
            report.clearQuestionsForTransport();
        }
        intent.putExtra("extra_question_bank_report", report);
        intent.putExtra("extra_question_bank_paper_report",
                getIntent().getBooleanExtra("extra_question_bank_paper_report", false));
        intent.putExtra("extra_question_bank_report_source_title", this.sourceTitle);
        intent.putExtra("extra_question_bank_report_card_group_mode",
                getIntent().getIntExtra("extra_question_bank_card_group_mode", 0));
        intent.putExtra("extra_question_bank_continue_subject_id",
                QuestionAnswerActivity.readLong(getIntent(),
                        "extra_question_bank_continue_subject_id", 0L));
        intent.putExtra("extra_question_bank_continue_version_id",
                getIntent().getIntExtra("extra_question_bank_continue_version_id", 0));
        intent.putExtra("extra_question_bank_continue_knowledge_id",
                QuestionAnswerActivity.readLong(getIntent(),
                        "extra_question_bank_continue_knowledge_id", 0L));
        intent.putExtra("extra_question_bank_continue_sub_ele_name",
                getIntent().getStringExtra("extra_question_bank_continue_sub_ele_name"));
        intent.putExtra("questionMode",
                getIntent().getIntExtra("questionMode", 0));
        // When the launching intent has no continue count, 25 is forwarded.
        intent.putExtra("extra_question_bank_continue_count",
                getIntent().getIntExtra("extra_question_bank_continue_count", 25));
        startActivity(intent);
        finish();
        // Runs after this activity's own finish, so the tracked activities are closed as well.
        ActivityStack.getInstance().finishTrackedActivities();
    }

    // 返回试卷详情页（非试卷模式直接关闭）
    public final void exitToPaperDetail() {
        // Only a paper goes back to its detail page; the flags bring an existing detail instance
        // to the top instead of stacking a new one.
        long currentPaperId = this.paperId;
        if (currentPaperId > 0L) {
            Intent intent = new Intent(this, SvipPaperDetailActivity.class);
            intent.putExtra("paperId", currentPaperId);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent.addFlags(603979776));
            finish();
        } else {
            finish();
        }
        // Both branches finish the tracked activities too, not just this page.
        ActivityStack.getInstance().finishTrackedActivities();
    }

    // 考试时间结束时弹出交卷/退出确认框
    public final void showTimeoutDialog() {
        // No dialog in browse mode or while the activity is going away.
        if (reviewOnly || isFinishing() || isDestroyed()) {
            return;
        }
        // The pending dialog is dropped and timedOut is set before the duplicate check, so a
        // repeat call, for example from every onResume after the timeout, still keeps this state.
        if (pendingDialog != null) {
            pendingDialog.dismiss();
        }
        pendingDialog = null;
        timedOut = true;
        // Prevents stacking a second timeout dialog over the first.
        if (timeoutDialog != null && timeoutDialog.isShowing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        TipDialog dialog = new TipDialog(this, "考试时间已结束请交卷", null);
        dialog.setConfirm("交卷", new RunnableDispatcher(this, 22), false);
        DeferredTask exitTask = new DeferredTask(this, 13);
        // The dialog's cancel button is relabelled as exit and given its own click handler that
        // receives the dialog.
        TextView cancelButton = dialog.cancelButton;
        cancelButton.setText("退出");
        cancelButton.setOnClickListener(new ClickHandler(20, dialog, exitTask));
        timeoutDialog = dialog;
        // Not cancelable by back or an outside touch, so only its buttons can close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setButtonsVisible(submissionFailed);
        dialog.show();
        // Confirm is enabled only when no submit is already running.
        setTimeoutDialogState(!submitting);
    }

    // 交卷：离线模式直接进入报告页，否则提交到服务器
    public final void submitPaper() {
        // Guards against a double submit while a request is in flight.
        if (reviewOnly || submitting) {
            return;
        }
        if (offlineMode) {
            // The offline report gets a copy of the list and a null report.
            openReport(null, new ArrayList<>(questionList));
            return;
        }
        long sid = sessionId;

        // With no valid session, a paper goes back to its detail page; otherwise the dialog's
        // confirm is re-enabled so the student can try again.
        if (sid <= 0L) {
            Toast.makeText(this, "练习场次无效，请重新进入", Toast.LENGTH_SHORT).show();
            if (paperId > 0L) {
                exitToPaperDetail();
            } else {
                setTimeoutDialogState(true);
            }
            return;
        }
        AnswerSubmission submitRequest =
                AnswerSubmission.create(questionList, sid, durationSec);
        // The flag and the disabled button are set before the request and undone in onFinish.
        submitting = true;
        findViewById(R.id.question_bank_finish_test).setEnabled(false);
        Gson gson = new Gson();
        String json = gson.toJson(submitRequest);
        ((PostRequest) new LoggedPostRequest("https://api.learning.example/api/tea/practice/submit", json)
                .tag(this)).execute(new DialogCallback(this) {

            // 请求结束：恢复交卷按钮
            @Override
            public final void onFinish() {
                // Clears submitting so a failed attempt can be retried; views are touched only
                // while the activity is alive.
                dismissDialog();
                submitting = false;
                if (!isFinishing() && !isDestroyed()) {
                    findViewById(R.id.question_bank_finish_test)
                            .setEnabled(true);
                    setTimeoutDialogState(true);
                }
            }

            // 请求失败
            @Override
            public final void onError(HttpResult<String> response) {
                // The error response is turned into an ApiResult and routed through the shared
                // failure handler.
                if (!isFinishing() && !isDestroyed()) {
                    handleSubmitResult(
                            QuestionBankAnswerPaperActivity.this
                            , ResponseParser.parseFailure(response));
                }
            }

            // 请求成功：试卷模式返回试卷详情，练习模式进入报告页
            @Override
            public final void onSuccess(HttpResult<String> response) {
                if (!isFinishing() && !isDestroyed()) {
                    SacPracticeSubmitBean bean;
                    try {
                        boolean isPaper = paperId > 0L;
                        boolean isFromExerciseRecord =
                                getIntent().getBooleanExtra("extra_from_exercise_record", false);
                        // A paper not opened from the exercise record only checks the raw "code"
                        // field and never builds a report.
                        if (isPaper && !isFromExerciseRecord) {
                            JSONObject resObj = new JSONObject(response.data);
                            // Code 200 clears the marks, posts a Timestamp event when a subject id
                            // is known, wipes the saved answers and returns to the detail page.
                            if (resObj.optInt("code") == 200) {
                                if (timer != null) {
                                    timer.clear();
                                }
                                long subjectId = QuestionAnswerActivity.readLong(getIntent(),
                                        "extra_question_bank_continue_subject_id", 0L);
                                if (subjectId > 0L) {
                                    EventHub.getDefault().post(new Timestamp(subjectId));
                                }
                                clearSavedAnswers();
                                exitToPaperDetail();
                            } else {
                                handleSubmitResult(
                                        QuestionBankAnswerPaperActivity.this,
                                        ResponseParser.parseResult(response.data, "交卷失败"));
                            }
                            // Returning here keeps the paper path away from the report parsing
                            // below.
                            return;
                        }
                        Gson gson = new Gson();
                        bean = gson.fromJson(response.data, SacPracticeSubmitBean.class);
                        if (bean != null && bean.getCode() == 200) {
                            // The timer is non-null here only for a paper opened from the exercise
                            // record.
                            if (timer != null) {
                                timer.clear();
                            }
                        }
                    } catch (JSONException | RuntimeException e) {
                        handleSubmitResult(
                                QuestionBankAnswerPaperActivity.this,
                                ResponseParser.parseResult(response.data, "交卷结果解析失败"));
                        return;
                    }
                    // A report needs code 200 and non-null data; anything else takes the failure
                    // path.
                    if (bean == null || bean.getCode() != 200 || bean.getData() == null) {
                        handleSubmitResult(
                                QuestionBankAnswerPaperActivity.this,
                                ResponseParser.parseResult(response.data, "交卷失败"));
                        return;
                    }
                    long subjectId = QuestionAnswerActivity.readLong(getIntent(),
                            "extra_question_bank_continue_subject_id", 0L);
                    if (subjectId > 0L) {
                        EventHub.getDefault().post(new Timestamp(subjectId));
                    }
                    // The server report is merged with the local questions to build the list shown
                    // on the report page.
                    openReport(bean.getData(), ReportMapper.mergeWithLocal(bean.getData(), questionList));
                }
            }
        });
    }


    // 处理交卷失败的结果
    public static void handleSubmitResult(QuestionBankAnswerPaperActivity page, ResponseParser.ApiResult result) {
        // The message is always shown. For a paper, an expired login leaves for the detail page;
        // otherwise, after a timeout, the dialog buttons are shown and confirm follows submitting.
        // For a non-paper submit, only the toast appears.
        page.showToast(result.message);
        boolean paperSubmit = page.paperId > 0L;
        if (paperSubmit && result.isLoginExpired()) {
            page.exitToPaperDetail();
        } else if (paperSubmit && page.timedOut && !result.isLoginExpired()) {
            page.submissionFailed = true;
            page.setTimeoutDialogState(!page.submitting);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 恢复页面临时状态
        this.submissionFailed = savedInstanceState != null
                && savedInstanceState.getBoolean("timeoutSubmissionFailed", false);


        setContentView(R.layout.activity_question_bank_answer_paper);


        Serializable questionsExtra = getIntent().getSerializableExtra(
                "extra_question_bank_answer_questions");
        // Only an ArrayList extra is read, and elements of any other type are skipped.
        if (questionsExtra instanceof ArrayList) {
            for (Object o : (ArrayList<?>) questionsExtra) {
                if (o instanceof PractiseItemBean$DataBean$ListBean) {
                    questionList.add((PractiseItemBean$DataBean$ListBean) o);
                }
            }
        }
        sourceTitle = getIntent().getStringExtra("extra_question_bank_source_title");
        // Reads the submission extra without storing the result.
        getIntent().getStringExtra("extra_question_bank_submission");
        offlineMode = getIntent().getBooleanExtra("extra_question_bank_offline_mode", false);
        reviewOnly = getIntent().getBooleanExtra("extra_question_bank_review_only", false);
        cardGroupMode = getIntent().getIntExtra("extra_question_bank_card_group_mode", 0);
        sessionId = getIntent().getLongExtra("extra_question_bank_session_id", 0L);
        // The reference id becomes paperId only when the paper-report flag is set; otherwise it
        // stays 0.
        paperId = getIntent().getBooleanExtra("extra_question_bank_paper_report", false)
                ? getIntent().getLongExtra("extra_question_bank_ref_id", 0L)
                : 0L;
        durationSec = getIntent().getIntExtra("extra_question_bank_duration_sec", 0);
        submissionDeadline = getIntent().getLongExtra("extra_question_bank_submission_deadline", 0L);
        if (paperId > 0L && !reviewOnly) {
            timer = new PaperMarkStore(this, paperId, sessionId);
        }


        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_titile = findViewById(R.id.tv_titile);
        iv_back.setVisibility(View.VISIBLE);
        tv_titile.setVisibility(View.VISIBLE);
        tv_titile.setText("答题卡");
        iv_back.setOnClickListener(new ClickDispatcher(this, 16));
        LinearLayout container =
                findViewById(R.id.question_bank_answer_groups);
        ArrayList<AnswerGroupAdapter.AnswerGroup> groups =
                new ArrayList<AnswerGroupAdapter.AnswerGroup>();
        // Each group holds indexes into questionList, which are resolved to items below.
        for (QuestionGrouper.QuestionGroup group : QuestionGrouper.group(cardGroupMode, questionList)) {
            ArrayList<AnswerGroupAdapter.AnswerItem> items =
                    new ArrayList<AnswerGroupAdapter.AnswerItem>();
            for (Integer questionIndex : group.indexes) {
                int index = questionIndex.intValue();
                PractiseItemBean$DataBean$ListBean item =
                        questionList.get(index);
                boolean answered = LogUtil2.isAnswered(item);
                // 试卷模式下读取本地标记过的题目
                boolean marked = false;
                if (timer != null) {
                    Set<String> noMarks = Collections.emptySet();
                    // A question is marked when the string set stored under the timer's key
                    // contains its id as text, e.g. id 42 matches "42"; a missing set counts as
                    // empty.
                    marked = timer.prefs.getStringSet(timer.key, noMarks)
                            .contains(String.valueOf(item.getQuestionId()));
                }
                items.add(new AnswerGroupAdapter.AnswerItem(
                        answered,
                        false,
                        index,
                        marked));
            }
            groups.add(new AnswerGroupAdapter.AnswerGroup(group.title, items));
        }
        CardListenerDispatcher adapter =
                new CardListenerDispatcher(this, 23);
        new AnswerGroupAdapter(this, groups, adapter, false)
                .renderGroups(container);
        findViewById(R.id.question_bank_finish_test).setOnClickListener(
                new ActionClickListener(this, 24));
        // 浏览模式下隐藏交卷入口
        findViewById(R.id.question_bank_finish_test).setVisibility(
                reviewOnly ? View.GONE : View.VISIBLE);
        initSkinAndFont(false, false);
    }

    @Override
    public final void onDestroy() {
        // Stops the countdown and closes every dialog so none outlives the activity's window.
        handler.removeCallbacks(timeoutRunnable);
        if (pendingDialog != null) {
            pendingDialog.dismiss();
        }
        pendingDialog = null;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        if (timeoutDialog != null && timeoutDialog.isShowing()) {
            timeoutDialog.dismiss();
        }
        timeoutDialog = null;
        // The submit request was tagged with this activity, the same object passed here.
        ImageRequests.cancel(this);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The countdown does not run while paused; onResume works out the remaining time again.
        handler.removeCallbacks(timeoutRunnable);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Removes any pending callback first, so a resume never schedules two.
        handler.removeCallbacks(timeoutRunnable);
        // 浏览模式不启动考试倒计时。
        if (!reviewOnly && submissionDeadline > 0L && !timedOut) {
            // For example, a deadline 90 000 ms away posts the callback to run after 90 s, while a
            // deadline already past shows the dialog at once.
            long remainMs = submissionDeadline - System.currentTimeMillis();
            if (remainMs <= 0L) {
                showTimeoutDialog();
            } else {
                handler.postDelayed(timeoutRunnable, remainMs);
            }
        } else if (timedOut) {
            showTimeoutDialog();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("timeoutSubmissionFailed", submissionFailed);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final AppCompatDelegate getDelegate() {
        return DelegateFactory.create(this, this);
    }

    @Override
    public final void onBackPressed() {
        // 提交中或已超时时屏蔽返回键
        if (!submitting && !timedOut) {
            // The back key does nothing while a submit is running or after the time has run out.
            super.onBackPressed();
        }
    }
}

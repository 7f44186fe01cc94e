/*
 * Runs one question-practice session in a ViewPager2 and takes it from loading to submission.
 * initData picks the question source: items already held by the QuestionTimeTracker view model, a
 * list passed in the intent, or a practice-start request whose groups are flattened into list
 * items. initView then builds the pager, timers and bottom buttons. Page changes go through
 * onPositionChanged, which keeps position, questionId and the tracker's per-question timing in
 * step. When isReadOnly() is true (paper mode), a TimeWindow drives the paper clock, a
 * non-cancelable time-up dialog forces submission, and submitExercise posts the answers and opens
 * a report; otherwise submitPaper opens an answer-sheet screen for result. Entry time, restored
 * duration, countdown flag, position and chronometer base survive recreation through
 * onSaveInstanceState and onCreate.
 */
package com.ralnotro.student.Activity.questionbank;

import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.listeners.BaseActivity2;
import app.listeners.SortNumExtractor;

import app.adapter2.PractisePagerAdapter;
import app.callbacks2.DeferredTask;
import app.callbacks2.RunnableDispatcher;
import app.callbacks2.SwitchRunnable;
import app.callbacks2.TaskRunnable2;
import app.callbacks2.UiActionRunnable;
import app.model2.Bucket;
import app.model2.Command;
import app.model2.Timestamp;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.questionbank.listener.FilterPredicate;
import app.questionbank.listener.QuestionAnswerClickListener;
import app.questionbank.listener.ElapsedTimeTickListener;
import app.questionbank.listener.QuestionAnswerTickListener;
import app.questionbank.listener.LogResponseCallback;
import app.storage.ApiUrls;
import app.ui.click.AnswerSubmitAction;
import app.ui.menu.TipDialog;
import app.ui2.EventTracker;
import app.ui2.LocalCache;
import app.ui2.PrefsStore;
import app.ui2.UserActionCache;
import app.logging.LogHelper;
import app.viewmodel.ActivityStack;
import apimodel.PracticeParams;
import practice.AnswerParser;
import practice.PaperMarkStore;
import practice.AnswerSubmission;
import practice.QuestionGrouper;
import practice.ReportMapper;
import practice.ResponseParser;
import practice.TimeWindow;
import timing.QuestionTimeTracker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.ActionClickListener;
import com.ralnotro.student.Activity.ClickActionRouter;
import com.ralnotro.student.Activity.ImageGalleryActivity;
import com.ralnotro.student.Fragment.questionbank.QuestionFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.ExersieResultBean;
import com.ralnotro.student.modle.PractiseItemBean;
import com.ralnotro.student.modle.question.AnswerAnalysisMode;
import com.ralnotro.student.modle.question.QuestionDisplayMode;
import com.ralnotro.student.modle.question.QuestionType;
import com.ralnotro.student.modle.question.SacPaperListBean;
import com.ralnotro.student.modle.question.SacPracticeStartBean;
import com.ralnotro.student.modle.question.SacPracticeSubmitBean;
import com.ralnotro.student.modle.question.UserAnswer;
import com.ralnotro.student.netUrl.ImageRequests;

import app.ui2.CommonUtils;
import common.MapBuilder;
import util.LogUtil2;
import text.StringUtils2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import callback.JsonCallback;
import delegate.DelegateFactory;
import app.click2.ClickHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择题答题页：展示题目、计时、提交并进入答题报告。
 */
public class QuestionAnswerActivity extends BaseActivity2 implements QuestionFragment.QuestionCallbacks {
    /**
     * Fallback start index, used when neither a restored position nor a computed start position
     * applies.
     */
    public static final int DEFAULT_POSITION = 0;

    @BindView(R.id.vp_practice)
    ViewPager2 vpPractice;
    /**
     * An unmodifiable view over timeTracker.items, never a separate copy, so removeQuestion
     * shrinks it by removing from the tracker; null until initData has items and again after
     * onDestroy.
     */
    public List<PractiseItemBean$DataBean$ListBean> questions;
    /**
     * The intent-supplied questions kept for the analysis button. In local report mode they are
     * deduplicated through ApiUrls.unique, and their favorite flags are synced from questions
     * before the activity relaunches itself.
     */
    public ArrayList<PractiseItemBean$DataBean$ListBean> localQuestions;
    public Unbinder unbinder;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    public ImageView markView;
    @BindView(R.id.tv_scratch_paper)
    TextView tvScratchPaper;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_assignment)
    TextView tvAssignment;
    @BindView(R.id.question_timer)
    Chronometer questionTimer;
    @BindView(R.id.radi_main)
    LinearLayout radiMain;
    public TextView wrongRemoveView;
    public Chronometer paperTimer;
    public int subjectElementId;
    public long refId;
    public long subjectId;
    public int subjectVersionId;
    /**
     * Wall-clock time in milliseconds at which the start response arrived in paper mode; 0 on a
     * fresh start and restored from the saved state.
     */
    public long enterTime;
    /**
     * Seconds the server reported as already spent on this session, clamped to at least 0; it is
     * added to the time counted up since enterTime.
     */
    public long restoredDuration;
    /**
     * Once true it stays true: initView ORs in the window's finishedInTime, and the value is
     * saved, so isTimeUp keeps checking the deadline after recreation.
     */
    public boolean countdownActive;
    /**
     * Non-null only after initView has seen a paper; updateTimer and onStart do nothing while it
     * is null.
     */
    public TimeWindow timeWindow;
    /**
     * Stores the set of marked question ids for this paper and session in SharedPreferences. It is
     * created only in paper mode outside REVIEW and cleared after a successful submit.
     */
    public PaperMarkStore markStore;
    public SacPaperListBean.Paper paper;
    /**
     * Tag for the start and paper-detail requests, so onDestroy can cancel them through
     * ImageRequests.cancel; the favorite and submit requests are tagged with the activity itself
     * instead.
     */
    public final Object requestTag = new Object();
    public int questionId;
    public PractisePagerAdapter adapter;
    public boolean localMode;
    public boolean offlineMode;
    /**
     * -1 until questions are loaded. With -1, goToNextQuestion matches neither position < -2 nor
     * position == -2, so it does nothing.
     */
    public int itemCount = -1;
    public int position = DEFAULT_POSITION;
    public TipDialog exitDialog;
    public TipDialog submitDialog;
    public TipDialog incompleteDialog;
    public QuestionTimeTracker timeTracker;
    /**
     * A delayed auto-advance posted on the pager. It is cancelled on page change, pause, submit
     * and destroy so it cannot fire against a different page.
     */
    public AnswerSubmitAction pendingAnswerAction;
    /**
     * True while a submit request is in flight; it blocks clicks, back, repeated submits and
     * enabling the timeout dialog's confirm button.
     */
    public boolean submitting;
    /**
     * Set once the time-up dialog is shown; after that, back and the submit button only re-show
     * that dialog.
     */
    public boolean timedOut;
    /**
     * Saved across recreation; when true, the timeout dialog shows its buttons so the user can
     * retry or exit after a failed forced submit.
     */
    public boolean timeoutSubmitFailed;
    public boolean exitPending;
    /**
     * Tracker timing is entered only while resumed, so a paused screen does not count time against
     * the current question.
     */
    public boolean resumed;
    public String subEleName;
    public int startPosition;
    /**
     * The server session id clamped to int for startSession; the full long value is kept in
     * timeTracker.sessionId.
     */
    public int sessionId;
    /**
     * Question ids with a favorite request in flight. add() returning false turns a repeated tap
     * into a no-op, and refreshCollectionButton disables the button for ids listed here.
     */
    public final HashSet<Integer> favoriteInFlight = new HashSet<>();

    /**
     * Ids in this set disable the wrong-question remove button in refreshCollectionButton.
     */
    public final HashSet<Integer> removingIds = new HashSet<>();

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Every key written here is read back in onCreate, or in initView for the position. The
        // chronometer base is in the elapsedRealtime time base, so restoring it keeps the question
        // clock counting from the original start.
        outState.putLong("state_paper_entered", enterTime);
        outState.putLong("state_paper_restored_duration", restoredDuration);
        outState.putBoolean("state_paper_countdown_active", countdownActive);
        outState.putBoolean("timeoutSubmissionFailed", timeoutSubmitFailed);
        outState.putInt("state_question_position", position);
        if (questionTimer != null) {
            outState.putLong("state_question_timer_base", questionTimer.getBase());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Restored pager position, -1 when none. initView prefers it over startPosition and then
     * resets it, so later initView calls use the computed start position.
     */
    public int pendingPosition = -1;

    /**
     * Shared failure handler for paper submission. In paper mode an expired login sends the user
     * back to the paper detail screen. A time-out failure for another reason marks
     * timeoutSubmitFailed, which reveals the timeout dialog's buttons; its confirm button is
     * enabled only when no submit is still in flight.
     */
    public static void handleSubmitResult(QuestionAnswerActivity activity, ResponseParser.ApiResult result) {
        activity.showToast(result.message);
        if (activity.isReadOnly() && result.isLoginExpired()) {
            activity.openPaperDetail();
        } else if (activity.isReadOnly() && activity.timedOut && !result.isLoginExpired()) {
            activity.timeoutSubmitFailed = true;
            activity.updateTimeoutDialog(!activity.submitting);
        }
    }

    // 读取数值型 extra，int 与 long 均可
    public static long readLong(Intent intent, String key, long defaultValue) {
        // Any missing extras bundle, missing key or non-numeric value yields defaultValue; a
        // String "5" gives the default, an Integer 5 gives 5L.
        Object value;
        if (intent.getExtras() == null) {
            value = null;
        } else {
            value = intent.getExtras().get(key);
        }
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    /**
     * Builds the paper-mode launch intent. The resume session id is added only when positive, and
     * analysis actions are always on for papers.
     */
    public static Intent newPaperIntent(BaseActivity2 activity, long paperId, String pageTitle, String paperType,
                                        long resumeSessionId) {
        Intent intent = new Intent(activity, QuestionAnswerActivity.class);
        intent.putExtra("extra_question_bank_practice_mode", "paper");
        intent.putExtra("extra_question_bank_ref_id", paperId);
        intent.putExtra("extra_question_bank_page_title", pageTitle);
        intent.putExtra("extra_question_bank_paper_type", paperType);
        if (resumeSessionId > 0L) {
            intent.putExtra("extra_question_bank_resume_session_id", resumeSessionId);
        }
        intent.putExtra("extra_question_bank_analysis_actions", true);
        return intent;
    }

    /**
     * Returns silently until a valid current question exists. The button is disabled while that
     * question's favorite request is pending, and its icon and text follow isFav.
     */
    public final void refreshCollectionButton() {
        if (questions == null || position < 0 || position >= questions.size()) return;
        tvCollection.setEnabled(!favoriteInFlight.contains(questions.get(position).getQuestionId()));
        if (wrongRemoveView != null) {
            wrongRemoveView.setEnabled(!removingIds.contains(questions.get(position).getQuestionId()));
        }
        boolean fav = questions.get(position).isFav();
        int favIconRes = fav ? R.drawable.double_one_xin : R.drawable.collection;
        Drawable favIcon = getDrawable(favIconRes);
        if (favIcon != null) {
            // The icon is sized to 20dp in pixels; at density 3.0 that is 60 px square, set as the
            // top compound drawable.
            int sizePx = Math.round(20 * getResources().getDisplayMetrics().density);
            favIcon.setBounds(0, 0, sizePx, sizePx);
            tvCollection.setCompoundDrawables(null, favIcon, null, null);
        }
        if (fav) {
            tvCollection.setText("已收藏");
            tvCollection.setSelected(true);
        } else {
            tvCollection.setText("收藏");
            tvCollection.setSelected(false);
        }
    }

    /**
     * Each call hands back whatever DelegateFactory.create builds for this activity.
     */
    @Override
    public final AppCompatDelegate getDelegate() {
        return DelegateFactory.create(this, this);
    }

    /**
     * The checks are ordered on purpose. A passed deadline shows the timeout dialog before any
     * other rule. Submitting or timed-out states swallow back. Browse and review screens just
     * finish. A sessionless screen clears its per-question cache entries and exits. A real session
     * asks for confirmation first.
     */
    @Override
    public final void onBackPressed() {
        if (isTimeUp(System.currentTimeMillis())) {
            showTimeoutDialog();
            return;
        }
        if (submitting || timedOut) return;
        if (isBrowseMode()) { finish(); return; }
        if (exitPending) return;
        if (timeTracker != null
                && timeTracker.displayMode == QuestionDisplayMode.REVIEW) {
            finish();
            return;
        }
        // 有练习场次（sessionId>0）时提示进度将被保存，否则清理缓存后直接退出
        if (localMode || timeTracker == null || timeTracker.sessionId <= 0) {
            // Removes both cached path entries keyed by each question id, so a later screen does
            // not pick up stale per-question data.
            if (questions != null) {
                LocalCache cache = LocalCache.getInstance(this);
                for (PractiseItemBean$DataBean$ListBean item : questions) {
                    cache.remove("questionTypeChapterExercisessavePath" + item.getQuestionId());
                    cache.remove("questionTypeChapterExercisesdeletePath" + item.getQuestionId());
                }
            }
            finish();
            return;
        }
        Dialog dialog = exitDialog;
        // A new exit dialog is built only when none is showing, so repeated back presses do not
        // stack dialogs.
        if (dialog == null || !dialog.isShowing()) {
            exitDialog = new TipDialog(this, "本次答题进度将被保存，下次可继续作答", null);
            exitDialog.setConfirm(getString(R.string.live_exit_hint_confirm), new DeferredTask(this, 12), true);
            exitDialog.setTitle("确定要退出吗？");
            exitDialog.show();
        }
    }

    /**
     * Binding must come before any view access, and the tracker comes from ViewModelProvider, so
     * it survives configuration changes and initData can reuse its items. In paper mode the paper
     * detail is requested first; other modes call initData directly.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutSubmitFailed = savedInstanceState != null
                && savedInstanceState.getBoolean("timeoutSubmissionFailed", false);
        ActivityStack.getInstance().track(this);
        setContentView(R.layout.activity_brush);
        unbinder = ButterKnife.bind(this);
        timeTracker = new ViewModelProvider(this).get(QuestionTimeTracker.class);
        pendingPosition = savedInstanceState != null
                ? savedInstanceState.getInt("state_question_position", -1) : -1;
        subjectElementId = getIntent().getIntExtra("knowledgeId", 0);
        // refId takes the ref-id extra, else the knowledgeId extra, else 0; readLong accepts
        // either an int or a long stored under these keys.
        refId = readLong(getIntent(), "extra_question_bank_ref_id", readLong(getIntent(), "knowledgeId", 0L));
        subjectId = readLong(getIntent(), "subjectId", 0L);
        subjectVersionId = getIntent().getIntExtra("subjectVersionId", 0);
        subEleName = getIntent().getStringExtra("subEleName");
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        String pageTitle = getIntent().getStringExtra("extra_question_bank_page_title");
        tvTitle.setText(pageTitle != null ? pageTitle : subEleName);
        markView = findViewById(R.id.paper_question_mark);
        markView.setOnClickListener(new ClickActionRouter(this, 24));
        paperTimer = findViewById(R.id.paper_answer_timer);
        wrongRemoveView = findViewById(R.id.tv_wrong_remove);
        wrongRemoveView.setOnClickListener(new QuestionAnswerClickListener(this, 0));
        if (isBrowseMode()) {
            tvAnswer.setVisibility(View.GONE);
            tvAssignment.setVisibility(View.GONE);
            tvCollection.setVisibility(View.VISIBLE);
            wrongRemoveView.setVisibility(isWrongMode() ? View.VISIBLE : View.GONE);
        }
        // On a fresh start these restored paper-clock values default to 0 and false.
        enterTime = savedInstanceState == null ? 0
                : savedInstanceState.getLong("state_paper_entered", 0);
        restoredDuration = savedInstanceState == null ? 0
                : savedInstanceState.getLong("state_paper_restored_duration", 0);
        countdownActive = savedInstanceState != null
                && savedInstanceState.getBoolean("state_paper_countdown_active", false);
        // The per-question chronometer runs only in modes that are neither paper, browse nor local
        // report. Paper mode shows its own timer from initView instead.
        if (isReadOnly() || isBrowseMode() || hasLocalQuestions()) {
            questionTimer.setVisibility(View.GONE);
        } else {
            // A fresh start uses now as the base, so the clock shows 00:00; a restored base keeps
            // the earlier elapsed time.
            long base = savedInstanceState == null ? SystemClock.elapsedRealtime()
                    : savedInstanceState.getLong("state_question_timer_base", SystemClock.elapsedRealtime());
            questionTimer.setBase(base);
            questionTimer.setOnChronometerTickListener(new ElapsedTimeTickListener());
            questionTimer.start();
        }
        if (isReadOnly()) {
            long paperId = getIntent().getLongExtra("extra_question_bank_ref_id", refId);
            // A missing or non-positive paper id ends the screen before any request is made.
            if (paperId <= 0) {
                showToast("试卷信息无效");
                finish();
            } else {
                HttpParams params = new HttpParams();
                params.put("paperId", paperId);
                ((GetRequest) ImageRequests.get(
                        "https://api.questionbank.example/api/tea/sac/paper/detail", params)
                        .tag(requestTag))
                        .execute(new QuestionDetailCallback(this, this));
            }
        } else {
            initData();
        }
        initSkinAndFont(true, false);
    }

    /**
     * True only for a browse screen whose practice mode is "wrong".
     */
    public final boolean isWrongMode() {
        return isBrowseMode()
                && "wrong".equals(getIntent().getStringExtra("extra_question_bank_practice_mode"));
    }

    /**
     * Compares wall-clock milliseconds to the paper end time; false whenever the countdown is
     * inactive or the paper is unknown.
     */
    public final boolean isTimeUp(long now) {
        return countdownActive && paper != null && now >= paper.getEndTime();
    }

    /**
     * Needs both the browse flag and a practice mode of "favorite" or "wrong"; with mode "chapter"
     * and the flag set, the result is false.
     */
    public final boolean isBrowseMode() {
        String practiceMode = getIntent().getStringExtra("extra_question_bank_practice_mode");
        return getIntent().getBooleanExtra("extra_question_book_browse", false)
                && ("favorite".equals(practiceMode) || "wrong".equals(practiceMode));
    }

    /**
     * Browse always reveals after each question and paper mode always uses value 0. Otherwise an
     * explicit questionAnalysisMode wins, with a default of 1 when questionMode is 1 and 0 for
     * anything else (questionMode 2 gives 0). The start response may rewrite questionMode and
     * remove questionAnalysisMode, which changes later results.
     */
    public final AnswerAnalysisMode getAnalysisMode() {
        if (isBrowseMode()) {
            return AnswerAnalysisMode.AFTER_EACH_QUESTION;
        }
        if (isReadOnly()) {
            return AnswerAnalysisMode.fromValue(0);
        }
        int defaultMode = getIntent().getIntExtra("questionMode", 0) == 1 ? 1 : 0;
        return AnswerAnalysisMode.fromValue(getIntent().getIntExtra("questionAnalysisMode", defaultMode));
    }

    /**
     * Clears the pending-exit flag and the exit dialog first. If the deadline has passed by then,
     * the timeout dialog replaces the exit, and finish runs only when the activity is still alive.
     */
    public final void finishExit() {
        exitPending = false;
        Dialog dialog = exitDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                exitDialog.dismiss();
            }
            exitDialog = null;
        }
        if (isTimeUp(System.currentTimeMillis())) {
            showTimeoutDialog();
            return;
        }
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    /**
     * Validates the current question, drops repeat taps through favoriteInFlight and posts the
     * requested state. The UI follows only the server's returned value, and onFinish always
     * releases the in-flight id.
     */
    public final void toggleFavorite(boolean favorite) {
        if (questions == null || position < 0 || position >= questions.size()) return;
        PractiseItemBean$DataBean$ListBean item = questions.get(position);
        int questionId = item.getQuestionId();
        long currentSubjectId = subjectId;
        if (currentSubjectId <= 0 || questionId <= 0) {
            showToast("题目信息无效，请重新进入");
            return;
        }
        // add returns false when this question already has a request pending, so a second tap
        // sends nothing.
        if (!favoriteInFlight.add(questionId)) return;
        refreshCollectionButton();
        HashMap<String, Object> body = new HashMap<>();
        body.put("subjectId", currentSubjectId);
        body.put("questionId", (long) questionId);
        body.put("favorited", favorite);
        if (item.getSubjectElementId() > 0)
            body.put("elementId", (long) item.getSubjectElementId());
        String json = StringUtils2.joinParams(body);
        ((PostRequest) new LoggedPostRequest(
                "https://api.questionbank.example/api/tea/sac/favorite", json).tag(this))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        // Callbacks can arrive after the screen has started finishing, so every
                        // branch checks before touching views.
                        if (isFinishing() || isDestroyed()) return;
                        try {
                            JSONObject root = new JSONObject(result.data);
                            JSONObject data = root.optJSONObject("data");
                            if (root.optInt("code") != 200) {
                                showToast(root.optString("msg", "收藏操作失败，请重试"));
                                return;
                            }
                            // The response must echo the same question id and a real boolean; a
                            // string "true" in favorited fails the instanceof check and shows the
                            // error toast.
                            if (data == null || data.optLong("questionId") != questionId
                                    || !(data.opt("favorited") instanceof Boolean)) {
                                showToast("收藏状态返回异常，请重试");
                                return;
                            }
                            boolean serverFavorited = data.getBoolean("favorited");
                            // Every list entry with this id is updated, covering a question that
                            // appears more than once.
                            for (PractiseItemBean$DataBean$ListBean it : questions) {
                                if (it.getQuestionId() == questionId) it.setFav(serverFavorited);
                            }
                            refreshCollectionButton();
                            showToast(serverFavorited ? "收藏成功" : "已取消收藏");
                            // 收藏浏览模式下取消收藏后从列表中移除该题
                            if (!serverFavorited
                                    && isBrowseMode()
                                    && "favorite".equals(
                                    getIntent().getStringExtra("extra_question_bank_practice_mode"))) {
                                removeQuestion(QuestionAnswerActivity.this, questionId);
                            }
                        } catch (Exception e) {
                            showToast("收藏操作失败，请重试");
                        }
                    }

                    @Override
                    public void onError(HttpResult<String> errorResult) {
                        if (isFinishing() || isDestroyed()) return;
                        showToast("网络异常，收藏操作失败");
                    }

                    @Override
                    public void onFinish() {
                        // Removal comes before the lifecycle check so the id never stays blocked,
                        // even when the screen is gone.
                        favoriteInFlight.remove(questionId);
                        if (isFinishing() || isDestroyed()) return;
                        refreshCollectionButton();
                    }
                });
    }

    /**
     * Removes one question from every tracker map, bumps the tracker's version LiveData and tells
     * the adapter. The screen finishes when nothing is left; otherwise it tries to stay on the
     * question that was showing. Example: with 5 items, viewing index 2 and removing that same
     * question, the id is gone, the target is min(2, 3) = 2, and the next question is shown.
     */
    public static void removeQuestion(QuestionAnswerActivity activity, int questionId) {
        // 先记住当前页的题目，移除后优先恢复到该题
        int currentItem = activity.vpPractice.getCurrentItem();
        int savedId = currentItem >= 0 && currentItem < activity.questions.size()
                ? activity.questions.get(currentItem).getQuestionId() : questionId;
        QuestionTimeTracker state = activity.timeTracker;
        // A negative index means the id is not in the tracker, so nothing changes and the pager is
        // untouched.
        int index = state.indexOfQuestion(questionId);
        if (index < 0) {
            index = -1;
        } else {
            state.items.remove(index);
            state.questionsById.remove(Integer.valueOf(questionId));
            state.answersById.remove(Integer.valueOf(questionId));
            state.enterTimes.remove(Integer.valueOf(questionId));
            state.durations.remove(Integer.valueOf(questionId));
            state.questionExtras.remove(questionId);
            // Resets currentId to the sentinel so time is no longer attributed to a question that
            // no longer exists.
            if (state.currentId == questionId) {
                state.currentId = Integer.MIN_VALUE;
            }
            // A null version starts at 1; otherwise it is incremented so observers see the change.
            Integer version = state.version.getValue();
            state.version.setValue(version == null ? 1 : version + 1);
        }
        if (index >= 0) {
            // questions is a view of tracker.items, so its size already reflects the removal.
            activity.itemCount = activity.questions.size();
            activity.adapter.notifyItemRemoved(index);
            if (activity.questions.isEmpty()) {
                activity.position = 0;
                activity.finish();
            } else {
                // 原题不在时停在被移除位置附近
                int restoreId = savedId;
                int target = activity.timeTracker.indexOfQuestion(restoreId);
                if (target < 0) target = Math.min(index, activity.questions.size() - 1);
                activity.vpPractice.setCurrentItem(target, false);
                activity.onPositionChanged(target);
            }
        }
    }

    /**
     * The clear-top and single-top flags bring an existing detail screen forward instead of
     * stacking a new one, and this screen finishes.
     */
    public final void openPaperDetail() {
        long paperId = getIntent().getLongExtra("extra_question_bank_ref_id", refId);
        Intent intent = new Intent(this, SvipPaperDetailActivity.class);
        intent.putExtra("paperId", paperId);
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }


    /**
     * When finishedInTime is false the clock counts up (seconds since startTime plus elapsed);
     * when true it counts down to endTime. After the deadline it shows 0, stops and raises the
     * timeout dialog. Example: a start 10 000 ms ago with elapsed 50 gives 60 seconds, shown as
     * "01:00".
     */
    public final void updateTimer() {
        if (timeWindow == null) return;
        long now = System.currentTimeMillis();
        boolean timeUp = isTimeUp(now);
        long seconds;
        if (!timeUp) {
            TimeWindow window = timeWindow;
            // The fallback when now minus startTime overflows to a negative value: Long.MAX_VALUE
            // milliseconds expressed in seconds.
            seconds = 9223372036854775L;
            if (!window.finishedInTime) {
                // 正计时：进入后的秒数加上恢复的时长，溢出时取最大值
                if (now <= window.startTime) {
                    seconds = 0;
                } else {
                    long diff = now - window.startTime;
                    if (diff >= 0) {
                        seconds = diff / 1000;
                    }
                }
                // Adding elapsed is skipped when it would overflow; the result is capped at
                // Long.MAX_VALUE.
                long limit = Long.MAX_VALUE - seconds;
                if (window.elapsed >= limit) {
                    seconds = Long.MAX_VALUE;
                } else {
                    seconds += window.elapsed;
                }
            } else {
                // 倒计时：距离结束时间的剩余秒数
                if (window.endTime > now) {
                    long diff = window.endTime - now;
                    if (diff >= 0) {
                        seconds = diff / 1000;
                    }
                } else {
                    seconds = 0;
                }
            }
        } else {
            seconds = 0;
        }
        seconds = Math.max(0, seconds);
        // Below an hour the format is minutes:seconds, so 59 shows "00:59"; from 3600 up it adds
        // hours, so 3725 shows "01:02:05".
        String text = seconds >= 3600
                ? String.format(Locale.CHINA, "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
        paperTimer.setText(text);
        // The accessibility text names remaining time during a countdown and time used otherwise.
        paperTimer.setContentDescription((countdownActive ? "考试剩余时间 " : "本次答题用时 ") + text);
        if (timeUp) {
            paperTimer.stop();
            showTimeoutDialog();
        }
    }

    /**
     * The mark button appears only in paper mode with a mark store outside REVIEW. The marked
     * state is read from the stored string set, where ids are kept as strings.
     */
    public final void updateMarkButton() {
        boolean visible = isReadOnly()
                && markStore != null
                && timeTracker.displayMode != QuestionDisplayMode.REVIEW;
        markView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible || questions == null || position < 0 || position >= questions.size()) return;
        int currentId = questions.get(position).getQuestionId();
        boolean marked = markStore.prefs.getStringSet(markStore.key, Collections.emptySet())
                .contains(String.valueOf(currentId));
        markView.setSelected(marked);
        markView.setImageResource(marked
                ? R.drawable.ic_paper_question_marked
                : R.drawable.ic_paper_question_unmarked);
        markView.setContentDescription(marked ? "已标记，点击取消标记" : "标记当前题目");
    }

    /**
     * Called by the pager callback and by removeQuestion. It cancels any pending auto-advance
     * first so it cannot jump from the new page, then enters tracker timing only while resumed.
     */
    public final void onPositionChanged(int index) {
        if (questions == null || index < 0 || index >= questions.size()) return;
        cancelPendingAnswerAction();
        position = index;
        questionId = questions.get(index).getQuestionId();
        subjectElementId = questions.get(index).getSubjectElementId();
        if (resumed) timeTracker.enterQuestion(questionId);
        refreshCollectionButton();
        updateMarkButton();
    }

    /**
     * Paper mode only, and a no-op once the screen is finishing. Repeat calls while the timeout
     * dialog is already showing return early, so each tick does not stack dialogs. Otherwise it
     * drops the incomplete, exit and submit dialogs and shows a non-cancelable dialog with submit
     * and exit actions.
     */
    public final void showTimeoutDialog() {
        if (!isReadOnly() || isFinishing() || isDestroyed()) return;
        Dialog incomplete = incompleteDialog;
        if (incomplete != null) incomplete.dismiss();
        incompleteDialog = null;
        if (timedOut && submitDialog != null && submitDialog.isShowing()) return;
        timedOut = true;
        Dialog exit = exitDialog;
        if (exit != null && exit.isShowing()) exit.dismiss();
        exitDialog = null;
        Dialog dialog = submitDialog;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        TipDialog timeout = new TipDialog(this, "考试时间已结束请交卷", null);
        timeout.setConfirm("交卷", new TaskRunnable2(this, 26), false);
        RunnableDispatcher exitAction = new RunnableDispatcher(this, 21);
        TextView cancelButton = timeout.cancelButton;
        cancelButton.setText("退出");
        cancelButton.setOnClickListener(new ClickHandler(20, timeout, exitAction));
        submitDialog = timeout;
        timeout.setCancelable(false);
        timeout.setCanceledOnTouchOutside(false);
        // Buttons are visible only after a forced submit has failed; the confirm button is enabled
        // only when no submit is in flight.
        timeout.setButtonsVisible(timeoutSubmitFailed);
        timeout.show();
        updateTimeoutDialog(!submitting);
    }

    /**
     * Acts only while the timeout dialog is showing; the argument enables or disables its confirm
     * button.
     */
    public final void updateTimeoutDialog(boolean forceMode) {
        if (timedOut && submitDialog != null && submitDialog.isShowing()) {
            submitDialog.setConfirmEnabled(forceMode);
            submitDialog.setButtonsVisible(timeoutSubmitFailed);
        }
    }

    /**
     * Paper-mode submission, with one request in flight at most. Durations are refreshed first so
     * the body holds the latest per-question and total time. A non-positive session id sends the
     * user back to the paper detail screen. On success it clears marks, builds the report intent,
     * posts a sticky Timestamp, clears per-question cache entries, and opens the report or the
     * detail screen.
     */
    public final void submitExercise() {
        if (!isReadOnly() || submitting || isFinishing() || isDestroyed()) return;
        cancelPendingAnswerAction();
        timeTracker.refreshDurations();
        long sessionId = timeTracker.sessionId;
        if (sessionId <= 0) {
            showToast("练习场次无效，请重新进入");
            openPaperDetail();
            return;
        }
        // The snapshot is used for the body and again in the success handler, for merging the
        // report and clearing cache entries.
        ArrayList<PractiseItemBean$DataBean$ListBean> submitItems = new ArrayList<>(questions);
        AnswerSubmission body = AnswerSubmission.create(submitItems, sessionId, timeTracker.getTotalSeconds());
        submitting = true;
        // Disabled until onFinish, so the submit button cannot send a second request.
        findViewById(R.id.tv_assignment).setEnabled(false);
        String json = new Gson().toJson(body);
        ((PostRequest) new LoggedPostRequest(
                "https://api.questionbank.example/api/tea/sac/practice/submit", json).tag(this))
                .execute(new DialogCallback(this) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (isFinishing() || isDestroyed()) return;
                        try {
                            // A non-200 code or a null report goes through handleSubmitResult,
                            // which may enable the retry button of the timeout dialog.
                            if (new JSONObject(result.data).optInt("code") != 200) {
                                handleSubmitResult(QuestionAnswerActivity.this,
                                        ResponseParser.parseResult(result.data, "交卷失败，请重试"));
                                return;
                            }
                            PaperMarkStore store = markStore;
                            if (store != null) store.clear();
                            // The report screen is skipped when the screen was opened from the
                            // exercise record; the user then returns to the paper detail screen.
                            boolean reportMode = isReadOnly()
                                    && !getIntent().getBooleanExtra("extra_from_exercise_record", false);
                            Intent reportIntent = null;
                            if (reportMode) {
                                SacPracticeSubmitBean.Report report = new Gson()
                                        .fromJson(result.data, SacPracticeSubmitBean.class).getData();
                                if (report == null) {
                                    handleSubmitResult(QuestionAnswerActivity.this,
                                            ResponseParser.parseResult(result.data, "交卷失败，请重试"));
                                    return;
                                }
                                ArrayList<PractiseItemBean$DataBean$ListBean> reportItems =
                                        new ArrayList<>(ReportMapper.mergeWithLocal(report, submitItems));
                                // The merged question list travels under its own extra, separate
                                // from the report object.
                                report.clearQuestionsForTransport();
                                reportIntent = new Intent(QuestionAnswerActivity.this,
                                        QuestionBankAnswerReportActivity.class);
                                reportIntent.putExtra("extra_question_bank_report", report);
                                reportIntent.putExtra("extra_question_bank_report_questions", reportItems);
                                reportIntent.putExtra("extra_question_bank_paper_report", true);
                                reportIntent.putExtra("extra_question_bank_analysis_actions", true);
                                reportIntent.putExtra("extra_question_bank_report_source_title",
                                        tvTitle.getText().toString());
                                // A paper showType of 2 maps to card group mode 1; any other
                                // value, or no paper, maps to 2.
                                reportIntent.putExtra("extra_question_bank_report_card_group_mode",
                                        paper != null && paper.getShowType() == 2 ? 1 : 2);
                            }
                            if (subjectId > 0) EventBus.getDefault().postSticky(new Timestamp(subjectId));
                            LocalCache cache = LocalCache.getInstance(QuestionAnswerActivity.this);
                            for (PractiseItemBean$DataBean$ListBean item : submitItems) {
                                cache.remove("questionTypeChapterExercisessavePath" + item.getQuestionId());
                                cache.remove("questionTypeChapterExercisesdeletePath" + item.getQuestionId());
                            }
                            if (reportIntent != null) {
                                startActivity(reportIntent);
                                finish();
                            } else {
                                openPaperDetail();
                            }
                        } catch (JSONException | RuntimeException exception) {
                            handleSubmitResult(QuestionAnswerActivity.this,
                                    ResponseParser.parseResult(result.data, "交卷结果解析失败，请重试"));
                        }
                    }

                    @Override
                    public void onError(HttpResult<String> errorResult) {
                        if (isFinishing() || isDestroyed()) return;
                        handleSubmitResult(QuestionAnswerActivity.this, ResponseParser.parseFailure(errorResult));
                    }

                    @Override
                    public void onFinish() {
                        // Runs on success and on failure, so submitting is always reset and the
                        // controls come back when the screen is still alive.
                        dismissDialog();
                        submitting = false;
                        if (isFinishing() || isDestroyed()) return;
                        findViewById(R.id.tv_assignment).setEnabled(true);
                        updateTimeoutDialog(true);
                    }
                });
    }

    /**
     * Chooses the question source in order. Items already held by the tracker win with no request.
     * A non-empty intent list is shown locally with session 0. Otherwise a practice-start request
     * is posted, and its response is flattened, grouped and handed to the tracker before initView
     * runs.
     */
    public final void initData() {
        timeTracker.refreshDurations();
        // The tracker outlives recreation, so a restored screen reuses its items and session
        // instead of starting a new one.
        if (!Collections.unmodifiableList(timeTracker.items).isEmpty()) {
            timeTracker.refreshDurations();
            questions = Collections.unmodifiableList(timeTracker.items);
            itemCount = questions.size();
            localMode = getIntent().hasExtra("extra_question_bank_local_questions");
            if (localMode) {
                localQuestions = new ArrayList<>();
                Object value = getIntent().getSerializableExtra("extra_question_bank_local_questions");
                if (value instanceof ArrayList) {
                    for (Object item : (ArrayList<?>) value) {
                        if (item instanceof PractiseItemBean$DataBean$ListBean)
                            localQuestions.add((PractiseItemBean$DataBean$ListBean) item);
                    }
                }
            }
            // offlineMode is true only when the list did not come from the intent and there is no
            // positive session id.
            offlineMode = !(localMode || timeTracker.sessionId > 0);
            startPosition = pendingPosition >= 0 ? pendingPosition : DEFAULT_POSITION;
            initView();
            return;
        }
        Object value = getIntent().getSerializableExtra("extra_question_bank_local_questions");
        if (value instanceof ArrayList) {
            ArrayList<PractiseItemBean$DataBean$ListBean> incomingQuestions = new ArrayList<>();
            for (Object item : (ArrayList<?>) value) {
                if (item instanceof PractiseItemBean$DataBean$ListBean)
                    incomingQuestions.add((PractiseItemBean$DataBean$ListBean) item);
            }
            // In local report mode the list is deduplicated and kept as localQuestions; with the
            // wrong-analysis flag only wrong answers are shown.
            if (hasLocalQuestions()) {
                incomingQuestions = localQuestions = new ArrayList<>(ApiUrls.unique(incomingQuestions));
                if (getIntent().getBooleanExtra("extra_wrong_analysis", false))
                    incomingQuestions = LogUtil2.filterWrongAnswers(localQuestions);
            }
            if (!incomingQuestions.isEmpty()) {
                localMode = true;
                radiMain.setVisibility(View.VISIBLE);
                // questionMode defaults to 1, which opens the local list in REVIEW; any other
                // value opens it for answering.
                QuestionDisplayMode mode = getIntent().getIntExtra("questionMode", 1) == 1
                        ? QuestionDisplayMode.REVIEW
                        : QuestionDisplayMode.DOING;
                timeTracker.startSession(incomingQuestions, 0, mode, getAnalysisMode(), null);
                timeTracker.refreshDurations();
                questions = Collections.unmodifiableList(timeTracker.items);
                itemCount = questions.size();
                // The requested start index is clamped into range: 10 with 4 questions gives 3,
                // and -2 gives 0.
                startPosition = Math.max(0, Math.min(
                        getIntent().getIntExtra("extra_question_bank_start_position", 0),
                        incomingQuestions.size() - 1));
                initView();
                return;
            }
        }
        String mode = getIntent().getStringExtra("extra_question_bank_practice_mode");
        long requestRefId = getIntent().getLongExtra("extra_question_bank_ref_id", refId);
        String answerMode = getAnalysisMode().revealsAfterEachQuestion()
                ? "recite" : "practice";
        int questionCount = getIntent().getIntExtra("questionCount", 25);
        Map<String, Object> params = new LinkedHashMap<>();
        // A blank or missing mode means "chapter"; other values are trimmed and lower-cased, so "
        // Paper " becomes "paper".
        String practiceMode = mode == null || mode.trim().isEmpty()
                ? "chapter" : mode.trim().toLowerCase(Locale.ROOT);
        params.put("subjectId", subjectId);
        params.put("practiceMode", practiceMode);
        params.put("answerMode", "paper".equals(practiceMode)
                ? "practice" : answerMode);
        // refId is sent except in smart mode, and then only when positive or when the mode is
        // chapter or paper.
        if (!"smart".equals(practiceMode)
                && (requestRefId > 0 || "chapter".equals(practiceMode)
                || "paper".equals(practiceMode))) {
            params.put("refId", requestRefId);
        }
        if (!"paper".equals(practiceMode)) {
            // Count rules: 0 or less becomes 20, above 100 becomes 100 (150 gives 100); paper
            // requests carry no count.
            params.put("questionCount", questionCount <= 0 ? 20 : Math.min(questionCount, 100));
        }
        params.put("resume", true);
        DialogCallback callback = new DialogCallback(this) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                if (isFinishing() || isDestroyed()) return;
                Gson gson = new Gson();
                SacPracticeStartBean bean;
                try {
                    bean = gson.fromJson(result.data, SacPracticeStartBean.class);
                } catch (JsonSyntaxException e) {
                    e.getMessage();
                    showToast("试题数据解析失败");
                    return;
                }
                // A null body, a non-200 code or missing data stops here with the server message
                // or a generic toast.
                if (bean == null || bean.getCode() != 200 || bean.getData() == null) {
                    showToast(bean != null && bean.getMsg() != null ? bean.getMsg() : "试题生成失败");
                    return;
                }
                SacPracticeStartBean.PracticeData pd = bean.getData();
                // Paper mode stamps the entry time and takes the server's spent seconds as
                // restoredDuration for the paper clock.
                if (isReadOnly()) {
                    enterTime = System.currentTimeMillis();
                    restoredDuration = pd.getDurationSec() == null ? 0
                            : Math.max(0, pd.getDurationSec());
                }
                // Only a non-paper reveal-after-each session may run without a session id; every
                // other case with no session aborts.
                offlineMode = !isReadOnly()
                        && getAnalysisMode().revealsAfterEachQuestion()
                        && pd.getSessionId() <= 0;
                if (!offlineMode && pd.getSessionId() <= 0) {
                    showToast("练习场次无效，请返回刷新后重试");
                    return;
                }
                // A non-zero status means the session can no longer be answered.
                if (pd.getStatus() != 0) {
                    showToast("该练习已结束，请返回记录列表刷新");
                    return;
                }
                // The server's answer mode overrides the intent. With questionAnalysisMode
                // removed, getAnalysisMode derives the mode from questionMode from here on.
                if (!TextUtils.isEmpty(pd.getAnswerMode())) {
                    getIntent().putExtra("questionMode", "recite".equals(pd.getAnswerMode())
                            ? 1 : 0);
                    getIntent().removeExtra("questionAnalysisMode");
                }
                // The server's count is preferred and then normalised with the same 20 and 100
                // rules, so later requests and the saved action use it.
                int returnedLimit = pd.getRequestedQuestionCount() > 0
                        ? pd.getRequestedQuestionCount()
                        : getIntent().getIntExtra("questionCount", 25);
                getIntent().putExtra("questionCount",
                        returnedLimit <= 0 ? 20 : Math.min(returnedLimit, 100));
                if (pd.getPracticeMode() != null) getIntent().putExtra("extra_question_bank_practice_mode",
                        pd.getPracticeMode().trim().toLowerCase(Locale.ROOT));
                SacPracticeStartBean.PracticeData groupsData = bean.getData();
                List<PractiseItemBean$DataBean$ListBean> items;
                // Each group's questions are flattened in order and share the group's material
                // text, or "" without one. Ids outside 1 to Integer.MAX_VALUE are skipped, element
                // ids out of range become 0, durations are clamped to 0 or more, and options keep
                // their key order.
                if (groupsData != null && groupsData.getGroups() != null) {
                    ArrayList<PractiseItemBean$DataBean$ListBean> flattened = new ArrayList<>();
                    for (SacPracticeStartBean.PracticeGroup group : groupsData.getGroups()) {
                        if (group != null && group.getQuestions() != null && !group.getQuestions().isEmpty()) {
                            SacPracticeStartBean.Material material = group.getMaterial();
                            String materialContent = material != null && material.getContent() != null
                                    ? material.getContent() : "";
                            for (SacPracticeStartBean.PracticeQuestion question : group.getQuestions()) {
                                if (question != null) {
                                    long id = question.getQuestionId();
                                    if (id > 0 && id <= Integer.MAX_VALUE) {
                                        PractiseItemBean$DataBean$ListBean item = new PractiseItemBean$DataBean$ListBean();
                                        item.setQuestionId((int) question.getQuestionId());
                                        item.setAnswerId(question.getAnswerId());
                                        item.setSortNum(question.getSortNum());
                                        item.setDurationSec(Math.max(0L, question.getDurationSec()));
                                        item.setQuestionType(question.getQuestionType());
                                        item.setPaperQuestionType(question.getPaperQuestionType());
                                        long elementId = question.getElementId();
                                        item.setSubjectElementId(elementId > 0 && elementId <= Integer.MAX_VALUE
                                                ? (int) elementId : 0);
                                        item.setElementName(question.getElementName());
                                        item.setSubject(question.getSubject());
                                        item.setAnalyse(question.getAnalyse());
                                        item.setNote(question.getNote());
                                        item.setVideoAnalysis(question.getVideoAnalysis());
                                        item.setResult(AnswerParser.parseAnswers(question.getAnswer()));
                                        List<SacPracticeStartBean.Option> options = question.getOptionList();
                                        Map<String, String> optionMap = new LinkedHashMap<>();
                                        if (options != null) {
                                            for (SacPracticeStartBean.Option option : options) {
                                                if (option != null && option.getOptionKey() != null) {
                                                    optionMap.put(option.getOptionKey(), option.getTitle());
                                                }
                                            }
                                        }
                                        item.setOption(optionMap);
                                        item.setFav(question.isFavorited());
                                        // A saved user answer is restored only when the question
                                        // is marked as answered.
                                        if (question.getIsAnswered() == 1 && question.getUserAnswer() != null) {
                                            item.setAnswerOption(question.getUserAnswer());
                                        }
                                        item.setMaterial(materialContent);
                                        flattened.add(item);
                                    }
                                }
                            }
                        }
                    }
                    // Items are reordered by the int key from SortNumExtractor only when every
                    // item passes FilterPredicate; otherwise the server order stays.
                    if (flattened.stream().allMatch(new FilterPredicate(2))) {
                        flattened.sort(Comparator.comparingInt(new SortNumExtractor(1)));
                    }
                    items = flattened;
                } else {
                    items = Collections.emptyList();
                }
                SacPaperListBean.Paper currentPaper = paper;
                // With a known paper, items are grouped by its show type (2 gives 1, otherwise 2);
                // without one the flattened order is used as is.
                List<PractiseItemBean$DataBean$ListBean> grouped = currentPaper != null
                        ? QuestionGrouper.groupItems(currentPaper.getShowType() == 2 ? 1 : 2, items)
                        : items;
                // An empty result on a browse screen shows an empty-state view with a tap action;
                // other modes just show a toast.
                if (grouped.isEmpty()) {
                    if (isBrowseMode()) {
                        vpPractice.setVisibility(View.GONE);
                        radiMain.setVisibility(View.GONE);
                        TextView empty = findViewById(R.id.question_book_empty);
                        String tip = isWrongMode() ? "暂无错题" : "暂无收藏题目";
                        empty.setText(tip.concat("，点击返回知识结构"));
                        empty.setVisibility(View.VISIBLE);
                        empty.setOnClickListener(new ActionClickListener(
                                QuestionAnswerActivity.this, 23));
                        return;
                    }
                    showToast("暂无可练习题目");
                    return;
                }
                radiMain.setVisibility(View.VISIBLE);
                // A session id above Integer.MAX_VALUE is clamped for the int field; the tracker
                // stores the unclamped value.
                sessionId = bean.getData().getSessionId() > Integer.MAX_VALUE
                        ? Integer.MAX_VALUE : (int) bean.getData().getSessionId();
                timeTracker.sessionId = bean.getData().getSessionId();
                timeTracker.startSession(grouped, sessionId, QuestionDisplayMode.DOING,
                        getAnalysisMode(), pd.getDurationSec());
                timeTracker.refreshDurations();
                questions = Collections.unmodifiableList(timeTracker.items);
                int usednum = timeTracker.getTotalSeconds();
                // The visible question clock is shifted back by the tracker's total seconds, so 90
                // seconds already used shows as 01:30.
                if (questionTimer != null && questionTimer.getVisibility() == View.VISIBLE) {
                    long safe = Math.max(0, usednum);
                    questionTimer.setBase(SystemClock.elapsedRealtime() - safe * 1000);
                }
                itemCount = questions.size();
                // Chapter, wrong and favorite sessions, with a subject and any required ref id,
                // are recorded through UserActionCache with their current parameters so they can
                // be continued later.
                if (!hasLocalQuestions()) {
                    String chapterMode = getIntent().getStringExtra("extra_question_bank_practice_mode");
                    String mode = TextUtils.isEmpty(chapterMode)
                            ? "chapter" : chapterMode.trim().toLowerCase(Locale.ROOT);
                    if ("chapter".equals(mode)
                            || "wrong".equals(mode)
                            || "favorite".equals(mode)) {
                        long ref = getIntent().getLongExtra("extra_question_bank_ref_id", refId);
                        boolean needsRef = "chapter".equals(mode) || "paper".equals(mode);
                        if (subjectId > 0 && (!needsRef || ref > 0)) {
                            String title = getIntent().getStringExtra("extra_question_bank_page_title");
                            if (TextUtils.isEmpty(title)) title = subEleName;
                            int type = "favorite".equals(mode)
                                    ? 11
                                    : "wrong".equals(mode)
                                    ? 12
                                    : 4;
                            PracticeParams params = new PracticeParams(type, title);
                            params.subjectId = subjectId;
                            params.subjectVersionId = subjectVersionId;
                            params.subEleId = subjectElementId;
                            params.subEleName = title;
                            params.refId = "smart".equals(mode) ? 0 : ref;
                            params.sessionId = pd.getSessionId();
                            params.practiceMode = mode;
                            params.answerMode = "paper".equals(mode)
                                    || !getAnalysisMode().revealsAfterEachQuestion()
                                    ? "practice" : "recite";
                            params.questionMode = "recite"
                                    .equals(params.answerMode) ? 1 : 0;
                            int ac = getIntent().getIntExtra("questionCount", 25);
                            params.questionCount = ac <= 0 ? 20 : Math.min(ac, 100);
                            params.resume = true;
                            if ("paper".equals(params.practiceMode)) {
                                params.paperId = params.refId;
                                params.paperType = getIntent().getStringExtra("extra_question_bank_paper_type");
                            }
                            UserActionCache.getInstance();
                            UserActionCache.saveUserAction(params);
                        }
                    }
                }
                // 从第一道未作答的题开始；全部已作答时停在最后一题
                int firstUnanswered = 0;
                if (!isBrowseMode()) {
                    ArrayList<PractiseItemBean$DataBean$ListBean> allItems = timeTracker.items;
                    boolean found = false;
                    for (int i = 0; i < allItems.size(); i++) {
                        UserAnswer answer = timeTracker.answersById.get(allItems.get(i).getQuestionId());
                        if (answer == null || answer.isEmpty()) {
                            firstUnanswered = i;
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        firstUnanswered = allItems.isEmpty() ? 0 : allItems.size() - 1;
                    }
                }
                startPosition = firstUnanswered;
                // The resume toast appears only when at least one saved answer is non-empty.
                if (!isBrowseMode()) {
                    boolean hasAnswer = false;
                    for (Object saved : timeTracker.answersById.values()) {
                        UserAnswer answer = (UserAnswer) saved;
                        if (answer != null && !answer.isEmpty()) {
                            hasAnswer = true;
                            break;
                        }
                    }
                    if (hasAnswer) {
                        showToast("已恢复上次作答进度，继续作答");
                    }
                }
                initView();
            }

            // The base callback handles the error first, then the load-failure toast is shown.
            @Override
            public void onError(HttpResult<String> errorResult) {
                super.onError(errorResult);
                showToast("网络异常，试题加载失败");
            }
        };
        String json = new Gson().toJson(params);
        ((PostRequest) new LoggedPostRequest(
                "https://api.questionbank.example/api/tea/sac/practice/start", json).tag(requestTag))
                .execute(callback);
    }

    /**
     * Expects a non-empty questions list, because it reads questions.get(position) after clamping.
     * With a paper it swaps the question clock for the paper clock driven by a new TimeWindow. It
     * also sets the report-mode layout and button visibility, installs the adapter and page
     * callback, and jumps to the start page without animation.
     */
    public final void initView() {
        if (isReadOnly() && timeTracker.displayMode != QuestionDisplayMode.REVIEW) {
            markStore = new PaperMarkStore(this,
                    getIntent().getLongExtra("extra_question_bank_ref_id", refId),
                    timeTracker.sessionId);
        }
        if (paper != null) {
            questionTimer.stop();
            questionTimer.setVisibility(View.GONE);
            timeWindow = new TimeWindow(enterTime, paper.getEndTime(),
                    restoredDuration, System.currentTimeMillis());
            // OR keeps a countdown that was restored from saved state active even if this window
            // is not a countdown.
            countdownActive |= timeWindow.finishedInTime;
            paperTimer.setVisibility(View.VISIBLE);
            paperTimer.setOnChronometerTickListener(new QuestionAnswerTickListener(this));
            paperTimer.setOnClickListener(new QuestionAnswerClickListener(this, 1));
            updateTimer();
            // A timed-out screen shows the final time without ticking.
            if (!timedOut) paperTimer.start();
        }
        boolean reportMode = hasLocalQuestions()
                && getIntent().getBooleanExtra("extra_question_bank_paper_report", false);
        radiMain.setVisibility(reportMode ? View.GONE : View.VISIBLE);
        findViewById(R.id.question_bottom_divider).setVisibility(
                reportMode ? View.GONE : View.VISIBLE);
        ViewGroup.MarginLayoutParams pagerLayout =
                (ViewGroup.MarginLayoutParams) vpPractice.getLayoutParams();
        // Report mode drops the bottom bar and its margin; otherwise the margin is 50dp, which is
        // 100 px at density 2.
        pagerLayout.bottomMargin = reportMode
                ? 0 : Math.round(50f * getResources().getDisplayMetrics().density);
        vpPractice.setLayoutParams(pagerLayout);
        tvCollection.setVisibility(isReadOnly() ? View.GONE : View.VISIBLE);
        tvScratchPaper.setVisibility(hasLocalQuestions() ? View.GONE : View.VISIBLE);
        tvAssignment.setVisibility(isReadOnly() ? View.VISIBLE : View.GONE);
        tvAnswer.setVisibility(isBrowseMode() ? View.GONE : View.VISIBLE);
        boolean localReport = hasLocalQuestions();
        if (localReport) {
            boolean wrongOnly = getIntent().getBooleanExtra("extra_wrong_analysis", false);
            // The label offers the other view: a wrong-only list offers the full paper, a full
            // list offers wrong answers.
            tvAnswer.setText(wrongOnly ? "整卷解析" : "错题解析");
            tvAnswer.setCompoundDrawablesWithIntrinsicBounds(0,
                    wrongOnly ? R.drawable.analysis_all : R.drawable.analysis_error, 0, 0);
        }
        wrongRemoveView.setVisibility(isWrongMode() ? View.VISIBLE : View.GONE);
        adapter = new PractisePagerAdapter(this, questions);
        vpPractice.setAdapter(adapter);
        vpPractice.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int pos) {
                super.onPageSelected(pos);
                onPositionChanged(pos);
            }
        });
        // A restored position wins over startPosition and is clamped into range; 7 with 5
        // questions gives 4.
        position = Math.max(0, Math.min(
                pendingPosition >= 0 ? pendingPosition : startPosition,
                questions.size() - 1));
        pendingPosition = -1;
        questionId = questions.get(position).getQuestionId();
        subjectElementId = questions.get(position).getSubjectElementId();
        if (resumed) timeTracker.enterQuestion(questionId);
        refreshCollectionButton();
        vpPractice.setCurrentItem(position, false);
        updateMarkButton();
    }


    /**
     * All clicks are ignored while a submit is in flight or when CommonUtils reports a rapid
     * repeat click.
     */
    @OnClick({R.id.iv_back, R.id.tv_scratch_paper, R.id.tv_collection,
            R.id.tv_answer, R.id.tv_assignment})
    public void onViewClicked(View v) {
        if (submitting || CommonUtils.isRapidClick(v, tracker)) return;
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_scratch_paper:
                // Posts the current position to EventBus for the scratch-paper handler.
                EventBus.getDefault().post(new Command(position));
                break;
            case R.id.tv_collection:
                if (questions != null && position >= 0 && position < questions.size()) {
                    // Sends the opposite of the current favorite state.
                    if (questions.get(position).isFav()) {
                        toggleFavorite(false);
                    } else {
                        toggleFavorite(true);
                    }
                }
                break;
            case R.id.tv_answer:
                // In local report mode this relaunches the screen with a copy of the intent,
                // flipping the wrong-analysis flag. Favorite flags changed here are copied onto
                // localQuestions first so the new screen shows them.
                if (hasLocalQuestions()) {
                    if (localQuestions != null && questions != null) {
                        for (PractiseItemBean$DataBean$ListBean local : localQuestions) {
                            for (PractiseItemBean$DataBean$ListBean current : questions) {
                                if (local.getQuestionId() == current.getQuestionId()) {
                                    local.setFav(current.isFav());
                                    break;
                                }
                            }
                        }
                    }
                    // The flag holds the value for the next screen, not the current one; switching
                    // to wrong-only with no wrong answers stops with a toast.
                    boolean wrongOnly = !getIntent().getBooleanExtra("extra_wrong_analysis", false);
                    if (localQuestions == null || wrongOnly
                            && LogUtil2.filterWrongAnswers(localQuestions).isEmpty()) {
                        showToast("暂无错题");
                        return;
                    }
                    Intent intent = new Intent(getIntent());
                    intent.putExtra("extra_question_bank_local_questions", localQuestions);
                    intent.putExtra("extra_wrong_analysis", wrongOnly);
                    intent.putExtra("extra_question_bank_start_position", 0);
                    intent.putExtra("extra_question_bank_page_title",
                            wrongOnly ? "错题解析" : "全部解析");
                    startActivity(intent);
                    finish();
                } else {
                    // Outside local report mode the button opens the answer sheet and sends one
                    // tracking record built from stored exam settings.
                    if (questions != null && questions.size() > 0) {
                        submitPaper();
                        PrefsStore.getInstance();
                        String exam = PrefsStore.getString("examTypeId", "0");
                        String period = LogHelper.resolveString("examPeriodId", "0");
                        int examlive = StringUtils2.getInt("paperType", 0);
                        String provinceId = LogHelper.resolveString("examProvinceId", "0");
                        String cityId = LogHelper.resolveString("examCityId", "0");
                        HashMap<String, Object> body = MapBuilder.of(
                                "pageId", "test_free",
                                "buriedId", "tap_card"
                        );
                        body.put("provinceId", provinceId);
                        body.put("cityId", cityId);
                        body.put("examType", exam);
                        body.put("examPeriod", period);
                        body.put("subExamType", examlive);
                        String json = new Gson().toJson(body);
                        ((PostRequest) new LoggedPostRequest(
                                "https://api.questionbank.example/api/tea/buriedData/buriedDataPoints", json)
                                .tag(this)).execute(new LogResponseCallback());
                    }
                }
                break;
            case R.id.tv_assignment:
                // Submitting by button is only for a paper-mode screen that is not in REVIEW, is
                // idle and has questions.
                if (!isReadOnly() || submitting || timeTracker == null
                        || timeTracker.displayMode == QuestionDisplayMode.REVIEW
                        || questions == null || questions.isEmpty()) return;
                if (isTimeUp(System.currentTimeMillis())) {
                    showTimeoutDialog();
                    return;
                }
                Dialog currentSubmit = submitDialog;
                Dialog currentIncomplete = incompleteDialog;
                // After a timeout the only way to submit is through the timeout dialog.
                if (timedOut) {
                    showTimeoutDialog();
                    return;
                }
                // An already visible submit or incomplete dialog blocks a second one.
                if ((currentSubmit != null && currentSubmit.isShowing())
                        || (currentIncomplete != null && currentIncomplete.isShowing())) return;
                // Any question that fails LogUtil2.isComplete switches to the
                // incomplete-submission warning instead of the plain confirmation.
                boolean complete = true;
                for (PractiseItemBean$DataBean$ListBean item : questions) {
                    if (!LogUtil2.isComplete(item)) {
                        complete = false;
                        break;
                    }
                }
                if (complete) {
                    TipDialog dialog = new TipDialog(this, "确定要交卷吗？",
                            new UiActionRunnable(this, 9));
                    submitDialog = dialog;
                    dialog.show();
                    break;
                }
                TipDialog dialog = new TipDialog(this,
                        getString(R.string.question_bank_incomplete_submission_message),
                        new SwitchRunnable(this, 12));
                incompleteDialog = dialog;
                dialog.show();
                break;
        }
    }

    /**
     * Handled on the main thread at priority 100 and only while resumed, so a paused instance
     * ignores image events. It opens the gallery at the bucket's index.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Bucket bucket) {
        if (!resumed || bucket.entries == null) return;
        bucket.entries.toString();
        Intent intent = new Intent(this, ImageGalleryActivity.class);
        intent.putExtra("position", bucket.index);
        intent.putStringArrayListExtra("images", bucket.entries);
        startActivity(intent);
    }

    /**
     * True for practice mode "paper" when no local question list was passed; every paper-only path
     * in this class keys off this check.
     */
    @Override
    public final boolean isReadOnly() {
        return "paper".equals(getIntent().getStringExtra("extra_question_bank_practice_mode"))
                && !getIntent().hasExtra("extra_question_bank_local_questions");
    }

    /**
     * Needs a local list and questionMode 1, which is the default when the extra is absent; a
     * local list with questionMode 0 gives false.
     */
    public final boolean hasLocalQuestions() {
        return getIntent().hasExtra("extra_question_bank_local_questions")
                && getIntent().getIntExtra("questionMode", 1)
                == 1;
    }

    @Override
    public final void onQuestionCompleted() {
        goToNextQuestion();
    }

    /**
     * Restarts timing on the current question each time the screen comes back.
     */
    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        if (questions != null && position >= 0 && position < questions.size()) {
            timeTracker.enterQuestion(questions.get(position).getQuestionId());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10012 is the answer sheet opened by submitPaper; a valid goto position
        // moves the pager, anything else falls through to super.
        if (requestCode == 10012
                && resultCode == RESULT_OK
                && data != null) {
            int target = data.getIntExtra("extra_question_bank_goto_position", -1);
            if (target >= 0 && questions != null && target < questions.size()) {
                vpPractice.setCurrentItem(target);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onPause() {
        // resumed is cleared before leaving the question so no page change can re-enter timing
        // while paused.
        resumed = false;
        cancelPendingAnswerAction();
        if (timeTracker != null) timeTracker.leaveQuestion();
        super.onPause();
        // Any exception while building the page-info JSON is caught and printed so pausing never
        // fails.
        try {
            JSONObject page = EventTracker.buildPageInfo(subEleName, getClass().getName(), currentCode);
            page.put("question_type", "笔试");
            page.put("question_version_id", String.valueOf(subjectVersionId));
            page.put("question_subject_id", String.valueOf(subjectId));
            page.put("question_subject_element_id", String.valueOf(refId));
            page.put("exercise_mode", "刷题");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The text is refreshed at once from the wall clock, so the paper timer does not show a stale
     * value after returning; it restarts unless timed out.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (timeWindow != null) {
            updateTimer();
            if (!timedOut) paperTimer.start();
        }
    }

    @Override
    public final void onStop() {
        // Stopping is enough because updateTimer recomputes from wall-clock time, so no time is
        // lost while stopped.
        if (paperTimer != null) paperTimer.stop();
        super.onStop();
    }

    /**
     * Opens the answer sheet for result with the full question list, a JSON submission body,
     * session, durations and mode flags. Durations are refreshed before the guards. Browse
     * screens, an in-flight submit or an empty list open nothing.
     */
    public final void submitPaper() {
        cancelPendingAnswerAction();
        timeTracker.refreshDurations();
        if (submitting || isBrowseMode()) return;
        if (questions == null || questions.isEmpty()) return;
        boolean reportMode = timeTracker.displayMode == QuestionDisplayMode.REVIEW;
        Intent intent = new Intent(this, QuestionBankAnswerPaperActivity.class);
        String practiceMode = getIntent().getStringExtra("extra_question_bank_practice_mode");
        // Analysis actions are on when the incoming flag is set or the mode is a non-empty value
        // other than "chapter"; "wrong" gives true, and null leaves only the flag.
        intent.putExtra("extra_question_bank_analysis_actions",
                getIntent().getBooleanExtra("extra_question_bank_analysis_actions", false)
                        || (practiceMode != null && !practiceMode.isEmpty()
                        && !"chapter".equals(practiceMode)));
        intent.putExtra("extra_question_bank_review_only", reportMode);
        intent.putExtra("extra_question_bank_answer_questions", new ArrayList<>(questions));
        String sourceTitle = tvTitle.getText() == null
                ? "题库练习" : tvTitle.getText().toString();
        intent.putExtra("extra_question_bank_source_title", sourceTitle);
        Gson gson = new Gson();
        QuestionTimeTracker state = timeTracker;
        ExersieResultBean submission = new ExersieResultBean();
        submission.setUserPaperResultId(state.userPaperResultId);
        ArrayList<ExersieResultBean.AnswerContentBean> contents = new ArrayList<>();
        for (PractiseItemBean$DataBean$ListBean item : state.items) {
            ExersieResultBean.AnswerContentBean content = new ExersieResultBean.AnswerContentBean();
            content.setItemId(item.getQuestionId());
            content.setSubjectElementId(item.getSubjectElementId());
            UserAnswer answer = state.answersById.get(item.getQuestionId());
            content.setResult(answer == null ? new ArrayList<>()
                    : new ArrayList<>(QuestionTimeTracker.flattenAnswers(answer)));
            long spent;
            if (state.durations.containsKey(item.getQuestionId())) {
                spent = state.durations.get(item.getQuestionId());
            } else {
                spent = 0L;
            }
            // 当前正在作答的题加上本次停留的时长
            if (state.currentId == item.getQuestionId()) {
                Long enteredAt = state.enterTimes.get(item.getQuestionId());
                if (enteredAt != null) {
                    spent = QuestionTimeTracker.addCapped(spent,
                            QuestionTimeTracker.elapsedBetween(state.clock.getAsLong(), enteredAt));
                }
            }
            content.setSpendTime(spent);
            contents.add(content);
        }
        submission.setAnswerContent(contents);
        intent.putExtra("extra_question_bank_submission", gson.toJson(submission));
        intent.putExtra("extra_question_bank_session_id", timeTracker.sessionId);
        intent.putExtra("extra_question_bank_duration_sec", timeTracker.getTotalSeconds());
        // The sheet is told to work offline for local lists as well as sessionless practice.
        intent.putExtra("extra_question_bank_offline_mode", localMode || offlineMode);
        // A deadline is passed only during an active countdown with a known paper.
        if (countdownActive && paper != null) {
            intent.putExtra("extra_question_bank_submission_deadline", paper.getEndTime());
        }
        intent.putExtra("extra_question_bank_paper_report", isReadOnly());
        intent.putExtra("extra_from_exercise_record",
                getIntent().getBooleanExtra("extra_from_exercise_record", false));
        if (isReadOnly()) {
            intent.putExtra("extra_question_bank_ref_id",
                    getIntent().getLongExtra("extra_question_bank_ref_id", refId));
        }
        // 卡片分组方式：有试卷信息时按试卷展示方式，否则沿用传入值
        intent.putExtra("extra_question_bank_card_group_mode",
                paper != null ? (paper.getShowType() == 2 ? 1 : 2)
                        : getIntent().getIntExtra("extra_question_bank_card_group_mode", 0));
        intent.putExtra("extra_question_bank_continue_subject_id", subjectId);
        intent.putExtra("extra_question_bank_continue_version_id", subjectVersionId);
        intent.putExtra("extra_question_bank_continue_knowledge_id",
                getIntent().getLongExtra("extra_question_bank_ref_id", refId));
        intent.putExtra("extra_question_bank_continue_sub_ele_name", subEleName);
        intent.putExtra("questionMode", getAnalysisMode().revealsAfterEachQuestion()
                ? 1 : 0);
        intent.putExtra("extra_question_bank_continue_count",
                getIntent().getIntExtra("questionCount", 25));
        startActivityForResult(intent, 10012);
    }


    /**
     * Auto-advances after single-choice or judge answers in modes that do not reveal after each
     * question. An answer from a page other than the current one, or one that arrives during
     * submit or exit, is ignored. The move is posted 100 ms later and is cancellable.
     */
    @Override
    public final void onAnswerSubmitted(int submittedQuestionId, QuestionType questionType) {
        if (submitting || exitPending || questions == null || position < 0 || position >= questions.size()) return;
        if (questions.get(position).getQuestionId() != submittedQuestionId) return;
        if (timeTracker.analysisMode.revealsAfterEachQuestion()) return;
        if ((questionType == QuestionType.SINGLE || questionType == QuestionType.JUDGE)
                && position < itemCount) {
            cancelPendingAnswerAction();
            pendingAnswerAction = new AnswerSubmitAction(submittedQuestionId, 2, this);
            vpPractice.postDelayed(pendingAnswerAction, 100L);
        }
    }

    /**
     * Clears the field even when the pager is gone, so a stale action is never cancelled twice or
     * run later.
     */
    public final void cancelPendingAnswerAction() {
        if (pendingAnswerAction != null && vpPractice != null) {
            vpPractice.removeCallbacks(pendingAnswerAction);
        }
        pendingAnswerAction = null;
    }

    /**
     * Moves one page on, or opens the answer sheet when already on the last question; with
     * itemCount 5 and position 4 it calls submitPaper.
     */
    public final void goToNextQuestion() {
        if (position < itemCount - 1) {
            try {
                vpPractice.setCurrentItem(position + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (position == itemCount - 1) {
            submitPaper();
        }
    }

    /**
     * Dismisses every dialog so none outlives the window, stops both clocks, cancels tagged
     * requests and the pending auto-advance, then unbinds views and unregisters from EventBus
     * after super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        cancelPendingAnswerAction();
        if (incompleteDialog != null) incompleteDialog.dismiss();
        incompleteDialog = null;
        ActivityStack.getInstance().activityList.remove(this);
        if (submitDialog != null && submitDialog.isShowing()) {
            submitDialog.dismiss();
        }
        submitDialog = null;
        Dialog dialog = exitDialog;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        exitDialog = null;
        if (paperTimer != null) paperTimer.stop();
        ImageRequests.cancel(requestTag);

        if (questionTimer != null) questionTimer.stop();
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        questions = null;
        adapter = null;
    }
}

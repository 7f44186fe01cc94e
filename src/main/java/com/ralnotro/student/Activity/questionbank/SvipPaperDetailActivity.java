/*
 * Shows the detail of one paper, fetched by the id passed in the intent, and drives a single
 * action button through sign-up, exam reminder, exam start and score report states.
 * loadPaperDetail fetches JSON into the paper field. On success showPaperDetail renders it and
 * calls refreshActionButton; every failure ends in showErrorState. The busy, reminderInProgress
 * and signUpConfirmed flags gate what the button does, and signUpConfirmed survives recreation and
 * leads to setResult(RESULT_OK). Sign-up starts from onActivityResult with a
 * PaperRegistrationInfo, posts it, and then reloads the detail.
 */
package com.ralnotro.student.Activity.questionbank;

import android.app.Activity;
import calendar.CalendarThreads;
import calendar.ExamReminderTask;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.listeners.BaseActivity2;
import app.listeners.DispatchClickListener;

import app.callbacks2.TaskRunnable2;
import app.dialog.PermissionDialog;
import app.listener3.ListenerDispatcher;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.questionbank.listener.SvipPaperClickListener;
import app.questionbank.listener.SvipPaperCloseListener;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.ActionClickListener;
import com.ralnotro.student.Activity.ClickActionRouter;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.question.PaperRegistrationInfo;
import com.ralnotro.student.modle.question.SacPaperListBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import practice.RegistrationPayload;

public class SvipPaperDetailActivity extends BaseActivity2 {
    public static final int UNSET_VALUE = 0;
    /**
     * Set only after the server confirms a sign-up. It is saved in onSaveInstanceState and reset
     * when onNewIntent brings a different paper id. While it is set the button offers a status
     * refresh instead of sign-up, and onActivityResult will not sign up again.
     */
    public boolean signUpConfirmed;
    public long paperId;
    public SacPaperListBean.Paper paper;
    public TextView titleView;
    public TextView nameView;
    public TextView startTimeView;
    public TextView endTimeView;
    public TextView actionView;
    public TextView countView;
    public TextView descriptionView;
    public TextView rankView;
    public View contentView;
    public View emptyView;
    /**
     * True while a request is running. refreshActionButton leaves the button untouched while it is
     * set.
     */
    public boolean busy;
    /**
     * Set by onNewIntent so the next onResume reloads the detail for the new id instead of
     * refreshing the old paper.
     */
    public boolean reloadOnResume;
    public PermissionDialog dialog;
    /**
     * Set while the calendar reminder task runs; it blocks re-entry into setExamReminder and
     * blocks button refreshes.
     */
    public boolean reminderInProgress;
    public final Handler handler = new Handler(Looper.getMainLooper());
    // Posted while waiting for the exam start so the action button gets refreshed
    public final TaskRunnable2 refreshTask = new TaskRunnable2(this, 28);

    /**
     * Resets the screen to its empty state. Clearing paper makes refreshActionButton and
     * onActivityResult treat the detail as not loaded. setBusy(false) re-enables the empty view so
     * its click listener works again, and the action button is hidden afterwards, so the enabling
     * in setBusy has no visible effect.
     */
    public static void showErrorState(SvipPaperDetailActivity activity, String message) {
        activity.showToast(message);
        activity.paper = null;
        activity.handler.removeCallbacks(activity.refreshTask);
        activity.titleView.setText("试卷详情");
        activity.contentView.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.VISIBLE);
        activity.rankView.setVisibility(View.GONE);
        activity.descriptionView.setEnabled(false);
        activity.setBusy(false);
        activity.actionView.setVisibility(View.INVISIBLE);
    }

    /**
     * Fetches the detail for the current paperId. It holds busy until showPaperDetail or
     * showErrorState runs.
     */
    public final void loadPaperDetail() {
        setBusy(true);
        HttpParams httpParams = new HttpParams();
        httpParams.put("paperId", this.paperId, new boolean[0]);
        GetRequest getRequest = ImageRequests.get("https://api.example/api/tea/sac/paper/detail", httpParams);
        // The tag lets ImageRequests.cancel(this) in onDestroy drop this request.
        getRequest.tag(this);
        getRequest.execute(new DialogCallback(this) {
            @Override
            public void onError(HttpResult<String> httpResult) {
                // Callbacks can arrive after the activity closes; touching its views then is
                // skipped.
                if (SvipPaperDetailActivity.this.isFinishing() || SvipPaperDetailActivity.this.isDestroyed()) {
                    return;
                }
                SvipPaperDetailActivity.showErrorState(SvipPaperDetailActivity.this, "网络异常，详情加载失败");
            }

            @Override
            public void onSuccess(HttpResult<String> httpResult) {
                String strOptString = "";
                if (SvipPaperDetailActivity.this.isFinishing() || SvipPaperDetailActivity.this.isDestroyed()) {
                    return;
                }
                try {
                    JSONObject jSONObject = new JSONObject(httpResult.data);
                    // Reading msg only when it is not JSON null keeps org.json from turning a null
                    // into the text "null".
                    if (!jSONObject.isNull("msg")) {
                        strOptString = jSONObject.optString("msg");
                    }
                    JSONObject dataObject = jSONObject.optJSONObject("data");
                    // Success needs code 200 and a non-empty data object. For example,
                    // {"code":200,"data":{}} falls through to the error state, showing msg or the
                    // default text.
                    if (jSONObject.optInt("code") == 200 && dataObject != null && dataObject.length() != 0) {
                        SvipPaperDetailActivity.this.paper = new Gson().fromJson(dataObject.toString(), SacPaperListBean.Paper.class);
                        SvipPaperDetailActivity.this.showPaperDetail();
                        return;
                    }
                    if (TextUtils.isEmpty(strOptString)) {
                        strOptString = "详情加载失败";
                    }
                    SvipPaperDetailActivity.showErrorState(SvipPaperDetailActivity.this, strOptString);
                } catch (Exception e2) {
                    if (TextUtils.isEmpty(strOptString)) {
                        strOptString = "详情数据解析失败";
                    }
                    SvipPaperDetailActivity.showErrorState(SvipPaperDetailActivity.this, strOptString);
                }
            }
        });
    }

    /**
     * Needs a non-null paper. It renders either the submitted-result block or the schedule and
     * sign-up block, then hands off to refreshActionButton.
     */
    public final void showPaperDetail() {
        this.emptyView.setVisibility(View.GONE);
        this.contentView.setVisibility(View.VISIBLE);
        this.titleView.setText(this.paper.getPaperName());
        this.nameView.setText(this.paper.getPaperName());
        boolean zIsSubmitted = this.paper.isSubmitted();
        SacPaperListBean.Paper paper = this.paper;
        // The rank entry appears only for a submitted paper whose rank is 1.
        this.rankView.setVisibility(paper != null && paper.getRank() == 1 && paper.isSubmitted() ? 0 : 8);
        findViewById(R.id.ll_detail_result).setVisibility(zIsSubmitted ? 0 : 8);
        this.startTimeView.setVisibility(zIsSubmitted ? 8 : 0);
        this.endTimeView.setVisibility(zIsSubmitted ? 8 : 0);
        this.descriptionView.setVisibility(zIsSubmitted ? 8 : 0);
        this.countView.setVisibility(zIsSubmitted ? 8 : 0);
        if (zIsSubmitted) {
            String strValueOf = String.valueOf(this.paper.getRealNum());
            SpannableString spannableString = new SpannableString("共 " + strValueOf + " 人参加");
            // The span starts after the two characters "共 ". For example, realNum 37 gives "共 37
            // 人参加", and the span from 2 to 4 colours "37".
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4242")), 2, strValueOf.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) findViewById(R.id.tv_detail_participants)).setText(spannableString);
            TextView textView = (TextView) findViewById(R.id.tv_detail_my_score);
            BigDecimal myScore = this.paper.getMyScore();
            // stripTrailingZeros followed by toPlainString turns 85.50 into "85.5" and 90.00 into
            // "90" rather than "9E+1".
            textView.setText(myScore == null ? "--" : myScore.stripTrailingZeros().toPlainString());
            TextView textView2 = (TextView) findViewById(R.id.tv_detail_avg_score);
            BigDecimal avgScore = this.paper.getAvgScore();
            textView2.setText(avgScore == null ? "--" : avgScore.stripTrailingZeros().toPlainString());
            String beatRate = this.paper.getBeatRate();
            ((TextView) findViewById(R.id.tv_detail_beat_rate)).setText(beatRate == null || beatRate.trim().isEmpty() ? "--" : beatRate.trim());
        }
        // Start and end are epoch milliseconds. They are filled in even when the rows are hidden
        // for a submitted paper.
        this.startTimeView.setText("开始时间：" + new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(new Date(this.paper.getStartTime())));
        this.endTimeView.setText("结束时间：" + new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(new Date(this.paper.getEndTime())));
        String strValueOf2 = String.valueOf(this.paper.getRealNum());
        SpannableString spannableString2 = new SpannableString("已有 " + strValueOf2 + " 人报名");
        // The prefix "已有 " is three characters long, so the count span starts at index 3.
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4242")), 3, strValueOf2.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.countView.setText(spannableString2);
        this.descriptionView.setEnabled(true);
        // busy is cleared directly instead of through setBusy; refreshActionButton then sets the
        // button's enabled state itself.
        this.busy = false;
        refreshActionButton();
    }

    /**
     * Does nothing without a loaded paper or while a reminder is already being created.
     */
    public final void setExamReminder() {
        SacPaperListBean.Paper paper = this.paper;
        if (paper == null || this.reminderInProgress) {
            return;
        }
        // Once the start time has passed, no reminder is made and the button is refreshed to its
        // start-exam label.
        if (System.currentTimeMillis() >= paper.getStartTime()) {
            refreshActionButton();
            showToast("考试已开始");
            return;
        }
        // The flag, the disabled button and the progress dialog all stay in place until the
        // background task reports back through the dispatcher passed to it.
        this.reminderInProgress = true;
        this.actionView.setEnabled(false);
        showProgressDialog();
        long paperId = this.paperId;
        String paperName = paper.getPaperName();
        long startTime = paper.getStartTime();
        long endTime = paper.getEndTime();
        ListenerDispatcher listenerDispatcher = new ListenerDispatcher(this, 24);
        Context applicationContext = getApplicationContext();
        // Runs on CalendarThreads.executor and is given the application context rather than the
        // activity.
        CalendarThreads.executor.execute(new ExamReminderTask(paperId, startTime, endTime, applicationContext, listenerDispatcher, paperName));
    }

    /**
     * Also disables the empty view, so its click listener cannot start a second load during a
     * request.
     */
    public final void setBusy(boolean z2) {
        this.busy = z2;
        this.actionView.setEnabled(!z2);
        this.emptyView.setEnabled(!z2);
    }

    /**
     * Posts the registration for paperId and then reloads, so the button reflects what the server
     * reports.
     */
    public final void signUp(PaperRegistrationInfo paperRegistrationInfo) {
        setBusy(true);
        JSONObject payload;
        try {
            payload = RegistrationPayload.buildPayload(this.paperId, paperRegistrationInfo);
        } catch (Exception e2) {
            showPaperDetail();
            showToast("报名参数无效，请重试");
            return;
        }
        String string = payload.toString();
        LoggedPostRequest loggedPostRequest = new LoggedPostRequest("https://api.example/api/tea/sac/paper/signUp", string);
        loggedPostRequest.tag(this);
        loggedPostRequest.execute(new DialogCallback(this) {
            @Override
            public void onError(HttpResult<String> httpResult) {
                if (SvipPaperDetailActivity.this.isFinishing() || SvipPaperDetailActivity.this.isDestroyed()) {
                    return;
                }
                SvipPaperDetailActivity.this.showToast("报名结果未确认，正在刷新详情");
                SvipPaperDetailActivity.this.paper = null;
                SvipPaperDetailActivity.this.loadPaperDetail();
            }

            @Override
            public void onSuccess(HttpResult<String> httpResult) {
                if (SvipPaperDetailActivity.this.isFinishing() || SvipPaperDetailActivity.this.isDestroyed()) {
                    return;
                }
                try {
                    JSONObject jSONObject = new JSONObject(httpResult.data);
                    // Only code 200 with data exactly true counts as success; anything else shows
                    // msg or a default and keeps the current paper.
                    if (jSONObject.optInt("code") == 200 && jSONObject.optBoolean("data", false)) {
                        // The flag is set before the reload. If the server still reports the paper
                        // as not joined, the button then offers a status refresh instead of a
                        // second sign-up.
                        SvipPaperDetailActivity.this.signUpConfirmed = true;
                        SvipPaperDetailActivity.this.setResult(Activity.RESULT_OK);
                        SvipPaperDetailActivity.this.showToast("报名成功");
                        SvipPaperDetailActivity.this.loadPaperDetail();
                    } else {
                        SvipPaperDetailActivity.this.showToast(jSONObject.isNull("msg") || TextUtils.isEmpty(jSONObject.optString("msg")) ? "报名失败，请重试" : jSONObject.optString("msg"));
                        SvipPaperDetailActivity.this.showPaperDetail();
                    }
                } catch (Exception e2) {
                    SvipPaperDetailActivity.this.showToast("报名结果解析失败，请刷新后重试");
                    SvipPaperDetailActivity.this.paper = null;
                    SvipPaperDetailActivity.this.loadPaperDetail();
                }
            }
        });
    }

    /**
     * Chooses the button label from paper state and the current time. It returns early, leaving
     * the button as it was, while loading, while a reminder is in progress, or when the activity
     * is closing.
     */
    public final void refreshActionButton() {
        // Removing first keeps at most one refresh pending, since every call may post again.
        this.handler.removeCallbacks(this.refreshTask);
        if (this.paper != null && !this.busy && !this.reminderInProgress && !isFinishing() && !isDestroyed()) {
            this.actionView.setVisibility(View.VISIBLE);
            SacPaperListBean.Paper paper = this.paper;
            if (paper.isSubmitted()) {
                this.actionView.setEnabled(true);
                this.actionView.setText("成绩报告");
                return;
            }
            boolean zIsJoined = paper.isJoined();
            long timeUntilStart = paper.getStartTime() - System.currentTimeMillis();
            this.actionView.setEnabled(true);
            // A submitted paper has already returned above. For the rest: joined before start
            // gives the reminder label, joined after start gives start exam, not joined after a
            // confirmed sign-up gives refresh status, and otherwise the label is sign-up.
            this.actionView.setText(zIsJoined ? timeUntilStart > 0 ? "开启考试提醒" : "开始考试" : this.signUpConfirmed ? "刷新报名状态" : "报名");
            if (zIsJoined && timeUntilStart > 0) {
                // The delay is capped at one minute. A start 150000 ms away is checked again after
                // 60000 ms; a start 20000 ms away is checked right at the start time, when the
                // label switches to start exam.
                this.handler.postDelayed(this.refreshTask, Math.min(timeUntilStart, 60000L));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1002 with an OK result and data carries a registration.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK && data != null) {
            Serializable serializableExtra = data.getSerializableExtra("paperRegistration");
            // instanceof also rejects a missing extra.
            if (!(serializableExtra instanceof PaperRegistrationInfo)) {
                showToast("报名信息无效，请重新选择");
                return;
            }
            PaperRegistrationInfo paperRegistrationInfo = (PaperRegistrationInfo) serializableExtra;
            if (paperRegistrationInfo.isComplete()) {
                SacPaperListBean.Paper paper = this.paper;
                // Signs up only for a loaded rank-1 paper that is not joined and has no confirmed
                // sign-up. This avoids a duplicate registration when the result is delivered
                // again.
                if (paper != null && paper.getRank() == 1 && !this.paper.isJoined() && !this.signUpConfirmed) {
                    signUp(paperRegistrationInfo);
                    return;
                }
            }
            // An invalid registration is reported only when the user is not already signed up.
            // After a confirmed or joined paper the return stays silent.
            if (!this.signUpConfirmed) {
                SacPaperListBean.Paper paper = this.paper;
                if (paper == null || !paper.isJoined()) {
                    showToast("报名信息无效，请重新选择");
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svip_paper_detail);
        this.paperId = getIntent().getLongExtra("paperId", 0L);
        // A recreated activity starts with no result set, so a sign-up confirmed before recreation
        // is reported again through RESULT_OK.
        this.signUpConfirmed = savedInstanceState != null && savedInstanceState.getBoolean("signUpConfirmed");
        if (this.signUpConfirmed) {
            setResult(Activity.RESULT_OK);
        }
        this.titleView = (TextView) findViewById(R.id.tv_titile);
        this.titleView.setVisibility(View.VISIBLE);
        // The name passed in is shown until the detail loads; the title stays generic until then.
        String stringExtra = getIntent().getStringExtra("paperName");
        this.titleView.setText("试卷详情");
        this.contentView = findViewById(R.id.sv_detail_content);
        View emptyLayout = findViewById(R.id.ll_detail_empty);
        this.emptyView = emptyLayout;
        emptyLayout.setOnClickListener(new SvipPaperClickListener(this, 0));
        View backView = findViewById(R.id.iv_back);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new SvipPaperCloseListener(this, 0));
        this.nameView = (TextView) findViewById(R.id.tv_detail_name);
        this.nameView.setText(stringExtra);
        TextView textView = (TextView) findViewById(R.id.tv_detail_rank);
        this.rankView = textView;
        textView.setOnClickListener(new DispatchClickListener(this, 8));
        this.startTimeView = (TextView) findViewById(R.id.tv_detail_start_time);
        this.endTimeView = (TextView) findViewById(R.id.tv_detail_end_time);
        this.actionView = (TextView) findViewById(R.id.tv_detail_action);
        this.countView = (TextView) findViewById(R.id.tv_detail_count);
        TextView textView2 = (TextView) findViewById(R.id.tv_detail_description);
        this.descriptionView = textView2;
        textView2.setEnabled(false);
        this.descriptionView.setOnClickListener(new ActionClickListener(this, 26));
        this.actionView.setOnClickListener(new ClickActionRouter(this, 26));
        // A missing id reads as 0, so it closes the screen as well.
        if (this.paperId <= 0) {
            showToast("试卷信息无效");
            finish();
        } else {
            loadPaperDetail();
        }
    }

    @Override
    public final void onDestroy() {
        // Passing null removes everything posted on the handler, including a pending refreshTask.
        this.handler.removeCallbacksAndMessages(null);
        PermissionDialog permissionDialog = this.dialog;
        if (permissionDialog != null && permissionDialog.isShowing()) {
            this.dialog.dismiss();
        }
        // Cancels both tagged requests so no callback targets this activity after it is destroyed.
        ImageRequests.cancel(this);
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        long longExtra = intent.getLongExtra("paperId", 0L);
        if (this.paperId != longExtra) {
            this.signUpConfirmed = false;
        }
        this.paperId = longExtra;
        this.reloadOnResume = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.reloadOnResume) {
            this.reloadOnResume = false;
            setResult(Activity.RESULT_OK);
            loadPaperDetail();
        } else if (this.paper != null && !this.busy) {
            refreshActionButton();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("signUpConfirmed", this.signUpConfirmed);
        super.onSaveInstanceState(outState);
    }
}

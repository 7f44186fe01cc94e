/*
 * Shows the results screen for a finished question-bank practice or exam paper: a summary of
 * counts, correct rate, time taken, paper scores, per-module statistics and an answer card grouped
 * into sections. The data arrives in one of two ways. Either the intent carries the question list
 * and report ready to show and onCreate renders them at once, or it carries a record session id
 * (or a paper), and loadReport fetches the report, checks it, converts its questions into items
 * and then calls renderReport. The fields items, report, paperMode and cardGroupMode are shared by
 * every step. setupHeader recomputes paperMode, so it runs before any step that reads that flag.
 * openAnalysis hands the current items on to QuestionAnswerActivity for reviewing answers.
 */
package com.ralnotro.student.Activity.questionbank;

import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;

import app.questionbank.AnswerGroupAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import app.listeners.BaseActivity2;
import app.listeners.ClickDispatcher;
import app.listeners.DispatchClickListener;

import callback.JsonCallback;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.ActionClickListener;
import com.ralnotro.student.Activity.ClickActionRouter;
import com.ralnotro.student.Activity.ListenerDispatcher;
import com.ralnotro.student.Myview.question.QuestionBankReportRateView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.PractiseItemBean;
import com.ralnotro.student.modle.question.SacPaperListBean;
import com.ralnotro.student.modle.question.SacPracticeSubmitBean;

import delegate.DelegateFactory;

import app.net.response.HttpResult;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.listener4.ViewClickHandler;

import practice.QuestionGrouper;
import practice.ReportMapper;

import util.LogUtil2;

public class QuestionBankAnswerReportActivity extends BaseActivity2 {

    /**
     * Title of the practice this report came from. When a paper is passed in, the paper name
     * replaces the title taken from the intent.
     */
    public String sourceTitle;
    /**
     * Questions shown on the answer card. Index positions in this list are what the card items
     * carry, so it is replaced in place (clear then addAll) rather than reassigned.
     */
    public final ArrayList<PractiseItemBean$DataBean$ListBean> items = new ArrayList<>();
    /**
     * Submit time in epoch milliseconds. It is restored from saved state so that recreating the
     * screen keeps the first value instead of taking a new current time.
     */
    public long submitTime;
    public SacPaperListBean.Paper paper;
    /**
     * Server or intent report. When it is null, every count is derived from the items, and
     * duration and scores show a dash.
     */
    public SacPracticeSubmitBean.Report report;
    /**
     * Id used to fetch the report. Only values above zero are accepted by loadReport.
     */
    public long recordSessionId;
    /**
     * Answer card grouping mode passed to QuestionGrouper: 1 when the paper's show type is 2, and
     * 2 otherwise.
     */
    public int cardGroupMode;
    /**
     * Recomputed by setupHeader from the paper, the intent flag, or a report whose practice mode
     * is "paper" (case-insensitive).
     */
    public boolean paperMode;
    /**
     * When true, the two bottom buttons get the analysis labels.
     */
    public boolean analysisActions;
    /**
     * True when a paper or a session id extra is present. The report then has to be fetched over
     * the network instead of taken from the intent.
     */
    public boolean hasRecordSession;
    /**
     * Set while a fetch is in flight. showLoadError and a successful load both clear it, so
     * loadReport can run again afterwards.
     */
    public boolean loading;
    /**
     * Running count of module rows built in one render. It caps the whole module tree at 500 rows.
     */
    public int moduleViewCount;

    public static final int NO_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_bank_answer_report);
        Serializable questionData = getIntent().getSerializableExtra("extra_question_bank_report_questions");
        if (questionData instanceof ArrayList) {
            for (Object item : (ArrayList<?>) questionData) {
                if (item instanceof PractiseItemBean$DataBean$ListBean) {
                    items.add((PractiseItemBean$DataBean$ListBean) item);
                }
            }
        }
        Serializable reportData = getIntent().getSerializableExtra("extra_question_bank_report");
        if (reportData instanceof SacPracticeSubmitBean.Report) {
            report = (SacPracticeSubmitBean.Report) reportData;
        }
        // When the screen is first created the current time is used as a placeholder. The report's
        // own submit time can replace it later, in the intent branch below or after loading.
        submitTime = savedInstanceState == null
                ? System.currentTimeMillis()
                : savedInstanceState.getLong("submitted_at", System.currentTimeMillis());
        sourceTitle = getIntent().getStringExtra("extra_question_bank_report_source_title");
        cardGroupMode = getIntent().getIntExtra("extra_question_bank_report_card_group_mode", 0);
        Serializable paperData = getIntent().getSerializableExtra("extra_question_bank_report_paper");
        if (paperData instanceof SacPaperListBean.Paper) {
            paper = (SacPaperListBean.Paper) paperData;
            sourceTitle = paper.getPaperName();
            // Example: a paper whose show type is 2 gets mode 1; any other show type gets mode 2.
            cardGroupMode = paper.getShowType() == 2 ? 1 : 2;
        }
        // Runs before hasRecordSession is computed, so the header and paperMode already reflect
        // the paper and the intent extras.
        setupHeader();
        initSkinAndFont(false, false);
        hasRecordSession = paper != null || getIntent().hasExtra("extra_question_bank_record_session_id");
        analysisActions = hasRecordSession || getIntent().getBooleanExtra("extra_question_bank_analysis_actions", false);
        // On recreation the saved id wins over the intent extra.
        recordSessionId = savedInstanceState == null
                ? getIntent().getLongExtra("extra_question_bank_record_session_id", 0L)
                : savedInstanceState.getLong("extra_question_bank_record_session_id", 0L);
        if (hasRecordSession) {
            // In fetch mode the load-state text view is made clickable, and the first request is
            // started immediately.
            findViewById(R.id.question_bank_report_load_state).setOnClickListener(new ClickActionRouter(this, 25));
            loadReport();
        } else {
            // A report passed in directly only overrides the submit time when it holds a positive
            // timestamp.
            if (report != null && report.getSubmitTime() > 0) {
                submitTime = report.getSubmitTime();
            }
            renderReport();
        }
    }

    /**
     * Fills every part of the screen from the current report and items. It is safe to call again
     * after a load, because module rows and counters are reset before they are rebuilt.
     */
    public final void renderReport() {
        // Called again here so that a report loaded after onCreate can switch paperMode and the
        // title.
        setupHeader();
        if (paperMode) {
            analysisActions = true;
            // The report's show type is used only when no paper object exists and the type is 1 or
            // 2. Otherwise cardGroupMode falls back to 2 if it is still unset.
            if (paper == null && report != null
                    && (report.getShowType() == 1 || report.getShowType() == 2)) {
                cardGroupMode = report.getShowType() == 2 ? 1 : 2;
            } else if (cardGroupMode == 0) {
                cardGroupMode = 2;
            }
            // In paper mode the items are reordered by group. From here on, the card indexes and
            // the list handed to openAnalysis follow this grouped order.
            ArrayList<PractiseItemBean$DataBean$ListBean> grouped =
                    QuestionGrouper.groupItems(cardGroupMode, items);
            items.clear();
            items.addAll(grouped);
        }
        // Analysis labels are also enabled for any non-empty practice mode other than the exact
        // string "chapter".
        analysisActions = analysisActions || report != null && report.getPracticeMode() != null
                && !report.getPracticeMode().isEmpty() && !"chapter".equals(report.getPracticeMode());
        String title = getReportTitle();
        // The practice type label comes from the report's practice mode, matched
        // case-insensitively. An unknown mode is shown as its raw text. Without a report mode,
        // keywords in sourceTitle pick the label, and the chapter label is the last fallback.
        String practiceType = paperMode ? "试卷练习"
                : report != null && !TextUtils.isEmpty(report.getPracticeMode())
                ? (
                        "chapter".equalsIgnoreCase(report.getPracticeMode()) ? "章节练习"
                                : "smart".equalsIgnoreCase(report.getPracticeMode()) ? "专项智能练习"
                                        : "paper".equalsIgnoreCase(report.getPracticeMode()) ? "试卷练习"
                                                : "PRACTICE".equalsIgnoreCase(report.getPracticeMode()) ? "专项练习"
                                                        : "MOCK".equalsIgnoreCase(report.getPracticeMode()) ? "模拟练习"
                                                                : "MEMORY".equalsIgnoreCase(report.getPracticeMode()) ? "背题模式"
                                                                        : report.getPracticeMode())
                : !TextUtils.isEmpty(sourceTitle) && sourceTitle.contains("模拟") ? "模拟练习"
                        : !TextUtils.isEmpty(sourceTitle) && sourceTitle.contains("背题") ? "背题模式" : "章节练习";
        TextView practiceTypeView = findViewById(R.id.question_bank_result_practice_type);
        // A practice title in the report wins. Otherwise the label is shown alone when it equals
        // the title, or with the title in full-width brackets after it.
        practiceTypeView.setText(report != null && !TextUtils.isEmpty(report.getPracticeTitle())
                ? report.getPracticeTitle()
                : practiceType.equals(title) ? practiceType : practiceType + "（" + title + "）");
        ((TextView) findViewById(R.id.question_bank_result_submit_time)).setText(
                submitTime > 0
                        ? new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(new Date(submitTime))
                        : "—");
        // Counts are clamped into a consistent split of total. Example: total 10 from the report,
        // correct 12 becomes 10, unanswered 3 becomes min(0, 3) = 0, and wrong becomes 0.
        int total = Math.max(0, report == null ? items.size() : report.getQuestionCount());
        int correct;
        if (report == null) {
            correct = 0;
            for (PractiseItemBean$DataBean$ListBean item : items) {
                // Without a report, an item counts as correct only if it is answered and not
                // wrong.
                if (LogUtil2.isAnswered(item) && !LogUtil2.isWrong(item)) {
                    correct++;
                }
            }
        } else {
            correct = report.getCorrectCount();
        }
        correct = Math.max(0, Math.min(total, correct));
        int unanswered;
        if (report == null) {
            unanswered = 0;
            for (PractiseItemBean$DataBean$ListBean item : items) {
                if (!LogUtil2.isAnswered(item)) {
                    unanswered++;
                }
            }
        } else {
            unanswered = report.getUnansweredCount();
        }
        unanswered = Math.max(0, Math.min(total - correct, unanswered));
        // Without a report, wrong is whatever remains. With one, the reported wrong count is
        // capped so the three parts never exceed total.
        int wrong = Math.max(0, Math.min(total - correct - unanswered,
                report == null ? total - correct - unanswered : report.getWrongCount()));
        // The count-based rate is computed first, then replaced by the report's rate when that
        // parses. Example: "85.5％" loses both percent signs, parses to 85.5, and is shown as
        // "86%".
        float rate = total == 0 ? 0 : correct * 100f / total;
        if (report != null && !TextUtils.isEmpty(report.getCorrectRate())) {
            try {
                float reportRate = Float.parseFloat(report.getCorrectRate()
                        .replace("%", "")
                        .replace("\uFF05", "")
                        .trim());
                // NaN and infinity parse without an exception, so they are rejected here; a finite
                // value is clamped to 0..100.
                if (!Float.isNaN(reportRate) && !Float.isInfinite(reportRate)) {
                    rate = Math.max(0f, Math.min(100f, reportRate));
                }
            } catch (NumberFormatException ignored) {
                // Keep the count-based rate when the reported rate is not a number.
            }
        }
        String displayRate = Math.round(rate) + "%";
        TextView progressView = findViewById(R.id.question_bank_result_progress);
        progressView.setText(displayRate);
        ((QuestionBankReportRateView) findViewById(R.id.question_bank_result_rate_ring)).setRate(rate);
        setTextById(R.id.question_bank_result_total, total + "题");
        setTextById(R.id.question_bank_result_correct, correct + "题");
        setTextById(R.id.question_bank_result_wrong, wrong + "题");
        setTextById(R.id.question_bank_result_unanswered, unanswered + "题");
        String durationText;
        if (report == null) {
            durationText = "—";
        } else {
            // Negative durations count as zero. Example: 125 gives "2分5秒", while 3725 gives 1 hour
            // and 125 % 3600 / 60 = 2 minutes, shown as "1时2分" with the seconds dropped.
            int duration = Math.max(0, report.getDurationSec());
            durationText = duration < 60 ? duration + "秒" : duration < 3600
                    ? duration / 60 + "分" + duration % 60 + "秒" : duration / 3600 + "时" + duration % 3600 / 60 + "分";
        }
        setTextById(R.id.question_bank_result_time, durationText);
        // Paper mode shows the score block in place of the rate ring.
        findViewById(R.id.question_bank_result_ring_container).setVisibility(paperMode ? View.GONE : View.VISIBLE);
        findViewById(R.id.question_bank_result_scores).setVisibility(paperMode ? View.VISIBLE : View.GONE);
        View practiceSummaryView = findViewById(R.id.question_bank_result_practice_summary);
        LinearLayout moduleStatsContainer = findViewById(R.id.question_bank_result_section_stats);
        // Clears the rows from any earlier render and resets the row cap, so a re-render does not
        // duplicate modules.
        moduleStatsContainer.removeAllViews();
        moduleViewCount = 0;
        if (paperMode) {
            // stripTrailingZeros with toPlainString turns 90.50 into "90.5" and 100 into "100".
            BigDecimal score = report == null ? null : report.getScore();
            ((TextView) findViewById(R.id.question_bank_result_my_score)).setText(
                    score == null ? "—" : score.stripTrailingZeros().toPlainString());
            BigDecimal maxScore = report == null ? null : report.getMaxScore();
            ((TextView) findViewById(R.id.question_bank_result_max_score)).setText(
                    maxScore == null ? "—" : maxScore.stripTrailingZeros().toPlainString());
            BigDecimal avgScore = report == null ? null : report.getAvgScore();
            ((TextView) findViewById(R.id.question_bank_result_avg_score)).setText(
                    avgScore == null ? "—" : avgScore.stripTrailingZeros().toPlainString());
            String beatRate = report == null ? null : report.getBeatRate();
            if (beatRate != null) {
                // A full-width percent sign is normalised, and a bare number such as "72" gets "%"
                // appended.
                beatRate = beatRate.trim().replace("\uFF05", "%");
            }
            if (TextUtils.isEmpty(beatRate)) {
                beatRate = "—";
            } else if (!beatRate.contains("%")) {
                beatRate += "%";
            }
            ((TextView) findViewById(R.id.question_bank_result_beat_rate)).setText(beatRate);
        }
        List<SacPracticeSubmitBean.ModuleStat> moduleStats = report == null ? null : report.getModuleStats();
        if (moduleStats != null) {
            for (SacPracticeSubmitBean.ModuleStat moduleStat : moduleStats) {
                // Null entries are skipped. Once 500 rows exist, the remaining entries are skipped
                // as well.
                if (moduleStat == null || moduleViewCount >= 500) {
                    continue;
                }
                View moduleView = createModuleStatView(moduleStat, moduleStatsContainer, 0);
                if (moduleView != null) {
                    moduleStatsContainer.addView(moduleView);
                }
            }
        }
        // The practice summary section is hidden when no module row was built.
        practiceSummaryView.setVisibility(moduleStatsContainer.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        LinearLayout groupsContainer = findViewById(R.id.question_bank_result_groups);
        ArrayList<AnswerGroupAdapter.AnswerGroup> answerGroups = new ArrayList<>();
        // Each card item keeps its index into items, so a tap can be mapped back to the question.
        for (QuestionGrouper.QuestionGroup group : QuestionGrouper.group(cardGroupMode, items)) {
            ArrayList<AnswerGroupAdapter.AnswerItem> groupItems = new ArrayList<>();
            for (Integer index : group.indexes) {
                PractiseItemBean$DataBean$ListBean item = items.get(index);
                groupItems.add(new AnswerGroupAdapter.AnswerItem(
                        LogUtil2.isAnswered(item), LogUtil2.isWrong(item), index, false));
            }
            answerGroups.add(new AnswerGroupAdapter.AnswerGroup(group.title, groupItems));
        }
        new AnswerGroupAdapter(this, answerGroups,
                new ListenerDispatcher(this, 21), true)
                .renderGroups(groupsContainer);
        findViewById(R.id.question_bank_result_empty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        findViewById(R.id.question_bank_result_all_analysis).setOnClickListener(new DispatchClickListener(this, 6));
        findViewById(R.id.question_bank_result_continue).setOnClickListener(new ActionClickListener(this, 25));
        // Without analysis actions, the buttons keep the text set in the layout.
        if (analysisActions) {
            setTextById(R.id.question_bank_result_all_analysis, "全部解析");
            setTextById(R.id.question_bank_result_continue, "错题解析");
        }
    }

    /**
     * Shows the back button and title, and recomputes paperMode from the paper, the intent flag or
     * the report's practice mode. In paper mode the title is the report title; otherwise it is a
     * fixed answer-report title.
     */
    public final void setupHeader() {
        ImageView backView = findViewById(R.id.iv_back);
        TextView titleView = findViewById(R.id.tv_titile);
        backView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        paperMode = paper != null
                || getIntent().getBooleanExtra("extra_question_bank_paper_report", false)
                || report != null && "paper".equalsIgnoreCase(report.getPracticeMode());
        titleView.setText(paperMode ? getReportTitle() : "答题报告");
        backView.setOnClickListener(new ClickDispatcher(this, 19));
    }

    /**
     * Picks the first non-empty value in this order: the report's ref name, sourceTitle, the
     * report's practice title, then a fixed default.
     */
    public final String getReportTitle() {
        if (report != null && !TextUtils.isEmpty(report.getRefName())) {
            return report.getRefName();
        }
        if (!TextUtils.isEmpty(sourceTitle)) {
            return sourceTitle;
        }
        if (report != null && !TextUtils.isEmpty(report.getPracticeTitle())) {
            return report.getPracticeTitle();
        }
        return "练习报告";
    }

    /**
     * Builds one module row and, recursively, its children. It returns null once depth exceeds 20
     * or the global count of 500 rows is reached; callers skip null results.
     */
    public final View createModuleStatView(SacPracticeSubmitBean.ModuleStat stat, LinearLayout parent, int depth) {
        // Caps nesting depth and the total number of module rows
        if (depth > 20 || moduleViewCount >= 500) {
            return null;
        }
        moduleViewCount++;
        View moduleView = getLayoutInflater().inflate(R.layout.item_question_bank_report_module_stat, parent, false);
        View moduleRow = moduleView.findViewById(R.id.question_bank_report_module_row);
        ImageView moduleIcon = moduleView.findViewById(R.id.question_bank_report_module_icon);
        TextView moduleName = moduleView.findViewById(R.id.question_bank_report_module_name);
        TextView moduleSummary = moduleView.findViewById(R.id.question_bank_report_module_summary);
        LinearLayout moduleChildren = moduleView.findViewById(R.id.question_bank_report_module_children);
        moduleName.setText(stat.getName());
        int total = Math.max(0, stat.getQuestionCount());
        // Correct is capped to the module's total, so the summary never reports more correct
        // answers than questions.
        int correct = Math.max(0, Math.min(total, stat.getCorrectCount()));
        String rate = stat.getCorrectRate();
        if (rate != null) {
            rate = rate.trim().replace("\uFF05", "%");
        }
        // When the rate text is empty, accuracyRate is used, clamped to 0..100. Example: 75.50
        // becomes "75.5%". With neither value, the rate is computed from the counts, so 3 of 4
        // gives "75%".
        if (rate == null || rate.isEmpty()) {
            if (stat.getAccuracyRate() != null) {
                rate = stat.getAccuracyRate().max(BigDecimal.ZERO)
                        .min(BigDecimal.valueOf(100))
                        .stripTrailingZeros()
                        .toPlainString() + "%";
            } else {
                rate = (total == 0 ? 0 : Math.round(correct * 100f / total)) + "%";
            }
        } else if (!rate.contains("%")) {
            rate += "%";
        }
        long duration = Math.max(0, stat.getDurationSec());
        String timeText = duration < 60 ? duration + "秒" : duration < 3600 ?
                duration / 60 + "分" + duration % 60 + "秒" : duration / 3600 + "时" + duration % 3600 / 60 + "分";
        moduleSummary.setText("共" + total + "题，答对" + correct + "题，正确率" + rate + "，用时" + timeText);
        List<SacPracticeSubmitBean.ModuleStat> children = stat.getChildren();
        // At depth 20, children are not visited at all, because they would be rejected at depth
        // 21.
        if (children != null && depth < 20) {
            for (SacPracticeSubmitBean.ModuleStat child : children) {
                if (child == null || moduleViewCount >= 500) {
                    continue;
                }
                View childView = createModuleStatView(child, moduleChildren, depth + 1);
                if (childView != null) {
                    moduleChildren.addView(childView);
                }
            }
        }
        // A row with no built children becomes a leaf: a 9dp dot and no click handling. A parent
        // row gets a 20dp icon, its children start hidden, and a click handler receives the icon
        // and the child container.
        if (moduleChildren.getChildCount() == 0) {
            moduleIcon.setImageResource(R.drawable.subject_brush_solid_round);
            ViewGroup.LayoutParams params = moduleIcon.getLayoutParams();
            params.width = params.height = Math.round(9 * getResources().getDisplayMetrics().density);
            moduleIcon.setLayoutParams(params);
            moduleChildren.setVisibility(View.GONE);
            moduleRow.setClickable(false);
            moduleRow.setOnClickListener(null);
        } else {
            moduleIcon.setImageResource(R.drawable.question_bank_brush_open);
            ViewGroup.LayoutParams params = moduleIcon.getLayoutParams();
            params.width = params.height = Math.round(20 * getResources().getDisplayMetrics().density);
            moduleIcon.setLayoutParams(params);
            moduleChildren.setVisibility(View.GONE);
            moduleRow.setClickable(true);
            moduleRow.setOnClickListener(new ViewClickHandler(this, 2, moduleIcon, moduleChildren));
        }
        return moduleView;
    }

    /**
     * Fetches the report for recordSessionId. The content and bottom bar stay hidden and a status
     * text is shown until the fetch either renders the report or reports an error.
     */
    public final void loadReport() {
        // Prevents a second request while one is in flight.
        if (loading) {
            return;
        }
        // Without a positive session id nothing is sent. The error message differs depending on
        // whether a paper was passed in.
        if (recordSessionId <= 0) {
            showLoadError(paper == null ? "练习场次无效，请返回记录列表重试" : "试卷详情未返回有效场次，请返回刷新详情");
            return;
        }
        loading = true;
        findViewById(R.id.question_bank_report_content).setVisibility(View.GONE);
        findViewById(R.id.rl_answer).setVisibility(View.GONE);
        TextView stateView = findViewById(R.id.question_bank_report_load_state);
        stateView.setVisibility(View.VISIBLE);
        stateView.setText("正在加载答题报告…");
        ((GetRequest) com.ralnotro.student.netUrl.ImageRequests.get(
                "https://api.app.example/api/tea/sac/practice/report/" + recordSessionId, new HttpParams())
                .tag(this)).execute(new JsonCallback() {
                    @Override
                    public final void onSuccess(HttpResult<String> response) {
                        // A response that arrives after the screen is closing is dropped, so no
                        // views of a dead activity are touched.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        SacPracticeSubmitBean body;
                        try {
                            body = new Gson().fromJson(response.data, SacPracticeSubmitBean.class);
                        } catch (RuntimeException exception) {
                            showLoadError("报告数据解析失败，点击重试");
                            return;
                        }
                        // Code 40112 gets its own message, without the retry suffix.
                        if (body != null && body.getCode() == 40112) {
                            showLoadError("该场次尚未交卷，暂时无法查看报告");
                            return;
                        }
                        // Any other non-200 code, or missing data, shows the server message (or a
                        // generic one) with a retry hint.
                        if (body == null || body.getCode() != 200 || body.getData() == null) {
                            showLoadError((body == null || TextUtils.isEmpty(body.getMsg()) ? "报告加载失败" : body.getMsg()) + "，点击重试");
                            return;
                        }
                        report = body.getData();
                        // The report must belong to the requested session, have status 1 and carry
                        // a question list. Otherwise it is rejected.
                        if (report.getSessionId() != recordSessionId || report.getStatus() != 1 || report.getQuestions() == null) {
                            showLoadError("报告数据无效，请返回刷新记录列表");
                            return;
                        }
                        // When a paper was passed in, the report must be a paper-mode report whose
                        // ref id equals the paper id.
                        if (paper != null && !("paper".equalsIgnoreCase(report.getPracticeMode())
                                && report.getRefId() == paper.getId())) {
                            showLoadError("报告与当前试卷不匹配，请返回重试");
                            return;
                        }
                        List<PractiseItemBean$DataBean$ListBean> converted = ReportMapper.convertReport(report);
                        // loading is cleared only after every check has passed; the error paths
                        // clear it through showLoadError.
                        loading = false;
                        items.clear();
                        if (converted != null) {
                            items.addAll(converted);
                        }
                        // The loaded report's submit time replaces the placeholder taken in
                        // onCreate.
                        submitTime = report.getSubmitTime();
                        findViewById(R.id.question_bank_report_load_state).setVisibility(View.GONE);
                        findViewById(R.id.question_bank_report_content).setVisibility(View.VISIBLE);
                        findViewById(R.id.rl_answer).setVisibility(View.VISIBLE);
                        renderReport();
                    }

                    @Override
                    public final void onError(HttpResult<String> response) {
                        if (!isFinishing() && !isDestroyed()) {
                            showLoadError("网络异常，点击重新加载报告");
                        }
                    }
                });
    }

    /**
     * Opens the answer review screen for all questions or only wrong ones. The throttle check
     * drops rapid repeat calls, and an empty selection shows a toast instead of opening the
     * screen.
     */
    public final void openAnalysis(int position, boolean wrongOnly) {
        if (tracker.isThrottled(null)) {
            return;
        }
        ArrayList<PractiseItemBean$DataBean$ListBean> analysisItems =
                wrongOnly ? LogUtil2.filterWrongAnswers(items) : new ArrayList<>(items);
        if (analysisItems.isEmpty()) {
            Toast.makeText(this, wrongOnly ? "暂无错题" : "暂无题目", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent analysisIntent = new Intent(this, QuestionAnswerActivity.class);
        analysisIntent.putExtra("extra_question_bank_local_questions", new ArrayList<>(items));
        analysisIntent.putExtra("extra_wrong_analysis", wrongOnly);
        analysisIntent.putExtra("extra_question_bank_paper_report", paperMode);
        // The report's subject id is used when it is positive; otherwise the intent's continue
        // subject id, defaulting to 0.
        long continueSubjectId = QuestionAnswerActivity.readLong(getIntent(), "extra_question_bank_continue_subject_id", 0L);
        analysisIntent.putExtra("subjectId", report == null || report.getSubjectId() <= 0
                ? continueSubjectId
                : report.getSubjectId());
        analysisIntent.putExtra("extra_question_bank_card_group_mode", cardGroupMode);
        analysisIntent.putExtra("extra_question_bank_page_title", wrongOnly ? "错题解析" : "全部解析");
        analysisIntent.putExtra("extra_question_bank_start_position",
                wrongOnly ? 0 : Math.max(0, Math.min(position, analysisItems.size() - 1)));
        analysisIntent.putExtra("questionMode", 1);
        startActivity(analysisIntent);
    }

    /**
     * Hides the content and bottom bar, shows the message in the load-state view, and clears
     * loading so another loadReport call is allowed.
     */
    public final void showLoadError(String message) {
        loading = false;
        findViewById(R.id.question_bank_report_content).setVisibility(View.GONE);
        findViewById(R.id.rl_answer).setVisibility(View.GONE);
        TextView stateView = findViewById(R.id.question_bank_report_load_state);
        stateView.setVisibility(View.VISIBLE);
        stateView.setText(message);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Keys match the ones read back in onCreate.
        outState.putLong("submitted_at", submitTime);
        outState.putLong("extra_question_bank_record_session_id", recordSessionId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {
        // Cancels requests tagged with this activity, the tag set in loadReport.
        com.ralnotro.student.netUrl.ImageRequests.cancel(this);
        super.onDestroy();
    }

    public final void setTextById(int viewId, String text) {
        ((TextView) findViewById(viewId)).setText(text);
    }

    @Override
    public final AppCompatDelegate getDelegate() {
        return DelegateFactory.create(this, this);
    }
}

/*
 * Shows the practice records for one subject as a paged list inside a SmartRefreshLayout.
 * loadRecords asks for pages of ten and tags each request with this activity so a newer request
 * cancels it. Every reply is checked against requestCounter before it touches the list. A good
 * page replaces the list when reset is true and is appended otherwise, after which nextPage and
 * noMore are updated. Every failure goes through showError, which either fills the empty view with
 * a retry hint or shows a toast. RecordAdapter draws each record with a title, a date and a
 * coloured count summary.
 */
package com.ralnotro.student.Activity.questionbank;

import app.ui2.ClickThrottle;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity2;
import app.listeners.ViewClickRouter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.ActivityCallbackRouter;
import com.ralnotro.student.Activity.ClickDispatcher;
import com.ralnotro.student.Activity.ListenerRouter;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.listener3.ListenerDispatcher;

import callback.JsonCallback;
import app.net.response.HttpResult;
import app.question.PracticeResponse;
import app.question.PracticeResponse.PracticeRecord;
import text.StringUtils2;

public class ExerciseRecordActivity extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;
    public final ClickThrottle clickGuard = new ClickThrottle();

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public RecordAdapter recordAdapter;
    public long subjectId;
    /**
     * Formats practiceTime, passed to Date as milliseconds, as year.month.day without zero
     * padding.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.M.d", Locale.CHINA);
    /**
     * The page that the next load-more asks for; it starts at 1 and becomes page + 1 after each
     * successful load.
     */
    public int nextPage = 1;
    public boolean loading;
    public boolean noMore;
    /**
     * When set, the next onResume clears it and reloads from page 1.
     */
    public boolean pendingReload;
    /**
     * Id of the newest records request. Each load pre-increments it, and onDestroy bumps it so
     * late replies are ignored.
     */
    public int requestCounter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_record);
        // Read from the raw extras so a subjectId stored as an int, a long or any other Number
        // works. Anything else, or no extras at all, leaves 0.
        Object requestedSubjectId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("subjectId");
        subjectId = requestedSubjectId instanceof Number ? ((Number) requestedSubjectId).longValue() : 0;

        View back = findViewById(R.id.iv_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new ClickDispatcher(this, 15));

        TextView title = findViewById(R.id.tv_titile);
        title.setVisibility(View.VISIBLE);
        title.setText("练习记录");

        refreshLayout = findViewById(R.id.sl_swipe_refresh_layout);
        recyclerView = findViewById(R.id.rv_list);
        emptyView = findViewById(R.id.tv_exercise_record_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new RecordAdapter();
        recyclerView.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new ListenerDispatcher(this, 22));

        refreshLayout.H(false);
        refreshLayout.b0 = new ActivityCallbackRouter(this, 16);
        refreshLayout.b(new ListenerRouter(this, 16));
        emptyView.setOnClickListener(new ViewClickRouter(this, 17));
        refreshLayout.u();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cleared before reloading, so a reload happens once per request rather than on every
        // later resume.
        if (pendingReload) {
            pendingReload = false;
            loadRecords(true);
        }
    }

    public final void loadRecords(boolean reset) {
        // Checked before the loading and noMore guards, so a missing subject always reports
        // through showError, load-more requests included.
        if (subjectId <= 0) {
            showError("缺少科目信息，请返回后重试", reset);
            return;
        }
        // Load-more is dropped while a request is pending or after the last page. A reset skips
        // this check and replaces any request already in flight.
        if (!reset && (loading || noMore)) {
            refreshLayout.w(true);
            return;
        }
        final int requestId = ++requestCounter;
        // Together with the new id, this means a reset started during a load-more leaves the older
        // reply ignored even if it still arrives.
        ImageRequests.cancel(this);
        loading = true;
        // A reset always restarts from page 1; nextPage is only read for load-more.
        final int page = reset ? 1 : nextPage;
        HttpParams params = new HttpParams();
        params.put("subjectId", subjectId);
        params.put("pageNum", page);
        params.put("pageSize", 10);
        ((GetRequest) ImageRequests.get("https://api.student-app.example/api/tea/sac/practice/records", params)
                .tag(this))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        // 忽略已被新请求取代或页面已销毁时的回调
                        if (requestId != requestCounter || isFinishing() || isDestroyed()) return;
                        final PracticeResponse response;
                        try {
                            // A malformed body makes Gson throw a RuntimeException, which becomes
                            // the data-error message instead of a crash.
                            response = new Gson().fromJson(result.data, PracticeResponse.class);
                        } catch (RuntimeException exception) {
                            showError("练习记录数据异常，请重试", reset);
                            return;
                        }
                        if (response == null || response.code != 200 || response.data == null || response.data.list == null) {
                            // The server's msg is shown only when the body parsed, its code is not
                            // 200 and msg is non-empty. For example, code 401 with a msg shows
                            // that msg, while code 200 with a null list shows the generic
                            // load-failure text.
                            showError(response == null || TextUtils.isEmpty(response.msg) || response.code == 200 ? "练习记录加载失败，请重试" : response.msg, reset);
                            return;
                        }
                        ArrayList<PracticeRecord> records = new ArrayList<>();
                        // Null entries are skipped, so convert never receives null.
                        for (PracticeRecord record : response.data.list) {
                            if (record != null) records.add(record);
                        }
                        if (reset) {
                            recordAdapter.setNewData(records);
                            // After a reset the list jumps back to the top, which may still be
                            // scrolled from before.
                            recyclerView.scrollToPosition(0);
                        } else {
                            recordAdapter.addData(records);
                        }
                        nextPage = page + 1;
                        // Any of three conditions ends paging: an empty page, reaching totalPage,
                        // or holding at least totalCount rows. With totalCount 23, page 3 brings
                        // the list to 23 rows and sets noMore.
                        noMore = records.isEmpty() || page >= response.data.totalPage
                                || recordAdapter.getData().size() >= response.data.totalCount;
                        loading = false;
                        // Restores the empty text and icon that showError may have replaced with
                        // an error message.
                        emptyView.setText("暂无练习记录");
                        emptyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty, 0, 0);
                        emptyView.setVisibility(recordAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        refreshLayout.y(true);
                        refreshLayout.w(true);
                        refreshLayout.H(!recordAdapter.getData().isEmpty());
                        refreshLayout.a(noMore);
                    }

                    @Override
                    public void onError(HttpResult<String> result) {
                        if (requestId != requestCounter || isFinishing() || isDestroyed()) return;
                        showError("加载失败，请检查网络后重试", reset);
                    }
                });
    }

    public final void showError(String message, boolean reset) {
        // Clears loading so a later load-more is not blocked; noMore keeps its earlier value.
        loading = false;
        if (reset) refreshLayout.y(false);
        refreshLayout.w(false);
        refreshLayout.a(noMore);
        // Only an empty list gets the inline error with the retry hint and no icon. When rows are
        // already shown, they stay and the error is toasted.
        if (recordAdapter.getData().isEmpty()) {
            emptyView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            emptyView.setText(message + "\n点击重试或下拉刷新");
            emptyView.setVisibility(View.VISIBLE);
        } else {
            showToast(message);
        }
    }

    @Override
    public final void onDestroy() {
        requestCounter++;
        ImageRequests.cancel(this);
        super.onDestroy();
    }

    /**
     * An inner class, so it can use the activity's dateFormat.
     */
    public final class RecordAdapter extends BaseQuickAdapter<PracticeRecord, BaseViewHolder> {
        RecordAdapter() {
            // Starts from an empty list, which setNewData replaces and addData extends.
            super(R.layout.item_exercise_record, new ArrayList<PracticeRecord>());
        }

        @Override
        public final void convert(BaseViewHolder helper, PracticeRecord item) {
            helper.setText(R.id.tv_exercise_record_title, TextUtils.isEmpty(item.practiceTitle)
                    ? "练习记录" : item.practiceTitle.trim());
            helper.setText(R.id.tv_exercise_record_date,
                    item.practiceTime > 0 ? dateFormat.format(new Date(item.practiceTime)) : "");
            TextView summary = helper.getView(R.id.tv_exercise_record_collect);
            // The count summary and the unfinished label are switched by the same flag, so an
            // unfinished record shows no counts.
            helper.setGone(R.id.tv_exercise_record_unfinished, item.unfinished);
            summary.setVisibility(item.unfinished ? View.GONE : View.VISIBLE);
            String totalText = String.valueOf(item.questionCount);
            String correctText = String.valueOf(item.correctCount);
            // The span offsets below assume the pieces laid end to end: 共, then the total, then 道
            // · 做对, then the correct count, then 道.
            SpannableString text = new SpannableString(StringUtils2.join("共", totalText, "道 · 做对", correctText, "道"));
            int color = Color.parseColor("#417FF8");
            // Colours the total, which starts at index 1, right after the leading 共.
            text.setSpan(new ForegroundColorSpan(color), 1, totalText.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The 7 is the leading 共 plus the six characters of 道 · 做对. With a total of 25, the
            // correct count begins at index 9.
            int correctStart = totalText.length() + 7;
            text.setSpan(new ForegroundColorSpan(color), correctStart, correctStart + correctText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            summary.setText(text);
        }
    }
}

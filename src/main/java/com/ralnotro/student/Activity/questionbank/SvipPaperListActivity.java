/*
 * Lists exam papers of one practice type, either all papers or the user's own (myList), loaded
 * page by page with a server cursor. onCreate reads the type, subject and mode from the intent,
 * builds the title and views, and starts a first load. loadPapers uses the loading flag to allow
 * one request at a time, and the nextCursor and hasMore fields to carry paging state between
 * calls. A reset load replaces the list and a paged load appends to it. Returning from a detail
 * screen triggers a reset reload. Tapping a row opens the report in my-list mode and the detail
 * screen otherwise.
 */
package com.ralnotro.student.Activity.questionbank;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.question.SacPaperListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.net.DialogCallback;
import app.net.response.HttpResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import practice.PracticeTypes;

public class SvipPaperListActivity extends BaseActivity2 {
    public static final int DEFAULT_PAGE = 0;

    public String paperType;
    public long subjectId;
    public boolean myList;
    public SmartRefreshLayout refreshLayout;
    public View emptyView;
    public TextView emptyText;
    public PaperListAdapter adapter;
    /**
     * Set when a detail screen is opened, so the list reloads once the user comes back.
     */
    public boolean refreshOnResume;
    /**
     * Cursor from the last successful response; only paged (non-reset) loads send it.
     */
    public String nextCursor;
    public boolean hasMore;
    /**
     * True from the start of a request until the success handler or showLoadError clears it; while
     * it is true, new loads are rejected.
     */
    public boolean loading;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svip_paper_list);

        String requestedPaperType = getIntent().getStringExtra("paperType");
        List<String> paperTypes = PracticeTypes.PRACTICE_TYPES;
        // A missing or unknown type falls back to "weekly".
        paperType = paperTypes.contains(requestedPaperType)
                ? requestedPaperType : "weekly";
        subjectId = getIntent().getLongExtra("subjectId", 0L);
        myList = getIntent().getBooleanExtra("myList", false);
        String titleType = paperTypes.contains(paperType) ? paperType : "weekly";
        String title;
        // Maps the type to its label; "weekly" and any value without its own case use the default
        // label.
        switch (titleType) {
            case "monthly":
                title = "月考";
                break;
            case "quiz":
                title = "小测";
                break;
            case "mock":
                title = "模考";
                break;
            case "paper":
                title = "套卷";
                break;
            default:
                title = "周测";
                break;
        }

        TextView titleView = findViewById(R.id.tv_titile);
        titleView.setVisibility(View.VISIBLE);
        // In my-list mode the label gets the "我的" prefix.
        titleView.setText(myList ? "我的" + title : title);

        View back = findViewById(R.id.iv_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());

        TextView myPaper = findViewById(R.id.tv_left_title);
        myPaper.setText("我的" + title);
        // The entry to the user's own list is hidden when this screen already shows that list, so
        // it cannot open itself again.
        boolean hideMyEntry = myList;
        myPaper.setVisibility(hideMyEntry ? View.GONE : View.VISIBLE);
        // Opens a new instance of this screen with the same type and subject, and myList set to
        // true.
        myPaper.setOnClickListener(v -> {
            Intent intent = new Intent(SvipPaperListActivity.this,
                    SvipPaperListActivity.class);
            intent.putExtra("paperType", paperType);
            intent.putExtra("subjectId", subjectId);
            intent.putExtra("myList", true);
            startActivity(intent);
        });

        refreshLayout = findViewById(R.id.srl_svip_paper);
        emptyView = findViewById(R.id.ll_svip_paper_empty);
        emptyText = findViewById(R.id.tv_svip_paper_empty);
        // Tapping the empty-state text retries with a reset load.
        emptyText.setOnClickListener(v -> loadPapers(true));

        RecyclerView recyclerView = findViewById(R.id.rv_svip_paper);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PaperListAdapter(myList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((ignored, view, position) -> {
            SacPaperListBean.Paper paper = adapter.getItem(position);
            // Clicks on a position with no item are ignored.
            if (paper == null) {
                return;
            }
            if (myList) {
                Intent report = new Intent(SvipPaperListActivity.this,
                        SvipPaperReportActivity.class);
                // The whole paper is passed as an extra, so the Paper type must be Parcelable or
                // Serializable.
                report.putExtra("p", paper);
                startActivity(report);
            } else {
                // If the detail returns RESULT_OK, onActivityResult runs before onResume and
                // starts a reset load. onResume's reload then hits the loading guard and returns,
                // so only one request is sent.
                refreshOnResume = true;
                Intent detail = new Intent(SvipPaperListActivity.this,
                        SvipPaperDetailActivity.class);
                detail.putExtra("paperId", paper.getId());
                startActivityForResult(detail, 1001);
            }
        });

        refreshLayout.H(false);
        refreshLayout.b0 = layout -> loadPapers(true);
        refreshLayout.b(layout -> loadPapers(false));
        loadPapers(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (refreshOnResume) {
            refreshOnResume = false;
            loadPapers(true);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            loadPapers(true);
        }
    }

    @Override
    public final void onDestroy() {
        // Cancels the requests tagged with this activity in loadPapers, so no callback runs after
        // the screen is gone.
        ImageRequests.cancel(this);
        super.onDestroy();
    }

    public final void loadPapers(boolean reset) {
        // A call made while a request is in flight sends nothing. It only updates the refresh
        // layout on the side matching reset.
        if (loading) {
            if (reset) refreshLayout.y(false);
            else refreshLayout.w(false);
            return;
        }
        // A paged load after the last page sends no request.
        if (!reset && !hasMore) {
            refreshLayout.x();
            return;
        }
        loading = true;
        if (reset) refreshLayout.a(false);
        HttpParams params = new HttpParams();
        params.put("paperType", paperType);
        if (subjectId > 0) params.put("subjectId", subjectId);
        // A reset load ignores the stored cursor, so the first page is fetched. The chosen cursor
        // is captured for the hasMore check in the callback.
        String cursor = reset ? null : nextCursor;
        if (!TextUtils.isEmpty(cursor)) params.put("cursor", cursor);
        String url = myList
                ? "https://api.exam-app.example/api/tea/sac/paper/myList"
                : "https://api.exam-app.example/api/tea/sac/paper/list";
        ImageRequests.get(url, params).tag(this).execute(new DialogCallback(this) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                if (isFinishing() || isDestroyed()) return;
                try {
                    SacPaperListBean response = new Gson().fromJson(
                            result.data, SacPaperListBean.class);
                    // A non-200 code or null data goes to the error path with the server's
                    // message, or a fallback when the message is empty.
                    if (response == null || response.getCode() != 200 || response.getData() == null) {
                        String msg = response == null
                                || TextUtils.isEmpty(response.getMsg())
                                ? "数据加载失败，请重试" : response.getMsg();
                        showLoadError(SvipPaperListActivity.this, reset, msg);
                        return;
                    }
                    SacPaperListBean.Data data = response.getData();
                    List<SacPaperListBean.Paper> papers = data.getPapers();
                    List<SacPaperListBean.Paper> newPapers = new ArrayList<>();
                    if (papers != null) {
                        for (SacPaperListBean.Paper paper : papers) {
                            // Skips null entries and papers whose id is not positive, so every
                            // listed row has a usable id for the detail screen.
                            if (paper != null && paper.getId() > 0) {
                                newPapers.add(paper);
                            }
                        }
                    }
                    // A reset load replaces the list with a copy of the page; a paged load
                    // appends.
                    if (reset) adapter.setNewData(new ArrayList<>(newPapers));
                    else adapter.addData(newPapers);
                    nextCursor = data.getNextCursor();
                    // More pages are expected only if the server says so, the page had valid
                    // papers, the new cursor is non-empty and it differs from the cursor sent. For
                    // example, if the cursor "c1" was sent and "c1" came back with hasMore true,
                    // paging stops instead of fetching the same page again.
                    hasMore = data.isHasMore() && !newPapers.isEmpty()
                            && !TextUtils.isEmpty(nextCursor)
                            && !TextUtils.equals(cursor, nextCursor);
                    loading = false;
                    refreshLayout.H(!adapter.getData().isEmpty());
                    if (reset) {
                        if (hasMore) refreshLayout.y(true);
                        else refreshLayout.A();
                    } else {
                        if (hasMore) refreshLayout.w(true);
                        else refreshLayout.x();
                    }
                    // Restores the default empty text, which an earlier error may have replaced.
                    emptyText.setText("暂无试卷，点击重试");
                    emptyView.setVisibility(adapter.getData().isEmpty()
                            ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    showLoadError(SvipPaperListActivity.this, reset, "数据加载失败，请重试");
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                if (isFinishing() || isDestroyed()) return;
                showLoadError(SvipPaperListActivity.this, reset, "网络异常，请重试");
            }
        });
    }

    /**
     * Clears the loading flag and ends the refresh or load-more state as failed. The empty view
     * and its retry text appear only when no rows are shown, so a failed page load keeps the rows
     * already listed. A toast is shown every time.
     */
    public static void showLoadError(SvipPaperListActivity activity, boolean reset, String message) {
        activity.loading = false;
        if (reset) activity.refreshLayout.y(false);
        else activity.refreshLayout.w(false);
        if (activity.adapter.getData().isEmpty()) {
            activity.emptyText.setText(message + "（点击重试）");
            activity.emptyView.setVisibility(View.VISIBLE);
        }
        activity.showToast(message);
    }

    /**
     * Draws one paper row; myList decides whether the status pill means submitted or joined.
     */
    public static final class PaperListAdapter
            extends BaseQuickAdapter<SacPaperListBean.Paper, BaseViewHolder> {
        public final boolean myList;
        /**
         * Start and end times are epoch milliseconds, formatted with this pattern in the China
         * locale.
         */
        public final SimpleDateFormat dateFormat =
                new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);

        public PaperListAdapter(boolean myList) {
            super(R.layout.item_svip_paper, new ArrayList<>());
            this.myList = myList;
        }

        @Override
        public final void convert(BaseViewHolder holder, SacPaperListBean.Paper item) {
            holder.setText(R.id.tv_paper_name, item.getPaperName());
            holder.setText(R.id.tv_paper_time,
                    "开始时间：" + dateFormat.format(new Date(item.getStartTime())));
            holder.setText(R.id.tv_paper_end_time,
                    "结束时间：" + dateFormat.format(new Date(item.getEndTime())));
            holder.setText(R.id.tv_paper_count, "已有 " + item.getRealNum() + " 人报名");

            TextView action = holder.getView(R.id.tv_paper_action);
            // In my-list mode completed means submitted; otherwise it means joined.
            boolean completed = myList ? item.isSubmitted() : item.isJoined();
            action.setText(myList ? (completed ? "已交卷" : "未交卷")
                    : (completed ? "已报名" : "未报名"));
            // Green for completed, orange for an unsubmitted paper in my list, red for a paper not
            // joined.
            action.setTextColor(Color.parseColor(
                    completed ? "#16C878" : (myList ? "#FF872D" : "#FF4242")));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor(
                    completed ? "#E9F8F0" : (myList ? "#FFF3E8" : "#FFF0F0")));
            // Converts 40dp to pixels; at density 3.0 the corner radius is 120px.
            background.setCornerRadius(action.getResources().getDisplayMetrics().density * 40.0F);
            action.setBackground(background);
        }
    }
}

/*
 * Shows a searchable, paged list of job positions for one course item, identified by the goodsId
 * and goodsSkuId extras of the launching intent. loadJobs does the fetching. Without a keyword it
 * requests pages of ten and appends further pages on load-more. With a keyword it sends one search
 * request whose results replace the list. A shared requestId counter lets callbacks of superseded
 * requests, or of requests still arriving after destroy, do nothing, and loading, pageNum and
 * keyword together decide whether a fetch may start. Failures go through showLoadError, which
 * fills the empty view when no rows are shown and otherwise only shows a toast.
 */
package com.ralnotro.student.Activity.jobposition;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity2;
import app.listeners.DispatchClickListener;
import app.listeners.EditorActionListener;

import callback.JsonCallback;
import app.jobqueue.JobPositionClickListener;
import app.ui.JobConfirmDialog;
import app.ui.JobQueueDialog;
import app.net.response.HttpResult;
import refresh.RefreshDispatcher;
import app.jobs.JobListResponse;
import app.jobs.JobResponse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.ActionClickListener;
import com.ralnotro.student.Activity.ActivityCallbackRouter;
import com.ralnotro.student.Activity.ClickDispatcher;
import com.ralnotro.student.Activity.ListenerDispatcher;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.jobposition.JobPositionAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import text.EditTextUtils;

public class JobPositionActivity extends BaseActivity2 {
    /**
     * Page number meaning no page has loaded yet; loadJobs treats it as a first load and shows the
     * progress dialog.
     */
    public static final int DEFAULT_STATE = 0x00;

    /**
     * Tag put on each job request so ImageRequests.cancel can drop a running one before a new
     * fetch and on destroy.
     */
    public final Object requestTag = new Object();
    public final Object listTag = new Object();
    public long goodsId;
    public long goodsSkuId;
    public EditText searchInput;
    public View emptyView;
    public TextView emptyText;
    public View emptyImage;
    public RecyclerView list;
    public SmartRefreshLayout refreshLayout;
    public JobPositionAdapter adapter;
    /**
     * Incremented for each started request and on destroy; callbacks compare their captured copy
     * with it and do nothing when it no longer matches.
     */
    public int requestId;
    /**
     * Last page loaded successfully; it is 0 before any success, and a successful search sets it
     * to 1.
     */
    public int pageNum;
    public boolean loading;
    public boolean initialLoadDone;
    /**
     * Current search keyword, where empty means paged browse mode; it is saved in
     * onSaveInstanceState and restored in onCreate.
     */
    public String keyword = "";
    public JobConfirmDialog loadingDialog;
    public JobQueueDialog progressDialog3;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_position);
        // A missing goodsId defaults to 0, which loadJobs rejects with an error message instead of
        // sending a request.
        goodsId = getIntent().getLongExtra("goodsId", 0L);
        goodsSkuId = getIntent().getLongExtra("goodsSkuId", -1L);
        if (savedInstanceState != null) {
            keyword = savedInstanceState.getString("keyword", "");
        }

        findViewById(R.id.job_back).setOnClickListener(new JobPositionClickListener(this, 0));
        findViewById(R.id.job_my_queue).setOnClickListener(new ClickDispatcher(this, 12));

        searchInput = findViewById(R.id.job_search_input);
        searchInput.setText(keyword);
        View clear = findViewById(R.id.job_search_clear);
        // Sets the clear button's first state from the restored text; after that the watcher keeps
        // it in sync.
        clear.setVisibility(searchInput.length() > 0 ? View.VISIBLE : View.GONE);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so input made only of spaces also counts as cleared.
                String value = s.toString().trim();
                // Clearing the input leaves search mode and reloads the paged list
                if (value.isEmpty() && !keyword.isEmpty()) {
                    keyword = "";
                    adapter.setNewData(new ArrayList<>());
                    pageNum = DEFAULT_STATE;
                    refreshLayout.a(false);
                    loadJobs(true);
                    // Scrolls back to the top so the reloaded list starts at its first row.
                    list.scrollToPosition(0);
                }
            }
        });
        clear.setOnClickListener(new DispatchClickListener(JobPositionActivity.this, 5));
        findViewById(R.id.job_search_button).setOnClickListener(new ActionClickListener(this, 19));
        searchInput.setOnEditorActionListener(new EditorActionListener(this, 3));

        emptyView = findViewById(R.id.job_empty);
        emptyText = emptyView.findViewById(R.id.job_empty_text);
        emptyImage = emptyView.findViewById(R.id.job_empty_image);
        emptyView.setOnClickListener(new JobPositionClickListener(this, 1));

        list = findViewById(R.id.job_list);
        adapter = new JobPositionAdapter(new ListenerDispatcher(this, 18));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        refreshLayout = findViewById(R.id.job_refresh);
        refreshLayout.H(false);
        refreshLayout.L = true;
        refreshLayout.P = true;
        if (refreshLayout.x0 != null) {
            ((scroll.ScrollBehavior) refreshLayout.x0).edgeChecker.strict = true;
        }
        refreshLayout.b0 = new RefreshDispatcher(this, 20);
        refreshLayout.b(new ActivityCallbackRouter(this, 14));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Starts the first load only when nothing has loaded and no request is running, so
        // returning to the screen after a page has loaded does not fetch again.
        if (!initialLoadDone && !loading && pageNum == DEFAULT_STATE) {
            loadJobs(true);
        }
    }

    /**
     * With reset it always starts over from page 1. Without reset it loads the page after pageNum
     * and appends it, but it returns at once while a request is running or in search mode, because
     * search results are not paged. Example: after page 2 has loaded, loadJobs(false) requests
     * page 3 and appends it.
     */
    public final void loadJobs(boolean reset) {
        boolean searchMode = !keyword.isEmpty();
        if (!reset && loading || !reset && searchMode) {
            return;
        }
        // Taking the new id before cancelling makes every callback of an earlier request,
        // including a cancelled one that still reports, see a mismatch and return.
        final int requestSeq = ++requestId;
        Object tag = requestTag;
        ImageRequests.cancel(tag);
        // This runs after the id bump, so a late callback from an older request is still ignored;
        // loading stays false on this path.
        if (goodsId <= 0L) {
            showLoadError("课程信息无效，请返回重试");
            return;
        }
        loading = true;
        // Searches and first-page loads show the progress dialog, and load-more requests show
        // none.
        if (searchMode || pageNum == DEFAULT_STATE) {
            showProgressDialog();
        } else if (!initialLoadDone) {
            dismissProgressDialog();
        }
        int nextPage = reset ? 1 : pageNum + 1;
        ((TextView) findViewById(R.id.job_search_tip)).setText(searchMode
                ? "搜索最多返回50条结果，可细化关键词"
                : "支持职位代码、职位名称搜索");
        if (reset) {
            refreshLayout.H(false);
        }

        // The image-less loading placeholder appears only when no rows are shown, so existing rows
        // stay visible during a refresh.
        if (adapter.getData().isEmpty()) {
            showEmpty("加载中...", false);
        }
        Request request;
        // A search posts a JSON body with goodsId and keyword and sends no page values; browsing
        // uses a GET with a page size of 10 and the page number.
        if (searchMode) {
            JsonObject searchParams = new JsonObject();
            searchParams.addProperty("goodsId", goodsId);
            searchParams.addProperty("keyword", keyword);
            request = new LoggedPostRequest("https://api.studyapp.example/api/chili/jobInfo/search",
                    searchParams.toString());
        } else {
            HttpParams params = new HttpParams();
            params.put("goodsId", goodsId, new boolean[0]);
            params.put("pageSize", 10, new boolean[0]);
            params.put("pageNum", nextPage, new boolean[0]);
            request = ImageRequests.get("https://api.studyapp.example/api/chili/jobInfo/page", params);
        }
        request.tag(tag)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new JsonCallback() {
                    // Responses of superseded requests are ignored via the sequence number
                    @Override
                    public final void onError(HttpResult<String> response) {
                        if (requestSeq == requestId) {
                            showLoadError("职位加载失败，请检查网络后重试");
                        }
                    }

                    @Override
                    public final void onFinish() {
                        // Only the current request may close the dialog, so a stale finish cannot
                        // hide the dialog of a newer load.
                        if (requestSeq == requestId && !initialLoadDone) {
                            dismissProgressDialog();
                        }
                    }

                    @Override
                    public final void onSuccess(HttpResult<String> response) {
                        if (requestSeq != requestId) {
                            return;
                        }
                        // These defaults treat a null body as a failure, because code 0 leads to
                        // the generic error message below.
                        int code = 0;
                        String message = null;
                        List data = null;
                        boolean noMoreData = true;
                        try {
                            if (searchMode) {
                                JobListResponse body = new Gson().fromJson(response.data, JobListResponse.class);
                                code = body == null ? 0 : body.code;
                                message = body == null ? null : body.msg;
                                data = body == null ? null : body.data;
                            } else {
                                JobResponse body = new Gson().fromJson(response.data, JobResponse.class);
                                code = body == null ? 0 : body.code;
                                message = body == null ? null : body.msg;
                                data = body == null || body.data == null ? null : body.data.list;
                                // Paging ends when the server's current page reaches the total
                                // page count, for example currPage 3 of totalPage 3, or when the
                                // body or its data is missing. For searches noMoreData stays true.
                                noMoreData = body == null || body.data == null
                                        || body.data.currPage >= body.data.totalPage;
                            }
                        } catch (JsonParseException e) {
                            showLoadError("职位数据解析失败，请重试");
                            return;
                        }
                        if (code == 200 && data != null) {
                            loading = false;
                            // Null entries are removed before the list reaches the adapter.
                            data.removeAll(Collections.singleton(null));
                            if (reset) {
                                adapter.setNewData(data);
                            } else {
                                adapter.addData(data);
                            }
                            // pageNum advances only on success, so a failed load-more asks for the
                            // same page again.
                            pageNum = nextPage;
                            if (adapter.getData().isEmpty()) {
                                showEmpty(searchMode ? "暂无匹配职位" : "暂无职位", true);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            refreshLayout.y(true);
                            refreshLayout.w(true);
                            refreshLayout.H(!searchMode);
                            refreshLayout.a(noMoreData);
                            return;
                        }
                        // The server's message is shown only when the code is not 200 and the
                        // message is non-empty; a 200 response with null data gets the generic
                        // text.
                        showLoadError(code == 200 || TextUtils.isEmpty(message) ? "职位加载失败，请重试" : message);
                    }
                });
    }

    /**
     * Ends a load after a failure. Shown rows are kept and the message only appears as a toast;
     * with no rows, the empty view shows the message plus a tap-to-retry hint, and tapping it goes
     * to the listener set in onCreate.
     */
    public final void showLoadError(String message) {
        loading = false;
        if (!initialLoadDone) {
            dismissProgressDialog();
        }
        refreshLayout.y(false);
        refreshLayout.w(false);
        refreshLayout.H(keyword.isEmpty() && pageNum > 0);
        if (adapter.getData().isEmpty()) {
            showEmpty(message + "，点击重试", true);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        showToast(message);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("keyword", keyword);
        super.onSaveInstanceState(outState);
    }

    public final void showEmpty(String message, boolean image) {
        emptyText.setText(message);
        emptyImage.setVisibility(image ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the input's text as the new keyword, hides the keyboard, empties the list and reloads
     * from page 1. If the keyword comes back empty, the same steps reload the paged browse list.
     */
    public final void search() {
        keyword = EditTextUtils.getText(searchInput);
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
        searchInput.clearFocus();
        adapter.setNewData(new ArrayList<>());
        pageNum = DEFAULT_STATE;
        refreshLayout.a(false);
        loadJobs(true);
        list.scrollToPosition(0);
    }

    @Override
    public final void onDestroy() {
        // Bumping the id makes any callback that arrives after destroy ignore itself.
        requestId++;
        ImageRequests.cancel(requestTag);
        ImageRequests.cancel(listTag);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (progressDialog3 != null) {
            progressDialog3.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Clears the initial-load flag and the queue dialog's submitting state, and dismisses the
     * progress dialog unless a job request is still running.
     */
    public static void finishLoading(JobPositionActivity activity) {
        activity.initialLoadDone = false;
        if (activity.progressDialog3 != null) {
            activity.progressDialog3.setSubmitting(false);
        }
        if (!activity.loading) {
            activity.dismissProgressDialog();
        }
    }
}

/*
 * Shows the user's job queue, fetched in one unpaged request, and keeps each visible row's
 * deadline text current while the screen is resumed. loadQueue refuses to start while isBusy
 * reports a running load or a pending refresh or reload flag. On success its callback fills the
 * adapter, updates the empty view and ends the refresh through finishRefresh. RefreshTask reposts
 * itself every second on the main-thread handler. onResume restarts it, and onPause and onDestroy
 * remove it.
 */
package com.ralnotro.student.Activity.jobposition;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity2;
import base.ClickHandler;

import callback.JsonCallback;
import app.ui.JobConfirmDialog;
import app.net.response.HttpResult;
import app.jobs.OrderResponse;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.ActionClickListener;
import com.ralnotro.student.Activity.ListenerDispatcher;
import com.ralnotro.student.Activity.ListenerRouter;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.jobposition.MyJobQueueAdapter;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.Collections;
import java.util.List;

public class MyJobQueueActivity extends BaseActivity2 {
    public static final int DEFAULT_STATE = 0x00;

    /**
     * Bound to the main looper, so RefreshTask updates row views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final RefreshTask refreshTask = new RefreshTask();
    public final Object queueTag = new Object();
    public final Object listTag = new Object();
    public RecyclerView list;
    public View emptyView;
    public SmartRefreshLayout refreshLayout;
    public MyJobQueueAdapter adapter;
    /**
     * True between onResume and onPause; RefreshTask stops reposting itself once it is false.
     */
    public boolean resumed;
    public boolean loading;
    /**
     * Cleared when a load starts and set only after a successful response.
     */
    public boolean loaded;
    public boolean pendingRefresh;
    public boolean pendingReload;
    public int requestId;
    public JobConfirmDialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_job_queue);
        findViewById(R.id.job_queue_back).setOnClickListener(new ActionClickListener(this, 20));
        list = findViewById(R.id.job_queue_list);
        adapter = new MyJobQueueAdapter(new ListenerRouter(this, 14));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        emptyView = findViewById(R.id.job_queue_empty);
        emptyView.setOnClickListener(new ClickHandler(this, 15));
        refreshLayout = findViewById(R.id.job_queue_refresh);
        refreshLayout.H(false);
        refreshLayout.b0 = new ListenerDispatcher(this, 19);
        // The first load runs here with the progress dialog; a reload flagged for onResume runs
        // without it.
        loadQueue(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        // Removing the posted task before running it keeps a second chain of one-second ticks from
        // starting; run posts the next tick itself.
        handler.removeCallbacks(refreshTask);
        refreshTask.run();
        // The flag is cleared before calling loadQueue because isBusy counts pendingReload and
        // would otherwise block the reload.
        if (pendingReload) {
            pendingReload = false;
            loadQueue(false);
        }
    }

    @Override
    public final void onPause() {
        resumed = false;
        handler.removeCallbacks(refreshTask);
        requestId++;
        ImageRequests.cancel(listTag);
        // Clears a pending refresh and its dialog, so isBusy does not keep blocking loads after
        // the user returns.
        applyPendingRefresh();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        handler.removeCallbacks(refreshTask);
        requestId++;
        ImageRequests.cancel(listTag);
        applyPendingRefresh();
        // The queue request is cancelled only here, so a load started before pausing still
        // completes when the screen is only paused.
        ImageRequests.cancel(queueTag);
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Any one of the three flags blocks a new loadQueue; a call made while busy is dropped, not
     * queued.
     */
    public final boolean isBusy() {
        return loading || pendingRefresh || pendingReload;
    }

    public final void loadQueue(boolean showLoading) {
        if (isBusy()) {
            refreshLayout.y(false);
            return;
        }
        loading = true;
        loaded = false;
        if (showLoading) {
            showProgressDialog();
        }
        ((GetRequest) ((GetRequest) ImageRequests.get("https://api.studyapp.example/api/chili/userJobInfo/queue",
                new HttpParams())
                .tag(queueTag))
                .cacheMode(CacheMode.NO_CACHE))
                .execute(new JsonCallback() {
                    @Override
                    public final void onError(HttpResult<String> response) {
                        // Callbacks check isFinishing and isDestroyed instead of a request id,
                        // because this request keeps running while the screen is paused.
                        if (!isFinishing() && !isDestroyed()) {
                            showQueueError(MyJobQueueActivity.this, "排队列表加载失败，请检查网络后重试");
                        }
                    }

                    @Override
                    public final void onSuccess(HttpResult<String> response) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        OrderResponse body;
                        try {
                            body = new Gson().fromJson(response.data, OrderResponse.class);
                        } catch (JsonParseException e) {
                            showQueueError(MyJobQueueActivity.this, "排队数据解析失败，请重试");
                            return;
                        }
                        if (body == null || body.code != 200 || body.data == null) {
                            // For example, a body with code 500 and msg set shows that msg; a
                            // missing body, a 200 code with null data, or an empty msg shows the
                            // generic text.
                            String message = body == null || body.code == 200 || TextUtils.isEmpty(body.msg) ? "排队列表加载失败，请重试" : body.msg;
                            showQueueError(MyJobQueueActivity.this, message);
                            return;
                        }
                        List<OrderResponse.Order> data = body.data;
                        data.removeAll(Collections.singleton(null));
                        adapter.setNewData(body.data);
                        loaded = true;
                        // Called on every success because showEmpty hides the empty view itself
                        // when the adapter has rows.
                        showEmpty("暂无排队信息", true);
                        finishRefresh(true);
                    }
                });
    }

    /**
     * Does nothing unless a refresh is pending; otherwise it clears the flag and dismisses the
     * progress dialog.
     */
    public final void applyPendingRefresh() {
        if (!pendingRefresh) {
            return;
        }
        pendingRefresh = false;
        dismissProgressDialog();
    }

    /**
     * Shared end of the success and error paths: clearing loading lets isBusy allow the next load,
     * and the dialog is dismissed either way.
     */
    public final void finishRefresh(boolean success) {
        loading = false;
        dismissProgressDialog();
        refreshLayout.y(success);
    }

    /**
     * With rows already shown they are kept and only a toast reports the error; with none, the
     * empty view offers a retry hint.
     */
    public static void showQueueError(MyJobQueueActivity activity, String message) {
        if (activity.adapter.getData().isEmpty()) {
            activity.showEmpty(message + "，点击重试", true);
        } else {
            activity.emptyView.setVisibility(View.GONE);
        }
        activity.finishRefresh(false);
        activity.showToast(message);
    }

    public final void showEmpty(String message, boolean image) {
        ((TextView) emptyView.findViewById(R.id.job_empty_text)).setText(message);
        emptyView.findViewById(R.id.job_empty_image).setVisibility(View.VISIBLE);
        // The text is set every time, but the view is shown only when the adapter holds no rows.
        emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    // Refreshes the deadline text of the visible rows once per second while resumed
    public final class RefreshTask implements Runnable {
        @Override
        public final void run() {
            if (resumed && !isFinishing() && !isDestroyed()) {
                for (int i = 0; i < list.getChildCount(); i++) {
                    View child = list.getChildAt(i);
                    int position = list.getChildAdapterPosition(child);
                    // A child being animated out or not yet bound reports -1 and is skipped.
                    if (position != -1) {
                        // Adapter positions include header rows, so subtracting the header count
                        // gives the data index; for example, with one header, position 3 is item
                        // 2. Headers and footers fall outside the range check and are skipped.
                        int index = position - adapter.getHeaderLayoutCount();
                        if (index >= 0 && index < adapter.getData().size()) {
                            MyJobQueueAdapter.bindDeadline((TextView) child.findViewById(R.id.job_deadline),
                                    (OrderResponse.Order) adapter.getItem(index));
                        }
                    }
                }
                // Reposted only while the resume check passes, so the chain stops after onPause
                // until onResume runs it again.
                handler.postDelayed(this, 1000L);
            }
        }
    }
}

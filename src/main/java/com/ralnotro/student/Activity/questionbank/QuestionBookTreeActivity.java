/*
 * Shows a subject's knowledge tree of either wrong questions or favorite questions, chosen by an
 * intent extra. loadTree fetches the tree from one of two endpoints using subjectId. The adapter
 * is built on the first success and refreshed on later ones. The loading flag stops overlapping
 * requests, and showError clears it, shows the message and turns the empty state into a retry
 * prompt. onResume reloads once whenever needsReload is set.
 */
package com.ralnotro.student.Activity.questionbank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DispatchClickListener;
import base.ViewClickDispatcher;
import app.listeners.BaseActivity2;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.ActivityCallbackRouter;
import com.ralnotro.student.Activity.ListenerDispatcher;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.questionbank.SacQuestionTreeAdapter;
import com.ralnotro.student.modle.question.SacElementTreeBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.Collections;

import callback.JsonCallback;

import app.net.response.HttpResult;

public class QuestionBookTreeActivity extends BaseActivity2 {
    /**
     * Read from the extras as any Number; a value of 0 or less stops loading with an error.
     */
    public long subjectId;
    /**
     * Always either "wrong" or "favorite"; a missing or unknown extra becomes "favorite".
     */
    public String practiceMode;
    /**
     * True while a request is in flight; success and showError both clear it.
     */
    public boolean loading;
    /**
     * When true, the next onResume clears it and reloads the tree.
     */
    public boolean needsReload;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView treeList;
    public TextView stateView;
    public SacQuestionTreeAdapter treeAdapter;

    public static final int UNSET_INT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_question_book_tree);

        {
            // The raw extra is read so that Integer and Long both work, e.g. Integer 12 becomes
            // 12L; a missing extra or one of another type gives 0.
            Object subjectExtra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("subjectId");
            subjectId = subjectExtra instanceof Number ? ((Number) subjectExtra).longValue() : 0L;
        }
        practiceMode = "wrong".equals(getIntent().getStringExtra("extra_question_bank_practice_mode"))
                ? "wrong" : "favorite";
        ((TextView) findViewById(R.id.tv_titile)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_titile)).setText("wrong".equals(practiceMode) ? "我的错题" : "我的收藏");
        findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_back).setOnClickListener(new ViewClickDispatcher(this, 20));
        refreshLayout = findViewById(R.id.book_tree_refresh);
        treeList = findViewById(R.id.book_tree_list);
        stateView = findViewById(R.id.book_tree_state);
        treeList.setLayoutManager(new LinearLayoutManager(this));
        treeList.setItemAnimator(null);
        refreshLayout.H(false);
        refreshLayout.b0 = new ListenerDispatcher(this, 22);
        stateView.setOnClickListener(new DispatchClickListener(this, 7));
        loadTree();
    }

    // 加载错题/收藏的知识结构树
    public final void loadTree() {
        // Ignores calls while a load is running.
        if (loading) {
            return;
        }
        if (subjectId <= 0L) {
            showError("缺少科目信息，请返回题库重新进入");
            return;
        }
        loading = true;
        // The loading text is shown only before the first tree, so an existing tree stays on
        // screen during a refresh.
        if (treeList.getAdapter() == null) {
            stateView.setText("正在加载…");
        }
        HttpParams params = new HttpParams();
        params.put("subjectId", subjectId, new boolean[0]);
        String endpoint = "wrong".equals(practiceMode)
                ? "https://api.learning.example/api/tea/wrong/tree"
                : "https://api.learning.example/api/tea/favorite/tree";
        ((GetRequest) ImageRequests.get(endpoint, params).tag(this))
                .execute(new JsonCallback() {
                    @Override
                    public final void onSuccess(HttpResult<String> response) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        try {
                            SacElementTreeBean body = new Gson()
                                    .fromJson(response.data, SacElementTreeBean.class);
                            // A non-200 body shows the server message when it has one, and a
                            // generic message otherwise.
                            if (body == null || body.getCode() != 200) {
                                showError(body != null && !TextUtils.isEmpty(body.getMsg())
                                        ? body.getMsg()
                                        : "知识结构加载失败");
                                return;
                            }
                            // The first success builds the adapter, using an empty list for null
                            // data; later successes refresh it in place.
                            if (treeAdapter == null) {
                                treeAdapter = new SacQuestionTreeAdapter(
                                        body.getData() == null
                                                ? Collections.emptyList()
                                                : body.getData(),
                                        true,
                                        new ActivityCallbackRouter(
                                                QuestionBookTreeActivity.this, 18));
                                treeList.setAdapter(treeAdapter);
                            } else {
                                treeAdapter.refreshTree(body.getData());
                            }
                            // The empty text is always set, but the icon and visibility switch
                            // only on whether the adapter has data.
                            boolean empty = treeAdapter.getData().isEmpty();
                            stateView.setText("wrong".equals(practiceMode) ? "暂无错题" : "暂无收藏题目");
                            stateView.setCompoundDrawablesWithIntrinsicBounds(
                                    0, empty ? R.drawable.ic_empty : 0, 0, 0);
                            stateView.setVisibility(empty ? View.VISIBLE : View.GONE);
                            treeList.setVisibility(empty ? View.GONE : View.VISIBLE);
                            loading = false;
                            refreshLayout.y(true);
                        } catch (RuntimeException e) {
                            showError("知识结构数据异常");
                        }
                    }

                    @Override
                    public final void onError(HttpResult<String> response) {
                        // Network errors are reported only while the activity is alive.
                        if (!isFinishing() && !isDestroyed()) {
                            showError("网络异常");
                        }
                    }
                });
    }

    // 显示错误提示，列表为空时展示可点击重试的状态
    public final void showError(String message) {
        loading = false;
        refreshLayout.y(false);
        // The retry text replaces the state only when no tree items are shown, so a failed refresh
        // keeps the existing list and only shows a toast.
        if (treeList.getAdapter() == null || treeList.getAdapter().getItemCount() == 0) {
            stateView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            stateView.setText(message + "，点击重试");
            stateView.setVisibility(View.VISIBLE);
        }
        showToast(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cleared before loading, so each request triggers at most one reload.
        if (needsReload) {
            needsReload = false;
            loadTree();
        }
    }

    @Override
    public final void onDestroy() {
        // The tree request was tagged with this activity, the same object passed here.
        ImageRequests.cancel(this);
        super.onDestroy();
    }
}

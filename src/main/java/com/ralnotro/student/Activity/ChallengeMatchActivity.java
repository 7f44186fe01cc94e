/*
 * Shows a pull-to-refresh list of challenge entries fetched from a list endpoint, keeping only
 * items whose type is 1. onCreate binds views and sets up the title bar, but loading happens in
 * initData. onResume, the refresh gesture and onRetry all call initData, so each return to the
 * screen fetches the list again. A successful response is parsed with Gson, filtered in place into
 * challenges and shown through a new AllChallengeAdapter whose item clicks go to a
 * ListenerDispatcher; a failed request switches to the network error view.
 */
package com.ralnotro.student.Activity;

import app.ui2.ClickThrottle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.AllChallengeAdapter;
import com.ralnotro.student.netUrl.ImageRequests;

import apimodel.CircleListResponse;
import app.listeners.BaseErrorViewActivity;
import app.net.DialogCallback;
import app.net.response.HttpResult;

import java.util.List;

/**
 * 人气挑战赛
 */
public class ChallengeMatchActivity extends BaseErrorViewActivity {
    public final ClickThrottle clickGuard = new ClickThrottle();

    public static final int DEFAULT_PAGE = 0;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.normal_view)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The filtered list from the most recent load that returned code 200 with non-null data. Each
     * such load replaces it, and the adapter shows this same list object.
     */
    public List<CircleListResponse.CircleItem> challenges;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run before the lines below, because it fills the @BindView fields
        // they use.
        ButterKnife.bind(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.top_corlor);
        // Pull-to-refresh reruns the same full-list request. Both onSuccess and onError turn the spinner off.
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData());
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvLeftTitle.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(v -> finish());
        tvTitile.setText("人气挑战赛");
        tvLeftTitle.setText("我的挑战赛");
        // Tapping the left title opens MyChallengeMatchActivity.
        tvLeftTitle.setOnClickListener(v -> startActivity(new android.content.Intent(this, MyChallengeMatchActivity.class)));
    }

    /**
     * 获取网络数据
     */
    public final void initData() {
        HttpParams httpParams = new HttpParams();
        String url = "https://api.example/api/sesame/challengeMatch/list";
        ((GetRequest) ImageRequests.get(url, httpParams)
                .tag(this))
                .execute(new DialogCallback(this) {
                    @Override
                    public final void onError(HttpResult<String> response) {
                        // Stops the refresh spinner as well as showing the error view, since a
                        // pull-to-refresh may have started it.
                        super.onError(response);
                        mSwipeRefreshLayout.setRefreshing(false);
                        showNetworkErrorView();
                    }

                    @Override
                    public final void onSuccess(HttpResult<String> response) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        String result = response.data;
                        showNormalView();
                        // Only code 200 leads to the list. Any other code shows the response
                        // message as a toast and leaves the current list and adapter in place.
                        CircleListResponse circleListResponse = new Gson().fromJson(response.data, CircleListResponse.class);
                        if (circleListResponse.getCode() == 200) {
                            if (circleListResponse.getData() != null) {
                                challenges = circleListResponse.getData();
                                // Walks from the end so that removing index i never shifts the
                                // items still to be checked. For types [1, 2, 1] it keeps index 2,
                                // removes index 1 and keeps index 0, giving [1, 1].
                                for (int i = challenges.size() - 1; i >= 0; i--) {
                                    if (challenges.get(i).getType() != 1) {
                                        challenges.remove(i);
                                    }
                                }
                                rlList.setLayoutManager(new LinearLayoutManager(ChallengeMatchActivity.this));
                                BaseQuickAdapter<CircleListResponse.CircleItem, BaseViewHolder> adapter = new AllChallengeAdapter(challenges);
                                rlList.setAdapter(adapter);
                                adapter.setOnItemClickListener((adapter1, view, position) -> {
                                    // Each click builds a new ListenerDispatcher with this
                                    // activity and 0, and forwards the adapter, view and position
                                    // to it.
                                    new ListenerDispatcher(ChallengeMatchActivity.this, 0).onItemClick(adapter1, view, position);
                                });
                            }
                        } else {
                            showToast(circleListResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * This also runs after onCreate on first show, so it provides the initial load as well as the
     * reload on return.
     */
    @Override
    public final void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Called from the error view to repeat the same request.
     */
    @Override
    public final void onRetry() {
        initData();
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.activity_challenge_match;
    }
}

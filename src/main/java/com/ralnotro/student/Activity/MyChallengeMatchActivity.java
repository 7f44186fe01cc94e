/*
 * Shows the user's challenge matches split into an ongoing list and an ended list, one tab each.
 * initData fetches both lists in one request and keeps only entries of type 1. It writes the
 * counts into the tab labels, shows the current tab's list or the empty view, and installs
 * adapters and click handlers. It runs on every resume, on pull-to-refresh and on retry from the
 * error view. The static tab selectors record the chosen tab in currentTab so later reloads keep
 * it, and they read challenges, so they need one successful load first.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.ActionListenerAdapter;
import app.listeners.BaseErrorViewActivity;
import app.listeners.ChallengeMatchClickListener;
import app.net.DialogCallback;
import app.clicks.DispatchClickListener;
import app.dispatch3.ClickDispatcher;
import app.net.response.HttpResult;
import apimodel.CourseEndStartResponse;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.MyendChallengeAdapter;
import com.ralnotro.student.adapter.MystartChallengeAdapter;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.List;

public class MyChallengeMatchActivity extends BaseErrorViewActivity {

    /**
     * Tab index of the ongoing list; selectFamousTab stores 1 for the ended list.
     */
    public static final int DEFAULT_TAB = 0x00;
    public int currentTab = DEFAULT_TAB;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.tv_popularity)
    TextView tvPopularity;
    @BindView(R.id.ll_popularity)
    LinearLayout llPopularity;
    @BindView(R.id.v_popularity)
    View vPopularity;
    @BindView(R.id.tv_famous)
    TextView tvFamous;
    @BindView(R.id.ll_famous)
    LinearLayout llFamous;
    @BindView(R.id.v_famous)
    View vFamous;
    @BindView(R.id.tag)
    LinearLayout tag;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.rl_list1)
    RecyclerView rlList1;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_challenge)
    TextView tvChallenge;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Body of the last successful reply; null until initData succeeds, and read by both tab
     * selectors.
     */
    public CourseEndStartResponse.CourseOverview challenges;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_challenge_match;
    }

    /**
     * Called from the network error view; it reloads the same way a swipe does.
     */
    @Override
    public void onRetry() {
        initData();
    }

    /**
     * No request is made here; the first load comes from onResume, which follows onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.top_corlor);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new ChallengeMatchClickListener(this, 0));
        tvTitile.setText("我的挑战赛");
    }

    public void initData() {
        HttpParams params = new HttpParams();
        ((GetRequest) ImageRequests.get("https://api.learning.example/api/sesame/challengeMatch/myList", params).tag(this)).execute(new DialogCallback(this) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // The refresh spinner is stopped before parsing so that it also ends when the
                // reply is dropped below.
                mSwipeRefreshLayout.setRefreshing(false);
                String response = result.data;
                // Leaves the error view as soon as any reply arrives, whatever its code.
                showNormalView();
                CourseEndStartResponse courseResponse = new Gson().fromJson(result.data, CourseEndStartResponse.class);
                // Gson may return null for an empty body, so that case stops here.
                if (courseResponse == null) return;
                if (courseResponse.getCode() == 200) {
                    if (courseResponse.getData() != null) {
                        challenges = courseResponse.getData();
                        List<CourseEndStartResponse.CourseOverview.StartedCourse> startList = challenges.getStartList();
                        // The loop walks backwards so that removing an entry does not shift the
                        // ones still to be checked; e.g. types [1, 2, 1] are visited at 2, 1, 0,
                        // the middle entry is removed and [1, 1] remains.
                        if (startList != null)
                            for (int i = startList.size() - 1; i >= 0; i--) {
                                if (startList.get(i).getType() != 1) {
                                    startList.remove(i);
                                }
                            }
                        List<CourseEndStartResponse.CourseOverview.EndedCourse> endList = challenges.getEndList();
                        if (endList != null)
                            for (int i = endList.size() - 1; i >= 0; i--) {
                                if (endList.get(i).getType() != 1) {
                                    endList.remove(i);
                                }
                            }
                        //按当前选中的标签显示列表或空视图
                        tvPopularity.setText("进行中（" + (startList == null ? 0 : startList.size()) + "）");
                        // A null list counts as 0 in these labels; e.g. two ended matches left
                        // after filtering show 2 on the ended tab.
                        tvFamous.setText("已结束（" + (endList == null ? 0 : endList.size()) + "）");
                        // currentTab, set by the tab selectors, decides which list is shown after
                        // a reload, so refreshing does not jump back to the first tab.
                        if (currentTab == DEFAULT_TAB) {
                            rlList.setVisibility(View.VISIBLE);
                            rlList1.setVisibility(View.GONE);
                            if (startList == null || startList.size() == 0) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llEmpty.setVisibility(View.GONE);
                            }
                        } else {
                            rlList.setVisibility(View.GONE);
                            rlList1.setVisibility(View.VISIBLE);
                            if (endList == null || endList.size() == 0) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llEmpty.setVisibility(View.GONE);
                            }
                        }
                        // Listeners, layout managers and adapters are created anew on every
                        // successful load, replacing the previous ones.
                        llPopularity.setOnClickListener(new DispatchClickListener(MyChallengeMatchActivity.this, 29));
                        llFamous.setOnClickListener(new ClickDispatcher(MyChallengeMatchActivity.this, 27));
                        tvChallenge.setOnClickListener(new ChallengeMatchClickListener(MyChallengeMatchActivity.this, 1));
                        //进行中
                        rlList.setLayoutManager(new LinearLayoutManager(MyChallengeMatchActivity.this));
                        BaseQuickAdapter<CourseEndStartResponse.CourseOverview.StartedCourse, BaseViewHolder> adapter = new MystartChallengeAdapter(challenges.getStartList());
                        rlList.setAdapter(adapter);
                        adapter.setOnItemClickListener(new ActionDispatcher(MyChallengeMatchActivity.this, 8));
                        //已结束
                        rlList1.setLayoutManager(new LinearLayoutManager(MyChallengeMatchActivity.this));
                        BaseQuickAdapter<CourseEndStartResponse.CourseOverview.EndedCourse, BaseViewHolder> adapter1 = new MyendChallengeAdapter(challenges.getEndList());
                        rlList1.setAdapter(adapter1);
                        adapter1.setOnItemClickListener(new ActionListenerAdapter(MyChallengeMatchActivity.this, 1));
                    }
                } else {
                    showToast(courseResponse.getMsg());
                }
            }

            // On failure the network error view replaces the content, and onRetry from that view
            // calls initData again.
            @Override
            public void onError(HttpResult<String> result) {
                super.onError(result);
                showNetworkErrorView();
            }

        });
    }

    /**
     * Precondition: challenges must already be set by a successful initData, or getStartList is
     * called on null.
     */
    public static void selectPopularityTab(MyChallengeMatchActivity activity) {
        activity.currentTab = DEFAULT_TAB;
        activity.tvPopularity.setTextColor(Color.parseColor("#BF9B00"));
        activity.vPopularity.setVisibility(View.VISIBLE);
        activity.tvFamous.setTextColor(Color.parseColor("#333333"));
        activity.vFamous.setVisibility(View.GONE);
        activity.rlList.setVisibility(View.VISIBLE);
        activity.rlList1.setVisibility(View.GONE);
        if (activity.challenges.getStartList() == null || activity.challenges.getStartList().size() == 0) {
            activity.llEmpty.setVisibility(View.VISIBLE);
        } else {
            activity.llEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of selectPopularityTab for the ended list; it stores 1 in currentTab so reloads keep
     * showing the ended list.
     */
    public static void selectFamousTab(MyChallengeMatchActivity activity) {
        activity.currentTab = 0x01;
        activity.tvPopularity.setTextColor(Color.parseColor("#333333"));
        activity.vPopularity.setVisibility(View.GONE);
        activity.tvFamous.setTextColor(Color.parseColor("#BF9B00"));
        activity.vFamous.setVisibility(View.VISIBLE);
        activity.rlList.setVisibility(View.GONE);
        activity.rlList1.setVisibility(View.VISIBLE);
        if (activity.challenges.getEndList() == null || activity.challenges.getEndList().size() == 0) {
            activity.llEmpty.setVisibility(View.VISIBLE);
        } else {
            activity.llEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads each time the screen comes to the foreground, including the first time after
     * onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }


}

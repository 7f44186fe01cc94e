/*
 * Shows a two-column grid of guide entries fetched from the server, switching between content and
 * network-error states provided by the base error-view activity. onCreate binds the views, sets up
 * the title bar and close button, starts the request, and registers for EventBus commands;
 * onDestroy unregisters. A response with code 200 and a non-null list fills the grid, any other
 * code shows the server message as a toast, and a failed request shows the error view, whose retry
 * repeats the same request.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.NoviceGuideAdapter;
import com.ralnotro.student.netUrl.ImageRequests;

import app.net.DialogCallback;
import app.dialog.GridSpacingItemDecoration;
import app.model2.Command;
import app.listener3.ListenerDispatcher;
import apimodel.GuideResponse;
import app.net.response.HttpResult;
import app.listeners.BaseErrorViewActivity;
import app.listeners.ClickDispatcher;
import app.ui2.DensityUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoviceGuideActivity extends BaseErrorViewActivity {
    public static final int ZERO;
    @BindView
    TextView tvTitile;
    @BindView
    ImageView mIvClose;
    @BindView
    View line;
    @BindView
    RecyclerView rvList;
    @BindView
    ImageView ivBack;
    public List<GuideResponse.GuideData.GuideItem> guideItems;

    static {
        ZERO = 0;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This class never calls setContentView, so binding after super.onCreate relies on the
        // layout named by getContentLayoutId already being in place.
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new  ClickDispatcher(this,9));
        tvTitile.setText("新手引导");
        initView();
        initData();
        EventBus.getDefault().register(this);
    }

    private void initView() {
        mIvClose.setVisibility(View.VISIBLE);
        mIvClose.setOnClickListener(new CloseClickDispatcher(this, 2));
    }

    public void initData() {
        // The GET is sent with empty parameters and tagged with this activity; DialogCallback
        // receives the result on success or failure.
        HttpParams httpParams = new HttpParams();
        ((GetRequest) ImageRequests.get("https://api.study-app.example/api/beet/commonProblem/guideList", httpParams).tag(this)).execute(new DialogCallback(this) {
            @Override
            public void onSuccess(HttpResult<String> httpResult) {
                GuideResponse guideResponse;
                String data = httpResult.data;
                // The normal view is shown before the body is checked, so a non-200 code leaves an
                // empty content view with only a toast.
                showNormalView();
                Gson gson = new Gson();
                guideResponse = gson.fromJson(httpResult.data, GuideResponse.class);
                if (guideResponse.getCode() != 200) {
                    showToast(guideResponse.getMsg());
                } else if (guideResponse.getData() != null) {
                    GuideResponse.GuideData temp = guideResponse.getData();
                    if(temp.getGuideList() != null){
                        guideItems = temp.getGuideList();
                        // The span count of 2 here matches the first argument of the spacing
                        // decoration below, which also assumes two columns.
                        rvList.setLayoutManager(new GridLayoutManager(NoviceGuideActivity.this, 2));
                        NoviceGuideAdapter noviceGuideAdapter = new NoviceGuideAdapter(guideItems);
                        rvList.setAdapter(noviceGuideAdapter);
                        // Both spacings are given in dp and converted to pixels for the current
                        // screen density.
                        rvList.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dipToPx(NoviceGuideActivity.this, 2.0f), DensityUtils.dipToPx(NoviceGuideActivity.this, 11.0f)));
                        noviceGuideAdapter.setOnItemClickListener(new ListenerDispatcher(NoviceGuideActivity.this,15));
                    }
                }
            }

            @Override
            public void onError(HttpResult<String> httpResult) {
                // Base error handling runs first, then the error view replaces the content; its
                // retry reaches onRetry below.
                super.onError(httpResult);
                showNetworkErrorView();
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_novice_guide;
    }

    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Priority 100 with MAIN thread mode means finish() runs on the UI thread; action must be
     * non-null, since equals is called on it.
     */
    @Subscribe(priority = 100,threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Command command) {
        if (command.action.equals("courseTag")) {
            finish();
        }
        if (command.action.equals("home")) {
            finish();
        }
    }

    /**
     * Retrying simply runs the whole request and grid setup again from the start.
     */
    @Override
    public void onRetry() {
        initData();
    }
}

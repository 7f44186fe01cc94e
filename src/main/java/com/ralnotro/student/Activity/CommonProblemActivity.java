/*
 * Shows the list of common problems. onCreate binds the views, gives four views click listeners
 * that each carry their own integer code, calls initData and then registers with EventBus.
 * initData fetches the list, and on a code-200 reply with a non-null problem list it attaches a
 * vertical RecyclerView backed by a CommonProblemAdapter. The error-view base class manages screen
 * state: any successful HTTP reply shows the normal view, an error hides the current state view,
 * and onRetry repeats the fetch. A "courseTag" or "home" command on the bus closes the screen.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.CommonProblemAdapter;
import com.ralnotro.student.netUrl.ImageRequests;

import apimodel.CommonProblemResponse;

import app.clicks.ClickDispatcher;
import app.clicks.DispatchClickListener;
import app.listener.BackClickAction;
import app.listener.ViewClickDispatcher;
import app.listener3.ListenerDispatcher;
import app.listeners.BaseErrorViewActivity;
import app.model2.Command;
import app.net.DialogCallback;
import app.net.response.HttpResult;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 常见问题
 */
public class CommonProblemActivity extends BaseErrorViewActivity {
    public static final int defaultInt = 0;


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_contact_us)
    TextView mTvContactUs;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.normal_view)
    RecyclerView rlList;
    @BindView(R.id.tv_newcomer_guide)
    TextView mTvNewcomerGuide;




    @Override
    public final int getContentLayoutId() {
        // onCreate makes no setContentView call of its own, so this layout must be inflated by the
        // base class during super.onCreate, before ButterKnife.bind runs.
        return R.layout.activity_common_problem;
    }

    public List<CommonProblemResponse.CommonProblemList.CommonProblem> problemList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        // Each listener receives this activity and a different integer code.
        ivBack.setOnClickListener(new ViewClickDispatcher(this, 25));
        mTvContactUs.setOnClickListener(new BackClickAction(this, 24));
        mTvNewcomerGuide.setOnClickListener(new ClickDispatcher(this, 26));
        mIvClose.setOnClickListener(new DispatchClickListener(this, 15));
        initData();
        EventBus.getDefault().register(this);
    }

    public final void initData() {

        HttpParams params = new HttpParams();
        GetRequest request = ImageRequests.get("https://api.ralnotro.org.cn/api/beet/commonProblem/list", params);
        request.tag(this);
        request.execute(new DialogCallback(this) {
            @Override
            public void onSuccess(HttpResult<String> stringHttpResult) {

                String responseData = stringHttpResult.data;

                // This is called before the response code is checked, so a non-200 reply still
                // shows the normal view alongside the toast.
                showNormalView();
                CommonProblemResponse response = new Gson().fromJson(stringHttpResult.data,CommonProblemResponse.class);
                if (response.getCode() == 200) {
                    if (response.getData() != null) {
                        CommonProblemResponse.CommonProblemList data = response.getData();
                        // The layout manager and adapter are set only when the list is non-null.
                        // Otherwise the RecyclerView keeps no adapter.
                        if (data.getCommonProblemList() != null) {
                            problemList = data.getCommonProblemList();

                            rlList.setLayoutManager(new LinearLayoutManager(CommonProblemActivity.this));
                            CommonProblemAdapter adapter = new CommonProblemAdapter(problemList);
                            rlList.setAdapter(adapter);
                            // Item clicks are routed through a ListenerDispatcher with code 4.
                            adapter.setOnItemClickListener(new ListenerDispatcher(CommonProblemActivity.this, 4));
                        }
                    }
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(HttpResult<String> stringHttpResult) {
                super.onError(stringHttpResult);
                // After the base class has handled the error, the current state view is hidden.
                hideCurrentState();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in onCreate, so the bus no longer holds this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onRetry() {
        // A retry repeats the whole request with the same empty parameters.
        initData();
    }

    /**
     * Runs on the main thread at priority 100, so it receives events before lower-priority
     * subscribers. Each of the two recognised actions finishes the activity, and other actions are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,priority = 100)
    public void onMainEventBus(Command action){
        if(action.action.equals("courseTag")){
            finish();
        } else if(action.action.equals("home")){
            finish();
        }
    }

}

/*
 * Shows a pull-to-refresh list of past live sessions fetched with a POST request. onCreate binds
 * the views, builds the adapter over an empty list and then calls initData, which always requests
 * page 1 filtered by exam settings read from preferences. The success callback stops the refresh
 * spinner and swaps the adapter data for the server's list or an empty one. Only after that does
 * it decide whether to enable load-more. Pull-to-refresh and load-more are routed through
 * dispatcher objects keyed by an integer code.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.BaseActivity2;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import storage.PrefsHelper;
import app.ui2.PrefsStore;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.FeatureLivingAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.FeatureLivingBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import text.StringUtils2;

public class FeatureVodMoreActivity extends BaseActivity2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rv_featureliving_list)
    RecyclerView rvFeaturelivingList;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the list most recently handed to the adapter; initData replaces this reference with
     * the server's list rather than filling the one created in onCreate.
     */
    public List<FeatureLivingBean.DataBean> featureList;
    /**
     * Page to request after the first; initData fetches page 1 and resets this to 2 on every
     * successful response, so a refresh restarts paging.
     */
    public int pageNum=2;
    public FeatureLivingAdapter adapter;
    /**
     * Fallback for paperType when that preference is absent.
     */
    public static final int DEFAULT_VALUE=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_vod_more);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new ActionClickListener(this, 2));
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("往期直播");
        // Must exist before the adapter is built a few lines below, since the adapter is
        // constructed over it.
        featureList = new ArrayList<>();
        swipeRefreshLayout.setColorSchemeResources(R.color.top_corlor);
        swipeRefreshLayout.setOnRefreshListener(new ListenerDispatcher(this, 5));
        rvFeaturelivingList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeatureLivingAdapter(featureList,this);
        rvFeaturelivingList.setAdapter(adapter);
        adapter.setOnItemClickListener(new app.listener3.ListenerDispatcher(this, 11));

        initData();
    }




    public final void initData() {
        //获取请求参数
        HashMap<String,Object> params =new HashMap<>();

        // Always the first page; the page after it is tracked separately in pageNum.
        params.put("pageNum",1);

        params.put("examPeriodId", PrefsStore.getInstance().getString("examPeriodId", ""));
        params.put("examTypeId", PrefsStore.getInstance().getString("examTypeId", ""));
        params.put("paperType", PrefsStore.getInstance().getInt("paperType", DEFAULT_VALUE));
        String examProvinceId = PrefsStore.getInstance().getString("examProvinceId", "");
        String examCityId = PrefsHelper.getString("examCityId", "");

        // An empty id or "0" counts as no filter and the key is left out of the body, so
        // examProvinceId "0" sends no provinceId; the city id follows the same rule.
        if (!TextUtils.isEmpty(examProvinceId)&&!examProvinceId.equals("0")){
            params.put("provinceId", examProvinceId);
        }
        if (!TextUtils.isEmpty(examCityId)&&!examCityId.equals("0")){
            params.put("cityId",examCityId);
        }
        // The map becomes the JSON body of the POST.
        String paramJson = StringUtils2.toJson(params);
        //请求网络
        LoggedPostRequest headersLoggedPostRequest = new LoggedPostRequest("https://api.study-portal.example/api/chili/recentLives/pastLives", paramJson);
        // Tagging with the activity links the request to this screen by tag.
        PostRequest request = headersLoggedPostRequest.tag(this);

        request.execute(new DialogCallback(this) {

            @Override
            public void onSuccess(HttpResult<String> result) {
                // The field may already be null if the view bindings were cleared before the
                // response arrived.
                if (swipeRefreshLayout!=null){
                    swipeRefreshLayout.setRefreshing(false);
                }
                String data = result.data;
                Gson gson = new Gson();
                FeatureLivingBean featureLiving = gson.fromJson(result.data, FeatureLivingBean.class);

                // Any code other than 200 leaves the list unchanged and shows the server's message
                // instead.
                if (featureLiving.getCode() == 200) {
                    pageNum=2;
                    if (featureLiving.getData() != null && featureLiving.getData().size() > 0) {
                        llEmpty.setVisibility(View.GONE);
                        featureList= featureLiving.getData();
                        adapter.setNewData(featureList);
                        // Load-more is enabled only when the first page has at least 10 rows: 10
                        // rows attaches the listener, 9 rows does not.
                        if (featureList.size()>9){
                            adapter.setOnLoadMoreListener(new ListenerRouter(FeatureVodMoreActivity.this, 0),rvFeaturelivingList);
                        }
                    } else {
                        // An empty result shows the empty view and clears rows the adapter
                        // already shows.
                        llEmpty.setVisibility(View.VISIBLE);
                        featureList = new ArrayList<>();
                        adapter.setNewData(featureList);
                    }
                }else {
                    showToast(featureLiving.getMsg());
                }

            }
        });

    }

}

/*
 * Lists upcoming live sessions filtered by exam settings taken from stored preferences, with
 * pull-to-refresh and a load-more hook. initView creates the empty list and the adapter before
 * initData posts the first-page JSON request. The callback replaces the adapter data, toggles the
 * empty view and attaches load-more once a page has ten or more items. The activity registers on
 * the event bus in onCreate, unregisters in onDestroy, and reloads whenever a Command with one
 * specific action arrives.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.FeatureLivingAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.FeatureLivingBean;

import app.listeners.BaseActivity2;
import bus.EventCenter;
import org.greenrobot.eventbus.Subscribe;
import app.callbacks2.DispatchListener;
import app.listener3.ListenerDispatcher;
import app.model2.Command;
import app.logging.LogHelper;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import text.StringUtils2;
import app.ui2.PrefsStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class FeatureLivingMoreActivity extends BaseActivity2 {

    public static final int ZERO = 0;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.rv_featureliving_list)
    RecyclerView rvFeaturelivingList;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    public FeatureLivingAdapter adapter;
    public List<FeatureLivingBean.DataBean> livingList;
    /**
     * Reset to 2 after each successful first-page load; it is not advanced anywhere in this file.
     */
    public int startPage = 2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_living_more);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without that, the bus would keep delivering
        // events to a destroyed activity.
        EventCenter.getDefault().register(this);
        initView();
        initData();
    }
    private void initView() {
        //titlebar
        ivBack.setVisibility(View.VISIBLE);
        // The back icon and the left title both use action code 1, each through its own listener
        // class.
        ivBack.setOnClickListener(new ActionClickListener(this, 1));
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("近期直播");
        tvLeftTitle.setVisibility(View.VISIBLE);
        tvLeftTitle.setText("往期直播");
        tvLeftTitle.setOnClickListener (new ClickActionRouter (this,1));


        // The list must exist before the adapter is built with it; later loads swap in new lists
        // through setNewData.
        livingList = new ArrayList<>();
        swipeRefreshLayout.setColorSchemeResources(R.color.top_corlor);
        // Fully qualified to pick this package's ListenerDispatcher, because the imported class
        // with the same simple name handles item clicks below.
        swipeRefreshLayout.setOnRefreshListener(new com.ralnotro.student.Activity.ListenerDispatcher(this, 4));
        rvFeaturelivingList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeatureLivingAdapter(livingList,this);
        rvFeaturelivingList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerDispatcher (this,10));
    }

    public final void initData() {
        Map<String,Object> map = new HashMap<>();
        // pageNum is the integer 1 here, so every call asks for the first page.
        map.put("pageNum",ZERO+1);
        map.put("examPeriodId",PrefsStore.getInstance ().getString ("examPeriodId",""));
        map.put("examTypeId",PrefsStore.getInstance ().getString ("examTypeId",""));
        map.put("paperType",PrefsStore.getInstance ().getInt ("paperType",0));
        // cityId is read through LogHelper while the other values come from PrefsStore.
        String cityId =LogHelper.getString("examCityId", "");
        String provinceId = PrefsStore.getInstance().getString("examProvinceId", "");
        // Province and city are sent only when they hold something other than empty or "0", so a
        // stored "0" applies no filter.
        if(!TextUtils.isEmpty(provinceId) && !provinceId.equals("0")){
            map.put("provinceId",provinceId);
        }
        if(!TextUtils.isEmpty(cityId) && !cityId.equals("0")){
            map.put("cityId",cityId);
        }

        String json = StringUtils2.toJson (map);

        PostRequest<String> stringPostRequest = new LoggedPostRequest("https://api.course-app.example/api/chili/recentLives/more", json);
        stringPostRequest.tag (this)
                .execute (new DialogCallback (this) {
                    @Override
                    public final void onSuccess(HttpResult<String> dTAHttpResult) {
                        String data = dTAHttpResult.data;
                        // The null check covers a callback that arrives after the views were
                        // unbound.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        FeatureLivingBean featureLivingBean2 = new Gson().fromJson(dTAHttpResult.data, FeatureLivingBean.class);
                        if(featureLivingBean2.getCode() == 200){
                            startPage = 2;
                            // Null data and an empty list both show the empty text and clear the
                            // adapter.
                            if(featureLivingBean2.getData()!=null && featureLivingBean2.getData().size()>ZERO){
                                tvEmpty.setVisibility(View.GONE);
                                livingList = featureLivingBean2.getData();
                                adapter.setNewData(livingList);
                                // Load-more is attached only when the first page holds more than 9
                                // items: 10 items attach it and 9 do not. The listener uses code
                                // 24.
                                if(livingList.size()>9){
                                    adapter.setOnLoadMoreListener(new DispatchListener (FeatureLivingMoreActivity.this, 24), rvFeaturelivingList);
                                }
                            }else{
                                //显示暂无直播
                                tvEmpty.setVisibility(View.VISIBLE);
                                livingList = new ArrayList<>();
                                adapter.setNewData(livingList);
                            }
                        }else{
                            // Non-200 codes show the server message and leave the list as it was.
                            showToast(featureLivingBean2.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs on the main thread with priority 100; only the exact action string triggers a full
     * reload of the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onMainEventBus(Command event) {
        if(event.action.equals("预约直播成功")){
            initData();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching this activity after it is destroyed.
        EventCenter.getDefault().unregister(this);
    }

}

/*
 * Lists the delivery parcels for the user's orders, narrowed to one product when a course id is
 * given, and supports changing the receiving address. initData fetches the list and hands it to
 * LogisticsAdapter. It runs on create, on pull-to-refresh, on onRetry, and after an address update
 * that succeeds or is answered with code 9206. Each row's action area gets a ClickDispatcher
 * holding the row's item. An address change returns through onActivityResult (request 1000, result
 * 101), which posts the new address and then reloads. getContentLayoutId gives the layout, and the
 * base class switches between the normal view and the network-error view.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.NewLogisticsListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.HashMap;
import java.util.Map;

import app.listeners.BaseErrorViewActivity;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import callback.JsonCallback;
import apimodel.CodeMsgResponse;
import apimodel.SuccessResponse2;
import app.ui.holder.LogisticsDetailViewHolder;
import app.ui.click.ClickDispatcher;
import app.ui2.EventTracker;
import text.StringUtils2;

public class LogisticsActivity extends BaseErrorViewActivity {

    /**
     * Kept so that onDestroy can release the ButterKnife bindings. It stays null if binding never
     * ran.
     */
    public Unbinder unbinder;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    /**
     * Created once in onCreate. initData replaces its rows in place.
     */
    public LogisticsAdapter adapter;
    /**
     * Set only by an address result in onActivityResult, and 0 until one arrives.
     */
    public int userAddressId = 0;
    /**
     * This is the id of the delivery being re-addressed. It is sent as orderDeliveryId.
     */
    public long shippingRecordId = 0;

    //    请求参数
    public long courseId;
    /**
     * The bound fields are used right after bind, so the views must already be present in the
     * content at this point.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.top_corlor);
        // Every pull reloads the list. The spinner is stopped in both the error and the success
        // callbacks of initData.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        // This is 0 when the extra is missing, and then initData sends no productId, which fetches
        // parcels for all products.
        courseId = getIntent().getLongExtra("courseId", 0L);

        topLinearLayout.setBackgroundResource(R.color.white);
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("物流信息");

        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogisticsAdapter();
        // With false, BaseQuickAdapter runs its item animation each time a row appears, not only
        // the first time.
        adapter.isFirstOnly(false);
        rvList.setAdapter(adapter);

        initData();
    }

    /**
     * Sends the GET with optional productId. The DialogCallback is built with this activity, so
     * the request's callbacks run against this screen.
     */
    public final void initData() {
        HttpParams params = new HttpParams();
        if (courseId != 0L) {
            params.put("productId", courseId);
        }

     ((GetRequest) ImageRequests.get("https://api.studyapp.example/api/granary/orderdelivery/getAllExpressParcelInfo",
             params).tag(this)).execute(new DialogCallback(this) {
          
            @Override
            public final void onError(HttpResult<String> results) {
                super.onError(results);
                mSwipeRefreshLayout.setRefreshing(false);
                showNetworkErrorView();
            }

            @Override
            public final void onSuccess(HttpResult<String> results) {
                String respose = results.data;
                // The normal view is shown before parsing, so even a rejected response replaces a
                // previous error view.
                showNormalView();
                mSwipeRefreshLayout.setRefreshing(false);
                Gson gson = new Gson();
                // Gson returns null for an empty body. That case falls through to the toast in the
                // else branch.
                NewLogisticsListBean bean = gson.fromJson(results.data, NewLogisticsListBean.class);
                // Only code 200 replaces the rows, and the empty view is visible exactly when the
                // new list is empty. For any other code, the old rows stay and the server's
                // message is shown.
                if (bean != null && bean.getCode() == 200) {
                    adapter.setNewData(bean.getData());
                    llEmpty.setVisibility(!adapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
                } else {
                    showToast(bean == null ? "物流数据异常，请重试" : bean.getMsg());
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 answered with result 101 and non-null data does anything. Every other
        // combination falls through with no effect.
        switch (requestCode) {
            case 1000: {
                switch (resultCode) {
                    case 101: {
                        if (data != null) {
                            // Missing extras default to 0, and the update is then sent with 0 for
                            // that id.
                            userAddressId = data.getIntExtra("userAddressId", 0);
                            shippingRecordId = data.getLongExtra("shippingRecordId", 0);
                            Map<String, Object> params = new HashMap<String, Object>();
                            params.put("orderDeliveryId", shippingRecordId);
                            params.put("userAddressId", userAddressId);
                            // The body is a JSON object with the two ids, for example
                            // {"orderDeliveryId":5,"userAddressId":12}.
                            String json = new Gson().toJson(params);
                            LoggedPostRequest postRequest = new LoggedPostRequest("https://api.studyapp.example/api/granary/orderreceiver/updateAddress", json);
                            ((PostRequest) postRequest.tag(this)).execute(new JsonCallback() {
                              
                                @Override
                                public final void onSuccess(HttpResult<String> result) {
                                    Gson gson = new Gson();
                                    // The envelope is parsed first for its code. Only on 200 is
                                    // the same text parsed again into SuccessResponse2 to read the
                                    // success flag.
                                    CodeMsgResponse respose = gson.fromJson(result.data, CodeMsgResponse.class);
                                    if (respose.getCode() == 200) {
                                        SuccessResponse2 res = gson.fromJson(result.data, SuccessResponse2.class);
                                        // A 200 with no data object shows nothing and does not
                                        // reload.
                                        if (res.getData() != null) {
                                            if (res.getData().isSuccess()) {
                                                Toast.makeText(getApplicationContext(), "修改地址成功", Toast.LENGTH_SHORT).show();
                                                initData();
                                            } else {
                                                Toast.makeText(getApplicationContext(), "修改地址失败", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    } else if (respose.getCode() == 9206) {
                                        Toast.makeText(getApplicationContext(), "发货准备中，修改地址失败", Toast.LENGTH_SHORT).show();
                                        initData();
                                    } else {
                                        showToast(respose.getMsg());
                                    }
                                }
                            });
                        }
                        break;
                    }
                }
                break;
            }

        }
    }

    /**
     * Rows are inflated from item_logistics_list. The adapter starts with no data (null) until
     * initData calls setNewData.
     */
    public class LogisticsAdapter extends BaseQuickAdapter<NewLogisticsListBean.DataBean, LogisticsDetailViewHolder> {
        public final LogisticsActivity activity = LogisticsActivity.this;

        public LogisticsAdapter() {
            super(R.layout.item_logistics_list, null);
        }

        @Override
        public void convert(final LogisticsDetailViewHolder helper, final NewLogisticsListBean.DataBean item) {
            helper.titleView.setText(item.getGoodsName());

            EventTracker.glideForContext(mContext).load(item.getGoodsThumbnail()).centerCrop().into(helper.photoView);
            // A null or empty parcel name falls back to a fixed label.
            if (item.getParcelName() != null&&!item.getParcelName().equals("")) {
                helper.packageNameView.setText(item.getParcelName());
            } else {
                helper.packageNameView.setText("包裹1：");
            }
            String address_str = item.getReceiverProvince();
            String address_str2 = item.getReceiverCity();
            String address_str3 = item.getReceiverCounty();
            // For these four municipality names, the city part is dropped and the text becomes
            // province, space, county. Every other city joins all three parts with spaces. With
            // the + operator, a null part shows up as the text "null".
            if ("北京市".equals(address_str2) || "上海市".equals(address_str2) || "天津市".equals(address_str2) || "重庆市".equals(address_str2)) {
                address_str2 = StringUtils2.concat(address_str, " ", address_str3);
            } else {
                address_str2 = address_str + " " + address_str2 + " " + address_str3;
            }
            int trackState = item.getTrackState();
            TextView packageStateView = helper.packageStateView;
            View phoneLayout = helper.phoneLayout;
            ImageView signView = helper.signView;
            TextView stateView = helper.stateView;
            TextView phoneView = helper.phoneView;
            TextView addressView = helper.addressView;
            TextView modifyAddressView = helper.modifyAddressView;
            // State 0 shows the receiver's name, phone and full address, with the address-change
            // action and the phone row visible. State 1 shows the latest station or a waiting
            // text. State 2 shows signed. Both 1 and 2 hide the phone row and offer a tracking
            // action. Any other value sets none of these views.
            if (trackState == 0) {
                packageStateView.setText("未发货");
                signView.setImageResource(R.drawable.logister_shou);
                stateView.setText(item.getReceiverName());
                phoneView.setText("" + item.getReceiverPhone());
                addressView.setText(address_str2 + " " + item.getReceiverAddress());
                modifyAddressView.setText("修改地址");
                phoneLayout.setVisibility(View.VISIBLE);
            } else if (trackState == 1) {
                packageStateView.setText("已发货");
                signView.setImageResource(R.drawable.logister_tank);
                if (item.getLatestTrack() != null && !TextUtils.isEmpty(item.getLatestTrack().getAcceptStation())) {
                    addressView.setText(item.getLatestTrack().getAcceptStation());
                } else {
                    addressView.setText("包裹正在等待揽收");
                }
                modifyAddressView.setText("查看物流");
                phoneLayout.setVisibility(View.GONE);
            } else if (trackState == 2) {
                packageStateView.setText("已签收");
                signView.setImageResource(R.drawable.logister_done);
                addressView.setText("已签收");
                modifyAddressView.setText("查看物流");
                phoneLayout.setVisibility(View.GONE);
            }

            // Each bind installs a new listener holding this row's item, so a recycled holder
            // always acts on its current item.
            helper.modifyLayout.setOnClickListener(new ClickDispatcher(7, this, item));
        }
    }

    @Override
    public final void onDestroy() {
        // The result code is set on every destroy. Bindings are released after super.onDestroy,
        // and only when bind ran and produced an unbinder.
        setResult(0x3E9);
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Only the back button is routed here, and it simply finishes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }

        }
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.activity_logistics;
    }

    /**
     * Called from the base class's error view, and it repeats the same fetch as onCreate.
     */
    @Override
    public final void onRetry() {
        initData();
    }
}

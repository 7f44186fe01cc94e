/*
 * Lists supplementary fee orders. onCreate binds the views, registers with EventBus and calls
 * loadFeeList. loadFeeList fetches the list with a GET request, parses it with Gson, and then
 * fills the adapter, shows the empty state or shows the network error view. onRetry repeats the
 * request, and a pay-success command from the bus is handed to the refresh layout. The button
 * opens SupplementaryConfirmFeeActivity, and SupplementaryFeeAdapter2 renders each order row with
 * its title, order number, type, creation time and amount.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionListenerAdapter;
import app.listeners.BaseErrorViewActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.net.DialogCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import app.model2.Command;

import app.net.response.HttpResult;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import apimodel.OrderListResponse;

import org.greenrobot.eventbus.ThreadMode;

import app.ui2.DateFormatter;
import org.greenrobot.eventbus.EventBus;

public class SupplementaryFeeActivity extends BaseErrorViewActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;
    @BindView(R.id.rv_supplementary_fee)
    RecyclerView rvSupplementaryFee;
    @BindView(R.id.normal_view)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.btn_supplementary_fee)
    Button btnSupplementaryFee;

    /**
     * Created in onCreate with an empty list and fed later through setNewData from the request
     * callback.
     */
    public SupplementaryFeeAdapter2 adapter;

    /**
     * Latest list from the server. Each code-200 response replaces it, possibly with null when the
     * response carries no data.
     */
    public List<OrderListResponse.OrderItem> feeList;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getContentLayoutId() {
        return R.layout.activity_supplementary_fee;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must run before any view field is used; until then ivBack, tvTitle and the other
        // fields are null.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; without it the bus would keep this finished
        // activity and keep delivering commands to it.
        EventBus.getDefault().register(this);

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("我的补费");

        // pull-to-refresh listener
        mSwipeRefreshLayout.b0 = new ActionListenerAdapter(this, 6);

        // The adapter starts on an empty list that feeList also points to, so the list shows no
        // rows until the request answers.
        ArrayList<OrderListResponse.OrderItem> list = new ArrayList<>();
        feeList = list;
        adapter = new SupplementaryFeeActivity.SupplementaryFeeAdapter2(list);
        rvSupplementaryFee.setLayoutManager(new LinearLayoutManager(this));
        rvSupplementaryFee.setAdapter(adapter);
        // Called only after the adapter is attached, because the success callback calls
        // adapter.setNewData.
        loadFeeList();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // The null check is needed because a code-200 response without data leaves feeList null.
        if (feeList != null) {
            feeList.clear();
            feeList = null;
        }
    }

    /**
     * Reached through the binding's debouncing listeners for both ids. Back closes this screen;
     * the button opens SupplementaryConfirmFeeActivity with no extras and leaves this screen
     * underneath.
     */
    @OnClick({R.id.iv_back, R.id.btn_supplementary_fee})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_supplementary_fee:
                intent = new Intent(this, SupplementaryConfirmFeeActivity.class);
                startActivity(intent);
                break;
        }
    }

    public final void loadFeeList() {
        String url = "https://api.service.example/api/granary/renewal/list"; //查询补费列表
        HttpParams params = new HttpParams();
        // Sends no parameters and tags the request with this activity. Every outcome calls y(true)
        // on the refresh layout before choosing which view to show.
        GetRequest getRequest = (GetRequest) ImageRequests.get(url, params).tag(this);
        getRequest.execute(new DialogCallback(this) {
            @Override
            public final void onSuccess(HttpResult<String> response) {
                // The null check keeps a response from failing if the layout field is unset when
                // it arrives.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.y(true);
                }
                // response.data is parsed as a JSON string; if Gson yields null, the outer else
                // shows the error view.
                OrderListResponse result = new Gson().fromJson(response.data, OrderListResponse.class);
                if (result != null) {
                    // Only code 200 counts as success; any other code shows the error view and
                    // toasts the server's msg text.
                    if (result.getCode() == 200) {
                        feeList = result.getData();
                        // A non-empty list shows the normal view and goes to the adapter. A null
                        // or empty list leaves the adapter untouched and switches to the empty
                        // view instead.
                        if (feeList != null && feeList.size() > 0) {
                            showNormalView();
                            adapter.setNewData(feeList);
                        } else {
                            noDataText.setText("还没有补费信息哦");
                            // switch to the empty-data state
                            if (state != 1) {
                                hideCurrentState();
                                state = 1;
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        showNetworkErrorView();
                        showToast(result.getMsg());
                    }
                } else {
                    showNetworkErrorView();
                }
            }

            @Override
            public final void onError(HttpResult<String> response) {
                // super.onError runs first, so DialogCallback's own error handling happens before
                // the refresh layout and the error view are updated.
                super.onError(response);
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.y(true);
                }
                showNetworkErrorView();
            }
        });
    }

    /**
     * Re-sends the same request; its outcome decides which view replaces the error view.
     */
    @Override
    public final void onRetry() {
        loadFeeList();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Command cmd) {
        // Runs on the main thread, as the annotation asks, so it may touch views. Only the
        // pay-success action is handled, and putting the literal first means a null action is
        // ignored instead of throwing.
        if ("SupplementaryFeePaySuccess".equals(cmd.action)) {
            mSwipeRefreshLayout.u();
        }
    }

    /**
     * Row adapter over OrderListResponse.OrderItem using item_supplementary_fee; convert runs for
     * each bound row, including rows being reused for another item.
     */
    public static final class SupplementaryFeeAdapter2 extends BaseQuickAdapter<OrderListResponse.OrderItem, BaseViewHolder> {

        public SupplementaryFeeAdapter2(ArrayList<OrderListResponse.OrderItem> data) {
            super(R.layout.item_supplementary_fee, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, OrderListResponse.OrderItem item) {

            TextView titleTv = helper.getView(R.id.tv_item_supplementary_fee_title);
            // Both branches set visibility because rows are recycled: a row that hid an empty or
            // null title must become visible again for an item that has one.
            if (TextUtils.isEmpty(item.getTitle())) {
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(item.getTitle());
            }

            helper.setText(R.id.tv_item_supplementary_fee_order_num, item.getOrderSn());
            helper.setText(R.id.tv_item_supplementary_type, item.getTypeName());
            DateFormatter.getInstance();
            // getCreateTime is read as milliseconds since the epoch and printed to the second in
            // the device's default time zone.
            Date date = new Date(item.getCreateTime());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            helper.setText(R.id.tv_item_supplementary_time, sdf.format(date));
            // Money is counted in hundredths. 1999 divides exactly to 19.99, which setScale(2)
            // keeps as "19.99"; 500 gives 5, which setScale(2) pads to "5.00". Without a rounding
            // mode, setScale throws ArithmeticException if the quotient needs more than two
            // decimals, which whole-number amounts never do.
            String price = BigDecimal
                    .valueOf(item.getMoney())
                    .divide(new BigDecimal(100))
                    .setScale(2)
                    .toString();
            helper.setText(R.id.tv_item_supplementary_amount, price);
        }
    }

}

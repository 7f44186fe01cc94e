/*
 * Shows the current user's orders in a scrollable list fetched from one GET endpoint. onCreate
 * sets up the header and binds an adapter to the shared orders list, installs a RefreshDispatcher
 * on the refresh layout, and starts the first load with a loading dialog. Both callback variants
 * send a successful response through handleOrderResponse, which parses the JSON and passes it to
 * showOrders. showOrders refills the list in place and toggles the empty view. Requests are tagged
 * with the activity so onDestroy can cancel any still pending.
 */
package com.ralnotro.student.Activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import apimodel.OrderListResponse2;
import callback.JsonCallback;
import app.listener2.SwitchClickListener;
import app.ui2.CommonUtils;
import app.listeners.BaseActivity2;
import app.listeners.ClickDispatcher;
import app.net.DialogCallback;
import refresh.RefreshDispatcher;
import app.net.response.HttpResult;

public class PersonalOrderActivity extends BaseActivity2 {

    public static final int INITIAL_VALUE = 0;
    /**
     * The same instance is handed to the adapter in onCreate. It is only cleared and refilled
     * here, never reassigned, so the adapter always reads the current data.
     */
    public final ArrayList<OrderListResponse2.OrderItem> orders = new ArrayList<>();
    public SmartRefreshLayout refreshLayout;
    public TextView emptyView;
    public OrderAdapter adapter;

    public final void loadOrders(boolean showLoading) {
        // showLoading picks the callback. The DialogCallback variant lets its superclass handle
        // errors, while the plain JsonCallback shows its own toast.
        JsonCallback callback = showLoading
                ? new DialogCallback(this) {
                    @Override
                    public void onError(HttpResult<String> result) {
                        // The superclass's error handling runs first, then y(false) is called on
                        // the refresh layout, as on every failure path in this class.
                        super.onError(result);
                        refreshLayout.y(false);
                    }

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        handleOrderResponse(PersonalOrderActivity.this, result);
                    }
                }
                : new JsonCallback() {
                    @Override
                    public void onError(HttpResult<String> result) {
                        refreshLayout.y(false);
                        // result may be null here. With no result or an empty message, the fixed
                        // fallback text is shown instead.
                        String msg = result == null ? null : result.getResponseMessage();
                        showToast(TextUtils.isEmpty(msg) ? "订单加载失败，请稍后重试" : msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        handleOrderResponse(PersonalOrderActivity.this, result);
                    }
                };

        // The params are empty. Tagging the request with this activity is what lets
        // ImageRequests.cancel(this) in onDestroy drop it.
        HttpParams params = new HttpParams();
        ((GetRequest) ImageRequests.get("https://api.campus.example/api/granary/order/my", params)
                .tag(this))
                .execute(callback);
    }

    /**
     * Static, with the activity passed explicitly. Only malformed JSON is caught. A null
     * result.data makes Gson return null, which showOrders then treats as a failure.
     */
    public static void handleOrderResponse(PersonalOrderActivity activity, HttpResult<String> result) {
        try {
            activity.showOrders(new Gson().fromJson(result.data, OrderListResponse2.class));
        } catch (JsonSyntaxException e) {
            activity.refreshLayout.y(false);
            activity.showToast("订单数据解析失败");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_order);

        // These header views are made visible and titled here rather than in the layout.
        View topLinearLayout = findViewById(R.id.topLinearLayout);
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_titile);
        View line = findViewById(R.id.line);

        topLinearLayout.setBackgroundColor(Color.WHITE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("我的订单");
        line.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new ClickDispatcher(this, 12));

        refreshLayout = findViewById(R.id.order_refresh_layout);
        emptyView = findViewById(R.id.tv_order_empty);
        RecyclerView recyclerView = findViewById(R.id.order_recycler_view);

        // The adapter gets the orders list itself, so showOrders must call notifyDataSetChanged
        // after changing it.
        adapter = new OrderAdapter(orders, new ListenerDispatcher(this, 10));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        refreshLayout.H(false);
        refreshLayout.b0 = new RefreshDispatcher(this, 16);

        // The first load always shows the dialog. Later calls choose through the flag.
        loadOrders(true);
    }

    public final void showOrders(OrderListResponse2 response) {
        // A null response, or any code other than 200, counts as failure and leaves the current
        // list untouched. For example, code 500 with msg "busy" shows "busy" and the old orders
        // stay.
        if (response == null || response.getCode() != 200) {
            refreshLayout.y(false);
            String msg = response == null ? null : response.getMsg();
            showToast(TextUtils.isEmpty(msg) ? "订单加载失败" : msg);
            return;
        }

        orders.clear();
        // Null data on a 200 response leaves the list empty, so the empty view becomes visible.
        if (response.getData() != null) {
            orders.addAll(response.getData());
        }
        // This must follow the clear and addAll, because the adapter reads the shared list
        // directly.
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        refreshLayout.y(true);
    }

    @Override
    public final void onDestroy() {
        // Pending requests are cancelled before the activity is torn down, so no callback reaches
        // a destroyed screen.
        ImageRequests.cancel(this);
        super.onDestroy();
    }

    /**
     * Declares no methods. It is only the type the adapter stores and passes to each
     * SwitchClickListener, which means ListenerDispatcher must implement it.
     */
    public interface OrderActionListener {
    }

    /**
     * Raw adapter type, so onBindViewHolder casts each holder to OrderViewHolder.
     */
    public static final class OrderAdapter extends RecyclerView.Adapter {
        public final List<OrderListResponse2.OrderItem> items;
        public final OrderActionListener listener;

        public OrderAdapter(ArrayList<OrderListResponse2.OrderItem> items, ListenerDispatcher listener) {
            this.items = items;
            this.listener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = CommonUtils.inflate(parent, R.layout.item_personal_order, parent, false);
            return new OrderViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            OrderViewHolder holder = (OrderViewHolder) viewHolder;
            OrderListResponse2.OrderItem item = items.get(position);
            // Only returnStatus 1 gets the refunded label, gray color and background. Every other
            // value shows the completed style.
            boolean refunded = item.getReturnStatus() == 1;
            holder.statusView.setText(refunded ? "已退课" : "已完成");
            holder.statusView.setTextColor(Color.parseColor(refunded ? "#8A8A8A" : "#FF4242"));
            holder.statusView.setBackgroundResource(refunded ? R.drawable.bg_my_order_status_refunded : R.drawable.bg_my_order_status_completed);
            // Empty or null fields fall back to placeholders: "--" for name and order number,
            // "0.00" for price.
            holder.productNameView.setText(TextUtils.isEmpty(item.getGoodsName()) ? "--" : item.getGoodsName());
            holder.jobDescView.setText(item.getJobDesc());
            holder.jobDescView.setVisibility(TextUtils.isEmpty(item.getJobDesc()) ? View.GONE : View.VISIBLE);
            holder.priceView.setText(holder.itemView.getContext().getString(R.string.my_order_price_format, TextUtils.isEmpty(item.getPayPrice()) ? "0.00" : item.getPayPrice()));
            // A pay time of zero or less is shown as "--" by formatTime.
            holder.payTimeView.setText(holder.itemView.getContext().getString(R.string.my_order_pay_time_format, OrderViewHolder.formatTime(item.getPayTime())));
            holder.numberView.setText(holder.itemView.getContext().getString(R.string.my_order_number_format, TextUtils.isEmpty(item.getOrderSn()) ? "--" : item.getOrderSn()));
            // A new listener is created on every bind, carrying the bound item, so a recycled view
            // never copies a previous item's data.
            holder.copyView.setOnClickListener(new SwitchClickListener(10, listener, item));

            List<OrderListResponse2.RefundItem> refundItems = item.getRefundList();
            // Holders are recycled. Refund rows and the container are reset first so rows from an
            // earlier item never linger.
            holder.refundList.removeAllViews();
            holder.refundContainer.setVisibility(View.GONE);
            if (refundItems != null && !refundItems.isEmpty()) {
                Context context = holder.itemView.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                for (OrderListResponse2.RefundItem refundItem : refundItems) {
                    // Null entries are skipped and add no row, so they do not affect the divider
                    // or container checks below.
                    if (refundItem == null) {
                        continue;
                    }
                    View refundView = inflater.inflate(R.layout.item_personal_order_refund, holder.refundList, false);
                    // The divider is hidden only on the first row actually added. For [null, a,
                    // b], row a has no divider and b has one.
                    refundView.findViewById(R.id.order_refund_divider).setVisibility(holder.refundList.getChildCount() == 0 ? View.GONE : View.VISIBLE);
                    TextView priceView = refundView.findViewById(R.id.tv_order_refund_price);
                    TextView numberView = refundView.findViewById(R.id.tv_order_refund_number);
                    TextView timeView = refundView.findViewById(R.id.tv_order_refund_time);
                    priceView.setText(context.getString(R.string.my_order_refund_price_format, TextUtils.isEmpty(refundItem.getRefundPrice()) ? "0.00" : refundItem.getRefundPrice()));
                    numberView.setText(context.getString(R.string.my_order_refund_number_format, TextUtils.isEmpty(refundItem.getRefundSn()) ? "--" : refundItem.getRefundSn()));
                    timeView.setText(context.getString(R.string.my_order_refund_time_format, OrderViewHolder.formatTime(refundItem.getRefundTime())));
                    holder.refundList.addView(refundView);
                }
                // The container shows only if at least one row was added. A list containing only
                // nulls keeps it hidden.
                holder.refundContainer.setVisibility(holder.refundList.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_COUNT = 0;

        public final TextView statusView;
        public final TextView productNameView;
        public final TextView jobDescView;
        public final TextView priceView;
        public final TextView payTimeView;
        public final TextView numberView;
        public final TextView copyView;
        public final View refundContainer;
        public final LinearLayout refundList;

        public OrderViewHolder(View itemView) {
            super(itemView);
            statusView = itemView.findViewById(R.id.tv_order_card_status);
            productNameView = itemView.findViewById(R.id.tv_order_card_product_name);
            jobDescView = itemView.findViewById(R.id.tv_order_card_job_desc);
            priceView = itemView.findViewById(R.id.tv_order_card_price);
            payTimeView = itemView.findViewById(R.id.tv_order_card_pay_time);
            numberView = itemView.findViewById(R.id.tv_order_card_number);
            copyView = itemView.findViewById(R.id.tv_order_card_copy);
            refundContainer = itemView.findViewById(R.id.order_card_refund_container);
            refundList = itemView.findViewById(R.id.order_card_refund_list);
        }

        /**
         * time is epoch milliseconds, as Date(long) expects. A new SimpleDateFormat in the
         * device's default locale is built on each call. For example, 0 or -5 returns "--".
         */
        public static String formatTime(long time) {
            if (time <= 0L) {
                return "--";
            }
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
        }
    }
}

/*
 * Shows the delivery details for one shipping record. onCreate inflates the layout, binds the
 * views through ButterKnife, sets up the title bar and requests the record's logistics info,
 * handing the response to a LogisticsDetailsCallback. A click on the back button closes the
 * screen, and a click on the copy button puts the express number from dataBean on the clipboard.
 * onDestroy releases the bindings created in onCreate.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewLogisticsDetailBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.listeners.BaseActivity2;
import app.ui2.ClipboardUtils;

import java.util.List;

public class LogisticsDetailsActivity extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.tv_peple)
    TextView tvPeple;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_produce)
    TextView tvProduce;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    public Unbinder unbinder;
    public long shippingRecordId;
    public List<NewLogisticsDetailBean.DataBean.TracksBean> tracks;
    public NewLogisticsDetailBean.DataBean dataBean;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks the annotated views up
        // in it; initView likewise needs the bound views, so it runs after binding.
        setContentView(R.layout.activity_logistics_details);
        unbinder = ButterKnife.bind(this);
        // A missing extra yields 0, which is still sent as orderDeliveryId.
        shippingRecordId = getIntent().getLongExtra("shippingRecordId", 0);
        initView();
        HttpParams params = new HttpParams();
        params.put("orderDeliveryId", shippingRecordId, new boolean[0]);
        // The request is tagged with this activity so it can be identified by that tag.
        ImageRequests.get("https://api.app.example/api/granary/expresslogistics/info/v2", params).tag(this).execute(new LogisticsDetailsCallback(this, this));
    }

    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("物流信息");
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreate never reached the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_order_copy}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_order_copy:
                // Copying does nothing until dataBean holds an express number; on success a short
                // toast confirms the copy.
                if (dataBean != null && dataBean.getExpressNo() != null) {
                    ClipboardUtils.copyText(this, dataBean.getExpressNo());
                    Toast.makeText(getApplicationContext(), "复制成功", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}

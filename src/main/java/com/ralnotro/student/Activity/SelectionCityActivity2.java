/*
 * Screen for choosing an exam region. onCreate registers the activity with ActivityStack, reads
 * the launch extras, styles the header, and requests the province list with the given provinceId;
 * SelectionCityCallback handles the reply. type decides whether the description text is shown and
 * how finishSelection closes the flow. The back arrow and the province row both close the screen
 * through a throttled click handler. CityAdapter highlights the row at selectedPosition.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity2;
import app.storage.ApiUrls;
import app.ui2.AppUtils;
import app.ui2.ClickThrottle;
import app.ui2.EventTracker;
import app.viewmodel.ActivityStack;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.ProvinceListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.List;

import app.ui2.CommonUtils;

public class SelectionCityActivity2 extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.sv_scrollview)
    MyScrollView myScrollView;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_title_des)
    TextView tvTitleDes;
    public List<ProvinceListBean.ProvinceItem> provinceList;
    public ClickThrottle clickThrottle;
    /**
     * Read from the "type" extra with default 0. A value of 0 shows the description and makes
     * finishSelection open MainActivity and clear the stack; any other value hides the description
     * and calls finishTracked instead.
     */
    public int type;
    public String examProvinceId;
    public String examProvinceName;

    /**
     * This method is static and takes the activity as a parameter, so code outside the instance
     * can end the selection. On type 0, MainActivity is started before this activity and the rest
     * of the stack are finished, so the task still has a screen to show.
     */
    public static void finishSelection(SelectionCityActivity2 activity) {
        if (activity.type == 0) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
            ActivityStack.getInstance().finishAll();
        } else {
            ActivityStack.getInstance().finishTracked();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Tracking happens before super.onCreate, so ActivityStack already lists this activity
        // when finishAll or finishTracked runs.
        ActivityStack.getInstance().track(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_city2);

        ButterKnife.bind(this);

        type = getIntent().getIntExtra("type", 0);
        clickThrottle = new ClickThrottle();
        // Both extras may be null when the caller omits them. They are passed on unchanged to the
        // request and to AppUtils.getProvinceName.
        examProvinceId = getIntent().getStringExtra("examProvinceId");
        examProvinceName = getIntent().getStringExtra("examProvinceName");
        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));

        line.setBackgroundColor(Color.parseColor("#e4e4e4"));

        ivBack.setVisibility(View.VISIBLE);
        // The title view is hidden even though its text is set on the next line.
        tvTitle.setVisibility(View.GONE);
        tvTitle.setText("选择考试地区");
        HttpParams httpParams = new HttpParams();
        httpParams.put("provinceId", examProvinceId, new boolean[0]);
        // The request is tagged with this activity, so it can be cancelled by tag. The reply is
        // handled by SelectionCityCallback.
        ImageRequests.get(ApiUrls.getProvinceListUrl(), httpParams)
                .tag(this)
                .execute(new SelectionCityCallback(this, this));
        if (type == 0) {
            tvTitleDes.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE still reserves the description's space, so the header keeps the same
            // height for every type.
            tvTitleDes.setVisibility(View.INVISIBLE);
        }

        // Scroll events go through ListenerDispatcher with code 11.
        myScrollView.setOnScrollListener(new ListenerDispatcher(this, 11));
        tvProvince.setText(AppUtils.getProvinceName(examProvinceName));

    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // currentCode comes from BaseActivity2. A failure while recording page info is caught
            // so it cannot crash onPause.
            EventTracker.buildPageInfo("选择考试地区", getClass().getName(), currentCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_back, R.id.rl_provinces})
    public void onViewClicked(View view) {
        // The ClickThrottle check runs before any branch and drops rapid repeat clicks in addition
        // to ButterKnife's debounce.
        if (CommonUtils.isThrottled(view, clickThrottle)) {
            return;
        }
        switch (view.getId()) {
            // The back arrow and the province row behave the same: they close this screen without
            // setting a result.
            case R.id.iv_back:
            case R.id.rl_provinces:
                finish();
                break;
        }

    }

    /**
     * Rows are compared with selectedPosition, where -1 means no row is highlighted. After
     * changing selectedPosition the adapter must be notified, because convert only runs when a row
     * is rebound.
     */
    public static final class CityAdapter extends BaseQuickAdapter<ProvinceListBean.ProvinceItem, BaseViewHolder> {
        public int selectedPosition = -1;

        public CityAdapter(List<ProvinceListBean.ProvinceItem> data) {
            super(R.layout.dialog_choose_city_gridview, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, ProvinceListBean.ProvinceItem item) {
            // The layout position is compared directly with selectedPosition. With
            // selectedPosition 2, the third bound row gets the "yes" background and white text,
            // and every other row gets the "no" background and grey text.
            int position = helper.getLayoutPosition();
            RelativeLayout rlMain = helper.getView(R.id.rl_main);
            TextView tvContent = helper.getView(R.id.tv_content);
            tvContent.setText(item.getName());
            if (position == selectedPosition) {
                rlMain.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_yes);
                tvContent.setTextColor(Color.parseColor("#ffffff"));
            } else {
                rlMain.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_no);
                tvContent.setTextColor(Color.parseColor("#666666"));
            }
        }
    };

}

/*
 * Second region-selection screen. onCreate registers the activity with ActivityStack, reads
 * examProvinceId and provinceName, styles the header, and requests the province list for
 * examProvinceId; ProvinceCityCallback handles the reply. Only the back arrow is clickable here,
 * and it closes the screen after a throttle check. Its CityAdapter marks the row at
 * selectedPosition with a darker text colour than the one in SelectionCityActivity2.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity2;
import app.storage.ApiUrls;
import app.ui2.ClickThrottle;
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

public class SelectionCityActivity3 extends BaseActivity2 {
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
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    public List<ProvinceListBean.ProvinceItem> cityList;
    public final static int DEFAULT_TYPE;
    public ClickThrottle clickThrottle;
    public String examProvinceId;
    public String provinceName;

    static {
        DEFAULT_TYPE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate, so ActivityStack operations started from another
        // screen can close this one too.
        ActivityStack.getInstance().track(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_city3);

        ButterKnife.bind(this);

        clickThrottle = new ClickThrottle();
        // Either extra is null if the caller omits it, and examProvinceId is sent unchanged as the
        // provinceId parameter.
        examProvinceId = getIntent().getStringExtra("examProvinceId");
        provinceName = getIntent().getStringExtra("provinceName");
        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));

        line.setBackgroundColor(Color.parseColor("#e4e4e4"));

        ivBack.setVisibility(View.VISIBLE);
        // The title view is hidden even though its text is set on the next line.
        tvTitle.setVisibility(View.GONE);
        tvTitle.setText("选择考试地区");
        HttpParams httpParams = new HttpParams();
        httpParams.put("provinceId", examProvinceId, new boolean[0]);
        // The request uses the same endpoint as SelectionCityActivity2 but a different callback,
        // ProvinceCityCallback. It is tagged with this activity so it can be cancelled by tag.
        ImageRequests.get(ApiUrls.getProvinceListUrl(), httpParams)
                .tag(this)
                .execute(new ProvinceCityCallback(this, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // The throttle check drops rapid repeat clicks before any branch runs.
        if (CommonUtils.isThrottled(view, clickThrottle)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishing returns to the previous screen without setting a result.
                finish();
                break;

        }
    }


    /**
     * selectedPosition -1 means no row is highlighted. The adapter must be notified after it
     * changes, because convert only restyles rows when they are rebound.
     */
    public static final class CityAdapter extends BaseQuickAdapter<ProvinceListBean.ProvinceItem, BaseViewHolder> {
        public int selectedPosition = -1;

        public CityAdapter(List<ProvinceListBean.ProvinceItem> data) {
            super(R.layout.dialog_choose_city_gridview, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, ProvinceListBean.ProvinceItem item) {
            // The layout position is compared directly with selectedPosition. With
            // selectedPosition 0, the first bound row gets the "yes" background and #886E00 text,
            // and the other rows get the "no" background and grey #666666 text.
            int position = helper.getLayoutPosition();
            RelativeLayout rlMain = helper.getView(R.id.rl_main);
            TextView tvContent = helper.getView(R.id.tv_content);
            tvContent.setText(item.getName());
            if (position == selectedPosition) {
                rlMain.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_yes);
                tvContent.setTextColor(Color.parseColor("#886E00"));
            } else {
                rlMain.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_no);
                tvContent.setTextColor(Color.parseColor("#666666"));
            }
        }
    };

}

/*
 * Shows a screen for picking an exam region. onCreate inflates the layout, binds views through
 * ButterKnife and styles the header. It then sends two GET requests tagged with this activity: one
 * for the area list, handled by ProvinceListCallback, and one for a hot-city JSON file, handled by
 * SelectionProvincesResponseHandler. Hot cities appear in a four-column grid backed by hotCities
 * and HotCityAdapter, and taps on them go to SelectionProvincesItemClickListener. Both adapters
 * share one cell layout and highlight the row whose position equals their selectedPosition.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.HotCityBean;
import com.ralnotro.student.modle.ProvinceBean;
import com.ralnotro.student.modle.ProvinceListBean;
import com.ralnotro.student.netUrl.ImageRequests;
import app.listeners.BaseActivity2;
import app.ui2.CommonUtils;
import app.viewmodel.ActivityStack;
import app.ui2.AppUtils;
import app.ui2.ClickThrottle;

import java.util.ArrayList;
import java.util.List;

public class SelectionProvincesActivity3 extends BaseActivity2 {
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
    @BindView(R.id.tv_title_des)
    TextView tvTitleDes;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottomPrompt;
    @BindView(R.id.rv_hot_city)
    RecyclerView mRvHotCity;
    public HotCityAdapter hotCityAdapter;
    public List<HotCityBean.HotCity> hotCities;
    public ClickThrottle clickFilter;
    public List<ProvinceBean> provinceList;
    public List<ProvinceListBean.ProvinceItem> provinceGroups;
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityStack.getInstance().track(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_provinces3);
        // Binding has to follow setContentView, because the views it assigns live in the layout
        // just set.
        ButterKnife.bind(this);
        // Created right after binding, because onViewClicked passes it to CommonUtils.isFastClick
        // on every tap.
        clickFilter = new ClickThrottle();
        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        tvTitle.setText("选择考试地区");
        // Tagging the request with this activity lets OkGo requests be cancelled by that tag; this
        // one sends empty params.
        GetRequest<String> stringGetRequest = ImageRequests.get("https://api.examprep.example/api/graft/appBaseConifg/areaList", new HttpParams());
        ((GetRequest) stringGetRequest.tag(this))
                .execute(new ProvinceListCallback(this, this));
        myScrollView.setOnScrollListener(new ListenerRouter(this, 11));

        hotCities = new ArrayList<>();
        // Four cells per row; further hot cities wrap onto new rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRvHotCity.setLayoutManager(gridLayoutManager);
        hotCityAdapter = new HotCityAdapter(hotCities);
        mRvHotCity.setAdapter(hotCityAdapter);
        // The item listener is built with this activity and attached after the adapter is set on
        // the RecyclerView.
        hotCityAdapter.setOnItemClickListener(new SelectionProvincesItemClickListener(this));

        // This second request runs independently of the area-list request and may finish before or
        // after it, so neither response handler can rely on the other having run.
        GetRequest<String> hotCityRequest = ImageRequests.get("https://files.examprep.example/App/json/hotCitys.json", new HttpParams());
        (hotCityRequest.tag(this))
                .execute(new SelectionProvincesResponseHandler(this, this));
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // When CommonUtils.isFastClick returns true for this view and clickFilter, the tap is
        // ignored before the id switch is reached.
        if (CommonUtils.isFastClick(view, clickFilter)) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * A non-static inner class, so each instance holds the enclosing activity. A selectedPosition
     * of -1 matches no layout position, so no cell starts highlighted.
     */
    public final class ProvinceGridAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {
        public int selectedPosition = -1;
        public ProvinceGridAdapter(List<ProvinceBean> data) {
            super(R.layout.dialog_choose_province_gridview, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, ProvinceBean itemData) {
            // Highlighting compares the holder's layout position, not the item. With
            // selectedPosition 2, the third cell gets the yes background and #886E00 text, while
            // every other cell gets the no background and #666666. A new selectedPosition only
            // shows once the affected cells are rebound.
            int i = helper.getLayoutPosition();
            TextView text = helper.getView(R.id.tv_content);
            // Province names pass through AppUtils.getProvinceName before display, whereas
            // HotCityAdapter shows names as stored.
            text.setText(AppUtils.getProvinceName(itemData.getName()));
            if (i == selectedPosition) {
                text.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_yes);
                text.setTextColor(Color.parseColor("#886E00"));
            } else {
                text.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_no);
                text.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    /**
     * Uses the same cell layout and highlight rule as ProvinceGridAdapter, but displays the hot
     * city's name unchanged.
     */
    public final class HotCityAdapter extends BaseQuickAdapter<HotCityBean.HotCity, BaseViewHolder> {
        public int selectedPosition = -1;
        public HotCityAdapter(List<HotCityBean.HotCity> data) {
            super(R.layout.dialog_choose_province_gridview, data);
        }
        @Override
        public final void convert(BaseViewHolder helper, HotCityBean.HotCity itemData) {
            int i = helper.getLayoutPosition();
            TextView text = helper.getView(R.id.tv_content);
            text.setText(itemData.getName());
            if (i == selectedPosition) {
                text.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_yes);
                text.setTextColor(Color.parseColor("#886E00"));
            } else {
                text.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_no);
                text.setTextColor(Color.parseColor("#666666"));
            }
        }
    }
}

package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;

/**
 * Binds fourteen views. The back button and the city tile both route clicks to onViewClicked, and
 * their views are kept so unbind can detach those listeners.
 */
public class SelectionProvincesActivity2_ViewBinding implements Unbinder {
    public SelectionProvincesActivity2 activity;
    public View ivBackView;
    public View llCityView;


    public SelectionProvincesActivity2_ViewBinding(SelectionProvincesActivity2 target, View source) {
        this.activity = target;

        View view;
        view = a3.d_2.b(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = a3.d_2.a(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new SelectionProvincesActivity2_ViewBinding$BackClickListener(target));

        // The id is spelled tv_titile and must match the layout's id exactly as spelled.
        view = a3.d_2.b(R.id.tv_titile, source, "field 'tvTitle'");
        target.tvTitle = a3.d_2.a(view, R.id.tv_titile, "field 'tvTitle'", TextView.class);

        target.line = a3.d_2.b(R.id.line, source, "field 'line'");

        view = a3.d_2.b(R.id.topLinearLayout, source, "field 'topLinearLayout'");
        target.topLinearLayout = a3.d_2.a(view, R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);

        view = a3.d_2.b(R.id.sv_scrollview, source, "field 'myScrollView'");
        target.myScrollView = a3.d_2.a(view, R.id.sv_scrollview, "field 'myScrollView'", MyScrollView.class);

        view = a3.d_2.b(R.id.tv_head_title, source, "field 'tvHeadTitle'");
        target.tvHeadTitle = a3.d_2.a(view, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);

        // The city tile is both a field and a click target; onViewClicked tells it apart from the
        // back button by R.id.ll_city.
        view = a3.d_2.b(R.id.ll_city, source, "field 'llCity' and method 'onViewClicked'");
        target.llCity = a3.d_2.a(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
        llCityView = view;
        view.setOnClickListener(new SelectionProvincesActivity2_ViewBinding$CityClickListener(target));

        view = a3.d_2.b(R.id.tv_no_selected, source, "field 'tvNoSelected'");
        target.tvNoSelected = a3.d_2.a(view, R.id.tv_no_selected, "field 'tvNoSelected'", TextView.class);

        view = a3.d_2.b(R.id.iv_location_label, source, "field 'ivLocationLabel'");
        target.ivLocationLabel = a3.d_2.a(view, R.id.iv_location_label, "field 'ivLocationLabel'", ImageView.class);

        view = a3.d_2.b(R.id.tv_city_name, source, "field 'tvCityName'");
        target.tvCityName = a3.d_2.a(view, R.id.tv_city_name, "field 'tvCityName'", TextView.class);

        view = a3.d_2.b(R.id.rv_list, source, "field 'rvList'");
        target.rvList = a3.d_2.a(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);

        view = a3.d_2.b(R.id.rv_hot_city, source, "field 'mRvHotCity'");
        target.mRvHotCity = a3.d_2.a(view, R.id.rv_hot_city, "field 'mRvHotCity'", RecyclerView.class);

        view = a3.d_2.b(R.id.tv_title_des, source, "field 'tvTitleDes'");
        target.tvTitleDes = a3.d_2.a(view, R.id.tv_title_des, "field 'tvTitleDes'", TextView.class);

        // The field rlBottomPrompt is bound from R.id.rl_bottom; the two names differ.
        view = a3.d_2.b(R.id.rl_bottom, source, "field 'rlBottomPrompt'");
        target.rlBottomPrompt = a3.d_2.a(view, R.id.rl_bottom, "field 'rlBottomPrompt'", RelativeLayout.class);
    }

    @Override
    public final void unbind() {
        SelectionProvincesActivity2 target = activity;
        // unbind may run once per binding; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.line = null;
        target.topLinearLayout = null;
        target.myScrollView = null;
        target.tvHeadTitle = null;
        target.llCity = null;
        target.tvNoSelected = null;
        target.ivLocationLabel = null;
        target.tvCityName = null;
        target.rvList = null;
        target.mRvHotCity = null;
        target.tvTitleDes = null;
        target.rlBottomPrompt = null;

        // Both listeners hold the activity, so both are cleared.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llCityView.setOnClickListener(null);
        llCityView = null;
    }
}

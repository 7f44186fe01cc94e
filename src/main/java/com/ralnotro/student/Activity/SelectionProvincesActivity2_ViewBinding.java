/*
 * Binds fourteen views of SelectionProvincesActivity2's layout into its fields and attaches click
 * listeners to two of them, the back arrow and the located-city row; both listeners end in
 * onViewClicked. The constructor must run after the activity sets its content view, because every
 * lookup is required. ButterKnife's Utils throws if an id is absent or its view is of another
 * type. unbind undoes all bindings in one pass and may be called only once.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;

public class SelectionProvincesActivity2_ViewBinding implements Unbinder {
    public SelectionProvincesActivity2 activity;
    /**
     * Views that carry listeners are also held here, because unbind nulls the activity's fields
     * before it detaches their click listeners.
     */
    public View ivBackView;
    public View llCityView;


    public SelectionProvincesActivity2_ViewBinding(SelectionProvincesActivity2 target, View source) {
        this.activity = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new SelectionProvincesActivity2_ViewBinding$BackClickListener(target));

        view = Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitle'");
        target.tvTitle = Utils.castView(view, R.id.tv_titile, "field 'tvTitle'", TextView.class);

        // No cast here, since the field is declared as a plain View.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");

        view = Utils.findRequiredView(source, R.id.topLinearLayout, "field 'topLinearLayout'");
        target.topLinearLayout = Utils.castView(view, R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.sv_scrollview, "field 'myScrollView'");
        target.myScrollView = Utils.castView(view, R.id.sv_scrollview, "field 'myScrollView'", MyScrollView.class);

        view = Utils.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'");
        target.tvHeadTitle = Utils.castView(view, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);

        // The back arrow and this row both route to the same onViewClicked, which tells them apart
        // by view id.
        view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
        target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
        llCityView = view;
        view.setOnClickListener(new SelectionProvincesActivity2_ViewBinding$CityClickListener(target));

        view = Utils.findRequiredView(source, R.id.tv_no_selected, "field 'tvNoSelected'");
        target.tvNoSelected = Utils.castView(view, R.id.tv_no_selected, "field 'tvNoSelected'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_location_label, "field 'ivLocationLabel'");
        target.ivLocationLabel = Utils.castView(view, R.id.iv_location_label, "field 'ivLocationLabel'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName'");
        target.tvCityName = Utils.castView(view, R.id.tv_city_name, "field 'tvCityName'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'");
        target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.rv_hot_city, "field 'mRvHotCity'");
        target.mRvHotCity = Utils.castView(view, R.id.rv_hot_city, "field 'mRvHotCity'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.tv_title_des, "field 'tvTitleDes'");
        target.tvTitleDes = Utils.castView(view, R.id.tv_title_des, "field 'tvTitleDes'", TextView.class);

        // The layout id rl_bottom backs the field rlBottomPrompt, so renaming either side means
        // changing this lookup.
        view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottomPrompt'");
        target.rlBottomPrompt = Utils.castView(view, R.id.rl_bottom, "field 'rlBottomPrompt'", RelativeLayout.class);
    }

    @Override
    public final void unbind() {
        SelectionProvincesActivity2 target = activity;
        // A null activity means the bindings were already cleared, so a repeated call throws
        // rather than clearing twice.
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

        // Detaching the listeners stops later clicks from reaching an activity whose view fields
        // are now null.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llCityView.setOnClickListener(null);
        llCityView = null;
    }
}

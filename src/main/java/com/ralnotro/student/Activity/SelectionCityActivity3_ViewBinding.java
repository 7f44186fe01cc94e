/*
 * Binds the views of SelectionCityActivity3's layout into its fields and wires the back arrow to
 * onViewClicked. The constructor must run after the layout is set, and unbind reverses every
 * assignment it made. Each lookup goes through ButterKnife's Utils, which throws when an id is
 * missing or its view has the wrong type; the message names the field.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;

public class SelectionCityActivity3_ViewBinding implements Unbinder {
    public SelectionCityActivity3 activity;
    public View ivBackView;


    public SelectionCityActivity3_ViewBinding(SelectionCityActivity3 target, View source) {
        this.activity = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept here because unbind nulls target.ivBack before it removes this listener.
        ivBackView = view;
        view.setOnClickListener(new SelectionCityActivity3_ViewBinding$BackClickListener(target));

        view = Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitle'");
        target.tvTitle = Utils.castView(view, R.id.tv_titile, "field 'tvTitle'", TextView.class);

        // Bound as a plain View, so no cast is needed.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");

        view = Utils.findRequiredView(source, R.id.topLinearLayout, "field 'topLinearLayout'");
        target.topLinearLayout = Utils.castView(view, R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.sv_scrollview, "field 'myScrollView'");
        target.myScrollView = Utils.castView(view, R.id.sv_scrollview, "field 'myScrollView'", MyScrollView.class);

        view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'");
        target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        SelectionCityActivity3 target = activity;
        // A null activity means unbind already ran, so a second call throws instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.line = null;
        target.topLinearLayout = null;
        target.myScrollView = null;
        target.rvList = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

/*
 * Wires SelectionCityActivity2's layout into its fields. Only the back arrow and the rl_provinces
 * row get click listeners, and both forward to onViewClicked. unbind clears each field and
 * detaches both listeners, and it may run only once.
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

public class SelectionCityActivity2_ViewBinding implements Unbinder {
  public SelectionCityActivity2 target;

  public View backView;

  public View provincesView;

  public SelectionCityActivity2_ViewBinding(final SelectionCityActivity2 target, View source) {
    this.target = target;

    View view;
    // The back arrow is both a field and a click target, so its view is kept in backView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(target));
    // Views that only need a field are looked up and cast in one step. A missing id or a wrong
    // view type throws at bind time, with the field named in the message.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    // line is a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.topLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.topLinearLayout, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.myScrollView = Utils.castView(Utils.findRequiredView(source, R.id.sv_scrollview, "field 'myScrollView'"), R.id.sv_scrollview, "field 'myScrollView'", MyScrollView.class);
    target.tvHeadTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'"), R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvProvince = Utils.castView(Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince'"), R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvTitleDes = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_des, "field 'tvTitleDes'"), R.id.tv_title_des, "field 'tvTitleDes'", TextView.class);
    // rl_provinces has no field in the activity. It is looked up only to attach the click
    // listener, and it is kept in provincesView so that listener can be removed.
    view = Utils.findRequiredView(source, R.id.rl_provinces, "method 'onViewClicked'");
    provincesView = view;
    view.setOnClickListener(new ProvinceClickListener(target));
  }

  @Override
  public final void unbind() {
    SelectionCityActivity2 target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.line = null;
    target.topLinearLayout = null;
    target.myScrollView = null;
    target.tvHeadTitle = null;
    target.rvList = null;
    target.tvProvince = null;
    target.tvTitleDes = null;

    // Listeners are detached so the views stop calling into the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    provincesView.setOnClickListener(null);
    provincesView = null;
  }
}

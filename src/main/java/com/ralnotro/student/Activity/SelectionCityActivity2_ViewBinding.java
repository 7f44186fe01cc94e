package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import a3.d_2;

import butterknife.Unbinder;

import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;

/**
 * Binding for SelectionCityActivity2. It looks up each bound field by id and routes clicks on
 * iv_back and rl_provinces to onViewClicked.
 */
public class SelectionCityActivity2_ViewBinding implements Unbinder {
  public SelectionCityActivity2 target;

  public View backView;

  public View provincesView;

  public SelectionCityActivity2_ViewBinding(final SelectionCityActivity2 target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click target, so its view is also kept in backView for unbind.
    view = d_2.b(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = d_2.a(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(target));
    target.tvTitle = d_2.a(d_2.b(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    // line is a plain View, so it is assigned without a typed lookup.
    target.line = d_2.b(R.id.line, source, "field 'line'");
    target.topLinearLayout = d_2.a(d_2.b(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.myScrollView = d_2.a(d_2.b(R.id.sv_scrollview, source, "field 'myScrollView'"), R.id.sv_scrollview, "field 'myScrollView'", MyScrollView.class);
    target.tvHeadTitle = d_2.a(d_2.b(R.id.tv_head_title, source, "field 'tvHeadTitle'"), R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.rvList = d_2.a(d_2.b(R.id.rv_list, source, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvProvince = d_2.a(d_2.b(R.id.tv_province, source, "field 'tvProvince'"), R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvTitleDes = d_2.a(d_2.b(R.id.tv_title_des, source, "field 'tvTitleDes'"), R.id.tv_title_des, "field 'tvTitleDes'", TextView.class);
    // rl_provinces has no field. It is bound only for clicks, which is why its message names just
    // the method.
    view = d_2.b(R.id.rl_provinces, source, "method 'onViewClicked'");
    provincesView = view;
    view.setOnClickListener(new ProvinceClickListener(target));
  }

  @Override
  public final void unbind() {
    SelectionCityActivity2 target = this.target;
    // A second unbind throws.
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

    // Only the two clickable views have listeners to remove. The other bindings are just nulled.
    backView.setOnClickListener(null);
    backView = null;
    provincesView.setOnClickListener(null);
    provincesView = null;
  }
}

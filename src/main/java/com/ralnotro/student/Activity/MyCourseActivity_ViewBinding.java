/*
 * Connects a MyCourseActivity to its layout. The constructor looks up thirty-one views by resource
 * id, casts each to its field's type and stores it on the activity. It also gives the back icon a
 * MyCourseClickListener built with the one-argument constructor, so a click calls onViewClicked.
 * unbind reverses this by clearing every field and then detaching the listener through the saved
 * backView. The binding holds the activity in target from construction until the first unbind, and
 * a second unbind throws IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.coursehierarchy.CourseHierarchyView;
import com.ralnotro.student.R;

import binding.ViewFinder;

public class MyCourseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null only between construction and the first unbind.
   */
  public MyCourseActivity target;

  /**
   * Back icon kept here so unbind can still reach it to remove the listener after target.ivBack
   * has been cleared.
   */
  public View backView;

  public MyCourseActivity_ViewBinding(MyCourseActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is fetched once and used three ways: cast into ivBack, saved in backView and
    // given the click listener.
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The one-argument MyCourseClickListener has byType false, so its doClick goes straight to
    // target.onViewClicked instead of the type switch.
    view.setOnClickListener(new MyCourseClickListener(target));
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.tvCloseLeft = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_close_left, source, "field 'tvCloseLeft'"), R.id.tv_close_left, "field 'tvCloseLeft'", TextView.class);
    target.tvCloseRight = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_close_right, source, "field 'tvCloseRight'"), R.id.tv_close_right, "field 'tvCloseRight'", TextView.class);
    // line is kept as a plain View, so it skips the cast step the other fields go through.
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.rbLiving = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb_living, source, "field 'rbLiving'"), R.id.rb_living, "field 'rbLiving'", RadioButton.class);
    target.rlLiving = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_living, source, "field 'rlLiving'"), R.id.rl_living, "field 'rlLiving'", RelativeLayout.class);
    target.rbVod = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb_vod, source, "field 'rbVod'"), R.id.rb_vod, "field 'rbVod'", RadioButton.class);
    target.rlVod = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_vod, source, "field 'rlVod'"), R.id.rl_vod, "field 'rlVod'", RelativeLayout.class);
    target.rlExpand = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_expand, source, "field 'rlExpand'"), R.id.rl_expand, "field 'rlExpand'", RelativeLayout.class);
    target.rg = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rg, source, "field 'rg'"), R.id.rg, "field 'rg'", RadioGroup.class);
    // lvMycourseLiving is bound from the id lv_mycourse, which does not follow the field name. The
    // other three lists use ids that match their names.
    target.lvMycourseLiving = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lv_mycourse, source, "field 'lvMycourseLiving'"), R.id.lv_mycourse, "field 'lvMycourseLiving'", ListView.class);
    target.lvMycourseVod = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lv_mycourse_vod, source, "field 'lvMycourseVod'"), R.id.lv_mycourse_vod, "field 'lvMycourseVod'", ListView.class);
    target.lvMycourseExpand = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lv_mycourse_expand, source, "field 'lvMycourseExpand'"), R.id.lv_mycourse_expand, "field 'lvMycourseExpand'", ListView.class);
    target.lvMycourseService = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lv_mycourse_service, source, "field 'lvMycourseService'"), R.id.lv_mycourse_service, "field 'lvMycourseService'", ListView.class);
    // rlRoot is typed LinearLayout even though its rl prefix matches the RelativeLayout fields, so
    // the prefix is no guide to a field's type.
    target.rlRoot = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_root, source, "field 'rlRoot'"), R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    target.ivRed = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_red, source, "field 'ivRed'"), R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.rlService = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_service, source, "field 'rlService'"), R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    target.rbService = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb_service, source, "field 'rbService'"), R.id.rb_service, "field 'rbService'", RadioButton.class);
    target.ivServiceRed = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_service_red, source, "field 'ivServiceRed'"), R.id.iv_service_red, "field 'ivServiceRed'", ImageView.class);
    target.rbComplete = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb_complete, source, "field 'rbComplete'"), R.id.rb_complete, "field 'rbComplete'", RadioButton.class);
    target.rlComplete = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_complete, source, "field 'rlComplete'"), R.id.rl_complete, "field 'rlComplete'", RelativeLayout.class);
    // courseHierarchyView is a custom view class from another package, looked up and cast the same
    // way as the platform widgets.
    target.courseHierarchyView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.course_hierarchy_view, source, "field 'courseHierarchyView'"), R.id.course_hierarchy_view, "field 'courseHierarchyView'", CourseHierarchyView.class);
    target.llCompleteSearch = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_complete_search, source, "field 'llCompleteSearch'"), R.id.ll_complete_search, "field 'llCompleteSearch'", LinearLayout.class);
    target.etCompleteSearch = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_complete_search, source, "field 'etCompleteSearch'"), R.id.et_complete_search, "field 'etCompleteSearch'", EditText.class);
    target.tvCompleteSearch = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_complete_search, source, "field 'tvCompleteSearch'"), R.id.tv_complete_search, "field 'tvCompleteSearch'", TextView.class);
    target.tvByMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_by_money, source, "field 'tvByMoney'"), R.id.tv_by_money, "field 'tvByMoney'", TextView.class);
    target.tvBuy = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_buy, source, "field 'tvBuy'"), R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.rlBuy = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_buy, source, "field 'rlBuy'"), R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    // tvDiscountPrice is the last lookup. Any field added here needs a matching null assignment in
    // unbind.
    target.tvDiscountPrice = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_discount_price, source, "field 'tvDiscountPrice'"), R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
  }

  @Override
  public final void unbind() {
    // target is copied to a local and the field is cleared first. Any later unbind therefore sees
    // null and throws, even if clearing the fields below stops partway.
    MyCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, so the activity keeps
    // no view references through them.
    target.ivBack = null;
    target.tvTitile = null;
    target.tvCloseLeft = null;
    target.tvCloseRight = null;
    target.line = null;
    target.topLinearLayout = null;
    target.rbLiving = null;
    target.rlLiving = null;
    target.rbVod = null;
    target.rlVod = null;
    target.rlExpand = null;
    target.rg = null;
    target.lvMycourseLiving = null;
    target.lvMycourseVod = null;
    target.lvMycourseExpand = null;
    target.lvMycourseService = null;
    target.rlRoot = null;
    target.ivRed = null;
    target.rlService = null;
    target.rbService = null;
    target.ivServiceRed = null;
    target.rbComplete = null;
    target.rlComplete = null;
    target.courseHierarchyView = null;
    target.llCompleteSearch = null;
    target.etCompleteSearch = null;
    target.tvCompleteSearch = null;
    target.tvByMoney = null;
    target.tvBuy = null;
    target.rlBuy = null;
    target.tvDiscountPrice = null;

    // The listener is removed last, using backView. Without this step the back icon would keep a
    // listener that still points at the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}

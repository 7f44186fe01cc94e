/*
 * Binds the eleven view fields of UserFlowersActivity from the given source view and nulls them on
 * unbind. ButterKnife.bind looks up this class by its _ViewBinding name. Each field is found by
 * resource id along with a label naming that field. The result is then passed to castView with the
 * field's declared type, except line, which is kept as a plain View.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class UserFlowersActivity_ViewBinding implements Unbinder {

  /**
   * The activity currently bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  public UserFlowersActivity target;

  public UserFlowersActivity_ViewBinding(UserFlowersActivity target, View source) {

    this.target = target;

    target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    // line is declared as a plain View, so it skips the castView step.
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.tvLeftTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_left_title, source, "field 'tvLeftTitle'"), R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.ivTouxiang = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_touxiang, source, "field 'ivTouxiang'"), R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
    target.tvNickname = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_nickname, source, "field 'tvNickname'"), R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMyHonghua = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_myHonghua, source, "field 'tvMyHonghua'"), R.id.tv_myHonghua, "field 'tvMyHonghua'", TextView.class);
    target.llRed = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_red, source, "field 'llRed'"), R.id.ll_red, "field 'llRed'", LinearLayout.class);
    target.lvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lv_list, source, "field 'lvList'"), R.id.lv_list, "field 'lvList'", ListView.class);
    target.ptrLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ptr_layout, source, "field 'ptrLayout'"), R.id.ptr_layout, "field 'ptrLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  public final void unbind() {

    UserFlowersActivity target = this.target;

    // A second unbind throws IllegalStateException, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Nulls every field the constructor set, all eleven, through the local copy of the activity.
    target.ivBack = null;
    target.tvTitile = null;
    target.line = null;
    target.tvLeftTitle = null;
    target.topLinearLayout = null;
    target.ivTouxiang = null;
    target.tvNickname = null;
    target.tvMyHonghua = null;
    target.llRed = null;
    target.lvList = null;
    target.ptrLayout = null;
  }
}

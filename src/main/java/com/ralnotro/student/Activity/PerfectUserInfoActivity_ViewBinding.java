/*
 * Binds the same eight view ids onto PerfectUserInfoActivity and releases them on unbind.
 * Construction fills the fields, and a single later unbind clears them.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class PerfectUserInfoActivity_ViewBinding implements Unbinder {
  public PerfectUserInfoActivity target;

  /**
   * Each id is fetched as a required view and cast to the field's type. The quoted field name is
   * passed along for error reporting.
   */
  public PerfectUserInfoActivity_ViewBinding(PerfectUserInfoActivity target, View source) {
    super();
    this.target = target;
    target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field \'ivBack\'", ImageView.class);
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field \'tvTitile\'", TextView.class);
    target.editname = ViewFinder.castView(ViewFinder.findRequiredView(R.id.editname, source, "field 'editname'"), R.id.editname, "field \'editname\'", EditText.class);
    target.editTel = ViewFinder.castView(ViewFinder.findRequiredView(R.id.editTel, source, "field 'editTel'"), R.id.editTel, "field \'editTel\'", EditText.class);
    // The userID field comes from the id_info view.
    target.userID = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_info, source, "field 'userID'"), R.id.id_info, "field \'userID\'", EditText.class);
    target.saveLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_save_info, source, "field 'saveLayout'"), R.id.ll_save_info, "field \'saveLayout\'", LinearLayout.class);
    target.tvSave = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_save, source, "field 'tvSave'"), R.id.id_save, "field \'tvSave\'", TextView.class);
    target.tvDes = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_des, source, "field 'tvDes'"), R.id.tv_des, "field \'tvDes\'", TextView.class);
  }

  @Override
  public void unbind() {
    PerfectUserInfoActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // The target reference and all eight fields are set to null, which leaves the activity without
    // views from this layout.
    this.target = null;
    target.ivBack = null;
    target.tvTitile = null;
    target.editname = null;
    target.editTel = null;
    target.userID = null;
    target.saveLayout = null;
    target.tvSave = null;
    target.tvDes = null;
  }
}

/*
 * Assigns the six views of a ListenerCardUserInfoActivity from an inflated tree and clears them on
 * unbind. The constructor resolves each layout id under `source` and casts it to the field's type.
 * unbind can run once and nulls the same six fields.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

public class ListenerCardUserInfoActivity_ViewBinding implements Unbinder {
  public ListenerCardUserInfoActivity target;

  /**
   * `source` must contain every id listed below, because each lookup is searched only under that
   * root.
   */
  public ListenerCardUserInfoActivity_ViewBinding(ListenerCardUserInfoActivity target,
      View source) {
    this.target = target;

    target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.editname = ViewFinder.castView(ViewFinder.findRequiredView(R.id.editname, source, "field 'editname'"), R.id.editname, "field 'editname'", EditText.class);
    target.editTel = ViewFinder.castView(ViewFinder.findRequiredView(R.id.editTel, source, "field 'editTel'"), R.id.editTel, "field 'editTel'", EditText.class);
    // The saveLayout field is looked up by the id ll_save_info. The field name and the id differ,
    // so the description string names the field.
    target.saveLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_save_info, source, "field 'saveLayout'"), R.id.ll_save_info, "field 'saveLayout'", LinearLayout.class);
    target.tvSave = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_save, source, "field 'tvSave'"), R.id.id_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public final void unbind() {
    ListenerCardUserInfoActivity target = this.target;
    // A second call finds the target already null and throws, so only one unbind per binding
    // object is allowed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines clear exactly the fields set in the constructor. The two lists must change
    // together.
    target.ivBack = null;
    target.tvTitile = null;
    target.editname = null;
    target.editTel = null;
    target.saveLayout = null;
    target.tvSave = null;
  }
}

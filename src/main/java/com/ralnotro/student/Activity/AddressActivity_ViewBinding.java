/*
 * Binds AddressActivity's views by id onto its fields and routes taps on the back arrow to
 * onViewClicked. findRequiredView makes every listed id mandatory in the inflated layout. unbind
 * undoes the binding: it nulls the fields and detaches the listener, and a second call throws
 * because target is already cleared.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralnotro.student.R;


public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the binding as released.
   */
  public AddressActivity target;

  /**
   * Kept only so that unbind can detach its click listener.
   */
  public View ivBackView;

  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing, the description string names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitile = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.editname = Utils.castView(Utils.findRequiredView(source, R.id.editname, "field 'editname'"), R.id.editname, "field 'editname'", EditText.class);
    target.editTel = Utils.castView(Utils.findRequiredView(source, R.id.editTel, "field 'editTel'"), R.id.editTel, "field 'editTel'", EditText.class);
    target.tvAddress = Utils.castView(Utils.findRequiredView(source, R.id.address, "field 'tvAddress'"), R.id.address, "field 'tvAddress'", TextView.class);
    target.editAddress = Utils.castView(Utils.findRequiredView(source, R.id.editAddress, "field 'editAddress'"), R.id.editAddress, "field 'editAddress'", EditText.class);
    target.checkBox = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_defalt, "field 'checkBox'"), R.id.checkbox_defalt, "field 'checkBox'", CheckBox.class);
    target.tvLeftTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'"), R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.ivDel = Utils.castView(Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel'"), R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.editname = null;
    target.editTel = null;
    target.tvAddress = null;
    target.editAddress = null;
    target.checkBox = null;
    target.tvLeftTitle = null;
    target.ivDel = null;

    // Detaching the listener stops the view from keeping a reference to the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

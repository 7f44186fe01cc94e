/*
 * Connects SupplementaryConfirmFeeActivity to its inflated layout. The constructor looks up each
 * required view by id in source, casts it to the field's widget type and stores it on the
 * activity. For eight of those views it also installs a debouncing listener that forwards to the
 * activity's single onClick. unbind reverses this: it nulls the activity's view fields and
 * detaches every listener, and it can run only once per binding. The eight view fields kept here
 * let unbind reach the clickable views, including three the activity has no field for.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.ralnotro.student.R;

public class SupplementaryConfirmFeeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind; a null value is how unbind detects a
   * second call.
   */
  public SupplementaryConfirmFeeActivity target;

  public View viewIvBack;

  public View viewTypeContent;

  public View viewClassName;

  public View viewPayConfirm;

  public View viewAddressName;

  public View viewType;

  public View viewClass;

  public View viewAddress;

  /**
   * source must contain every id used below. findRequiredView throws IllegalStateException,
   * quoting the description string, when an id is missing, and castView throws when the found view
   * is not the expected class. A layout change that drops or retypes a view therefore fails here
   * at bind time, not at first use.
   */
  public SupplementaryConfirmFeeActivity_ViewBinding(final SupplementaryConfirmFeeActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener: the same view is cast into ivBack and
    // kept in viewIvBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new SupplementaryConfirmFeeActivity_ViewBinding$IvBackClickListener(target));
    target.tvTitile = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'"), R.id.tv_titile,
        "field 'tvTitile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type_content, "field 'tvTypeContent' and method 'onClick'");
    target.tvTypeContent = Utils.castView(view, R.id.tv_type_content, "field 'tvTypeContent'", TextView.class);
    viewTypeContent = view;
    view.setOnClickListener(new SupplementaryConfirmFeeActivity_ViewBinding$TypeContentClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName' and method 'onClick'");
    target.tvClassName = Utils.castView(view, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    viewClassName = view;
    view.setOnClickListener(new SupplementaryConfirmFeeActivity_ViewBinding$ClassNameClickListener(target));
    // The id group_empty fills the field groupClassName; the quoted string is only used in the
    // error message when the id is missing.
    target.groupClassName = Utils.castView(Utils.findRequiredView(source, R.id.group_empty, "field 'groupClassName'"), R.id.group_empty,
        "field 'groupClassName'", Group.class);
    target.etPriceContent = Utils.castView(Utils.findRequiredView(source, R.id.et_price_content, "field 'etPriceContent'"),
        R.id.et_price_content, "field 'etPriceContent'", EditText.class);
    target.etRemarksContent = Utils.castView(Utils.findRequiredView(source, R.id.et_remarks_content, "field 'etRemarksContent'"),
        R.id.et_remarks_content, "field 'etRemarksContent'", EditText.class);
    target.rbAlipay = Utils.castView(Utils.findRequiredView(source, R.id.rb_alipay, "field 'rbAlipay'"), R.id.rb_alipay,
        "field 'rbAlipay'", RadioButton.class);
    target.rbWxpay = Utils.castView(Utils.findRequiredView(source, R.id.rb_wxpay, "field 'rbWxpay'"), R.id.rb_wxpay,
        "field 'rbWxpay'", RadioButton.class);
    target.rgPayType = Utils.castView(Utils.findRequiredView(source, R.id.rg_pay_type, "field 'rgPayType'"), R.id.rg_pay_type,
        "field 'rgPayType'", RadioGroup.class);
    target.tvPriceDisplay = Utils.castView(Utils.findRequiredView(source, R.id.tv_price_display, "field 'tvPriceDisplay'"),
        R.id.tv_price_display, "field 'tvPriceDisplay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_confirm, "field 'tvPayConfirm' and method 'onClick'");
    target.tvPayConfirm = Utils.castView(view, R.id.tv_pay_confirm, "field 'tvPayConfirm'", TextView.class);
    viewPayConfirm = view;
    view.setOnClickListener(new SupplementaryConfirmFeeActivity_ViewBinding$PayConfirmClickListener(target));
    // recyclerView, mBottomSheet and the groups get fields only, with no listener, so unbind has
    // nothing to detach from them.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView,
        "field 'recyclerView'", RecyclerView.class);
    target.mBottomSheet = Utils.castView(Utils.findRequiredView(source, R.id.bottomSheet, "field 'mBottomSheet'"), R.id.bottomSheet,
        "field 'mBottomSheet'", LinearLayout.class);
    target.groupPrice = Utils.castView(Utils.findRequiredView(source, R.id.group_price, "field 'groupPrice'"), R.id.group_price,
        "field 'groupPrice'", Group.class);
    // tv_address_name fills the field tvAddress and gets a listener, while the separate tv_address
    // id further down only gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_address_name, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address_name, "field 'tvAddress'", TextView.class);
    viewAddressName = view;
    view.setOnClickListener(new SupplementaryConfirmFeeActivity_ViewBinding$AddressNameClickListener(target));
    target.groupAddress = Utils.castView(Utils.findRequiredView(source, R.id.group_address, "field 'groupAddress'"), R.id.group_address,
        "field 'groupAddress'", Group.class);
    // tv_type, tv_class and tv_address are looked up only to attach listeners; viewType, viewClass
    // and viewAddress are the only references unbind has to detach them.
    view = Utils.findRequiredView(source, R.id.tv_type, "method 'onClick'");
    viewType = view;
    view.setOnClickListener(new SupplementaryConfirmFeeActivity_ViewBinding$TypeClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_class, "method 'onClick'");
    viewClass = view;
    view.setOnClickListener(new SupplementaryConfirmFeeActivity_ViewBinding$ClassClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    viewAddress = view;
    view.setOnClickListener(new SupplementaryConfirmFeeActivity_ViewBinding$AddressClickListener(target));
  }

  /**
   * this.target is nulled before anything else, so a repeated call hits the check and throws
   * IllegalStateException. Without the check it would fail instead on the already-nulled view
   * fields below.
   */
  @Override
  public final void unbind() {
    SupplementaryConfirmFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields sees null, so it must not touch the views
    // once unbind has run.
    target.ivBack = null;
    target.tvTitile = null;
    target.tvTypeContent = null;
    target.tvClassName = null;
    target.groupClassName = null;
    target.etPriceContent = null;
    target.etRemarksContent = null;
    target.rbAlipay = null;
    target.rbWxpay = null;
    target.rgPayType = null;
    target.tvPriceDisplay = null;
    target.tvPayConfirm = null;
    target.recyclerView = null;
    target.mBottomSheet = null;
    target.groupPrice = null;
    target.tvAddress = null;
    target.groupAddress = null;

    // Each listener holds the activity, so detaching it drops that reference; nulling the stored
    // view then lets the binding let go of the view as well.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTypeContent.setOnClickListener(null);
    viewTypeContent = null;
    viewClassName.setOnClickListener(null);
    viewClassName = null;
    viewPayConfirm.setOnClickListener(null);
    viewPayConfirm = null;
    viewAddressName.setOnClickListener(null);
    viewAddressName = null;
    viewType.setOnClickListener(null);
    viewType = null;
    viewClass.setOnClickListener(null);
    viewClass = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
  }
}

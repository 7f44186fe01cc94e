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

import com.ralnotro.student.R;

/**
 * Binds the confirm-fee screen's views to the activity's fields and sends eight clickable views to
 * its single onClick method. unbind undoes both.
 */
public class SupplementaryConfirmFeeActivity_ViewBinding implements Unbinder {
  public SupplementaryConfirmFeeActivity target;

  /**
   * Views that got a click listener are kept here only so unbind can remove those listeners.
   */
  public View viewIvBack;

  public View viewTypeContent;

  public View viewClassName;

  public View viewPayConfirm;

  public View viewAddressName;

  public View viewType;

  public View viewClass;

  public View viewAddress;

  /**
   * Each clickable view is stored before its listener is set, so every view field is non-null once
   * construction ends.
   */
  public SupplementaryConfirmFeeActivity_ViewBinding(final SupplementaryConfirmFeeActivity target,
      View source) {
    this.target = target;

    View view;
    view = a3.d_2.b(R.id.iv_back, source, "field 'ivBack' and method 'onClick'");
    target.ivBack = a3.d_2.a(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new SupplementaryConfirmFeeActivity_ViewBinding$IvBackClickListener(target));
    target.tvTitile = a3.d_2.a(a3.d_2.b(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile,
        "field 'tvTitile'", TextView.class);
    view = a3.d_2.b(R.id.tv_type_content, source, "field 'tvTypeContent' and method 'onClick'");
    target.tvTypeContent = a3.d_2.a(view, R.id.tv_type_content, "field 'tvTypeContent'", TextView.class);
    viewTypeContent = view;
    view.setOnClickListener(new SupplementaryConfirmFeeActivity_ViewBinding$TypeContentClickListener(target));
    view = a3.d_2.b(R.id.tv_class_name, source, "field 'tvClassName' and method 'onClick'");
    target.tvClassName = a3.d_2.a(view, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    viewClassName = view;
    view.setOnClickListener(new SupplementaryConfirmFeeActivity_ViewBinding$ClassNameClickListener(target));
    // groupClassName is bound to R.id.group_empty, not to an id named after the field.
    target.groupClassName = a3.d_2.a(a3.d_2.b(R.id.group_empty, source, "field 'groupClassName'"), R.id.group_empty,
        "field 'groupClassName'", Group.class);
    target.etPriceContent = a3.d_2.a(a3.d_2.b(R.id.et_price_content, source, "field 'etPriceContent'"),
        R.id.et_price_content, "field 'etPriceContent'", EditText.class);
    target.etRemarksContent = a3.d_2.a(a3.d_2.b(R.id.et_remarks_content, source, "field 'etRemarksContent'"),
        R.id.et_remarks_content, "field 'etRemarksContent'", EditText.class);
    target.rbAlipay = a3.d_2.a(a3.d_2.b(R.id.rb_alipay, source, "field 'rbAlipay'"), R.id.rb_alipay,
        "field 'rbAlipay'", RadioButton.class);
    target.rbWxpay = a3.d_2.a(a3.d_2.b(R.id.rb_wxpay, source, "field 'rbWxpay'"), R.id.rb_wxpay,
        "field 'rbWxpay'", RadioButton.class);
    target.rgPayType = a3.d_2.a(a3.d_2.b(R.id.rg_pay_type, source, "field 'rgPayType'"), R.id.rg_pay_type,
        "field 'rgPayType'", RadioGroup.class);
    target.tvPriceDisplay = a3.d_2.a(a3.d_2.b(R.id.tv_price_display, source, "field 'tvPriceDisplay'"),
        R.id.tv_price_display, "field 'tvPriceDisplay'", TextView.class);
    view = a3.d_2.b(R.id.tv_pay_confirm, source, "field 'tvPayConfirm' and method 'onClick'");
    target.tvPayConfirm = a3.d_2.a(view, R.id.tv_pay_confirm, "field 'tvPayConfirm'", TextView.class);
    viewPayConfirm = view;
    view.setOnClickListener(new SupplementaryConfirmFeeActivity_ViewBinding$PayConfirmClickListener(target));
    target.recyclerView = a3.d_2.a(a3.d_2.b(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView,
        "field 'recyclerView'", RecyclerView.class);
    target.mBottomSheet = a3.d_2.a(a3.d_2.b(R.id.bottomSheet, source, "field 'mBottomSheet'"), R.id.bottomSheet,
        "field 'mBottomSheet'", LinearLayout.class);
    target.groupPrice = a3.d_2.a(a3.d_2.b(R.id.group_price, source, "field 'groupPrice'"), R.id.group_price,
        "field 'groupPrice'", Group.class);
    // tvAddress is bound to R.id.tv_address_name. R.id.tv_address below is a separate view that
    // only gets a click listener.
    view = a3.d_2.b(R.id.tv_address_name, source, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = a3.d_2.a(view, R.id.tv_address_name, "field 'tvAddress'", TextView.class);
    viewAddressName = view;
    view.setOnClickListener(new SupplementaryConfirmFeeActivity_ViewBinding$AddressNameClickListener(target));
    target.groupAddress = a3.d_2.a(a3.d_2.b(R.id.group_address, source, "field 'groupAddress'"), R.id.group_address,
        "field 'groupAddress'", Group.class);
    // These three views have no field on the activity and are bound for clicks only.
    view = a3.d_2.b(R.id.tv_type, source, "method 'onClick'");
    viewType = view;
    view.setOnClickListener(new SupplementaryConfirmFeeActivity_ViewBinding$TypeClickListener(target));
    view = a3.d_2.b(R.id.tv_class, source, "method 'onClick'");
    viewClass = view;
    view.setOnClickListener(new SupplementaryConfirmFeeActivity_ViewBinding$ClassClickListener(target));
    view = a3.d_2.b(R.id.tv_address, source, "method 'onClick'");
    viewAddress = view;
    view.setOnClickListener(new SupplementaryConfirmFeeActivity_ViewBinding$AddressClickListener(target));
  }

  @Override
  public final void unbind() {
    SupplementaryConfirmFeeActivity target = this.target;
    // A second unbind call throws here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops each view's reference to a listener object, which holds the
    // activity.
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

/*
 * Binds every view field of OffLineBuyCourseActivity to its widget in a source view tree, and
 * wires the back button, the address row and tv_price1 to the activity's onViewClicked. The
 * constructor looks up each id with ViewFinder.findRequiredView, casts it with castView to the
 * widget type requested for that field, and stores it on the target. It also keeps the three
 * clickable views in this object's own fields. unbind reverses this once: it nulls every target
 * field, then detaches the three listeners through those kept references. Construction must come
 * before unbind, and unbind may run only one time.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class OffLineBuyCourseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public OffLineBuyCourseActivity target;

  /**
   * Kept apart from target.ivBack because unbind nulls the target's field before it detaches this
   * view's listener.
   */
  public View ivBackView;

  /**
   * Same role as ivBackView, for the tv_price1 view whose listener unbind removes.
   */
  public View tvPrice1View;

  /**
   * Same role as ivBackView, for the rl_address row.
   */
  public View rlAddressView;

  /**
   * Each id is looked up under source, in the sequence below, and the target's fields hold those
   * widgets until unbind clears them.
   */
  public OffLineBuyCourseActivity_ViewBinding(final OffLineBuyCourseActivity target,
      View source) {
    this.target = target;

    // Reused for the three views that get both a field and a listener, so one found view is cast,
    // remembered and given its listener.
    View view;
    // The description string names both the field and the onViewClicked method tied to this id.
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each clickable view gets its own listener class, but all three pass the clicked view to the
    // same onViewClicked, which receives the view itself.
    view.setOnClickListener(new OffLineBuyCourseActivity_ViewBinding$BackClickListener(target));
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    // line is stored as a plain View, like vBuyLine1 to vBuyLine3, so no castView step is applied.
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.tvAddressFlag = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_address_flag, source, "field 'tvAddressFlag'"), R.id.tv_address_flag, "field 'tvAddressFlag'", TextView.class);
    // The field tvOffAddress is filled from id tv_off_add_address; the names differ, so renaming
    // either side means changing this line too.
    target.tvOffAddress = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_off_add_address, source, "field 'tvOffAddress'"), R.id.tv_off_add_address, "field 'tvOffAddress'", TextView.class);
    target.rlOffAddressInfo = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_off_address_info, source, "field 'rlOffAddressInfo'"), R.id.rl_off_address_info, "field 'rlOffAddressInfo'", RelativeLayout.class);
    // Address row: bound as a RelativeLayout and also kept in rlAddressView so its listener can be
    // removed later.
    view = ViewFinder.findRequiredView(R.id.rl_address, source, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = ViewFinder.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new OffLineBuyCourseActivity_ViewBinding$AddressClickListener(target));
    target.tvName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_name, source, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_phone, source, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_address, source, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDepositImg = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_deposit_img, source, "field 'tvDepositImg'"), R.id.tv_deposit_img, "field 'tvDepositImg'", TextView.class);
    target.tvTittle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_tittle, source, "field 'tvTittle'"), R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvPost = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_post, source, "field 'tvPost'"), R.id.tv_post, "field 'tvPost'", TextView.class);
    target.rlConpon = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_conpon, source, "field 'rlConpon'"), R.id.rl_conpon, "field 'rlConpon'", RelativeLayout.class);
    target.tvConponPrice = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_conpon_price, source, "field 'tvConponPrice'"), R.id.tv_conpon_price, "field 'tvConponPrice'", TextView.class);
    target.tvPrice = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_price, source, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlAlipay = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_alipay, source, "field 'rlAlipay'"), R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    // The class argument passed to castView is the type requested for that field: RadioButton for
    // rbZhifubao and rbWxpay, CheckBox for switchButton and cbCourseServiceAgreement, and the
    // matching layout class elsewhere.
    target.rbZhifubao = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb_zhifubao, source, "field 'rbZhifubao'"), R.id.rb_zhifubao, "field 'rbZhifubao'", RadioButton.class);
    target.rlWxpay = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_wxpay, source, "field 'rlWxpay'"), R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
    target.rbWxpay = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb_wxpay, source, "field 'rbWxpay'"), R.id.rb_wxpay, "field 'rbWxpay'", RadioButton.class);
    target.rlBuy = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_buy, source, "field 'rlBuy'"), R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    // tv_price1 is the third clickable view and is handled like iv_back and rl_address.
    view = ViewFinder.findRequiredView(R.id.tv_price1, source, "field 'tvPrice1' and method 'onViewClicked'");
    target.tvPrice1 = ViewFinder.castView(view, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    tvPrice1View = view;
    view.setOnClickListener(new OffLineBuyCourseActivity_ViewBinding$Price1ClickListener(target));
    target.tvPriceDisplay = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_price_display, source, "field 'tvPriceDisplay'"), R.id.tv_price_display, "field 'tvPriceDisplay'", TextView.class);
    target.llAddress = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_address, source, "field 'llAddress'"), R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvReAddress = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_reAddress, source, "field 'tvReAddress'"), R.id.tv_reAddress, "field 'tvReAddress'", TextView.class);
    target.tvHoneyMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_honey_money, source, "field 'tvHoneyMoney'"), R.id.tv_honey_money, "field 'tvHoneyMoney'", TextView.class);
    target.tvHoneyNum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_honey_num, source, "field 'tvHoneyNum'"), R.id.tv_honey_num, "field 'tvHoneyNum'", TextView.class);
    target.switchButton = ViewFinder.castView(ViewFinder.findRequiredView(R.id.switch_button, source, "field 'switchButton'"), R.id.switch_button, "field 'switchButton'", CheckBox.class);
    target.llPost = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_post, source, "field 'llPost'"), R.id.ll_post, "field 'llPost'", LinearLayout.class);
    target.tvPriceName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_price_name, source, "field 'tvPriceName'"), R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
    target.llHoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_honey, source, "field 'llHoney'"), R.id.ll_honey, "field 'llHoney'", LinearLayout.class);
    target.rlHoney2 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_honey2, source, "field 'rlHoney2'"), R.id.rl_honey2, "field 'rlHoney2'", RelativeLayout.class);
    // The divider views vBuyLine2, vBuyLine1 and vBuyLine3 are bound without a cast, as plain View
    // fields.
    target.vBuyLine2 = ViewFinder.findRequiredView(R.id.v_buy_line2, source, "field 'vBuyLine2'");
    target.vBuyLine1 = ViewFinder.findRequiredView(R.id.v_buy_line1, source, "field 'vBuyLine1'");
    target.tvConponTop = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_conpon_top, source, "field 'tvConponTop'"), R.id.tv_conpon_top, "field 'tvConponTop'", TextView.class);
    target.tvHoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_honey, source, "field 'tvHoney'"), R.id.tv_honey, "field 'tvHoney'", TextView.class);
    target.rlHoney1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_honey1, source, "field 'rlHoney1'"), R.id.rl_honey1, "field 'rlHoney1'", RelativeLayout.class);
    target.tvConpon = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_conpon, source, "field 'tvConpon'"), R.id.tv_conpon, "field 'tvConpon'", TextView.class);
    target.tvZhifubao = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_zhifubao, source, "field 'tvZhifubao'"), R.id.tv_zhifubao, "field 'tvZhifubao'", TextView.class);
    target.tvWx = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_wx, source, "field 'tvWx'"), R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.vBuyLine3 = ViewFinder.findRequiredView(R.id.v_buy_line3, source, "field 'vBuyLine3'");
    target.tvInvitationCodeNum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_invitation_code_num, source, "field 'tvInvitationCodeNum'"), R.id.tv_invitation_code_num, "field 'tvInvitationCodeNum'", TextView.class);
    target.rlInvitationCode = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_invitation_code, source, "field 'rlInvitationCode'"), R.id.rl_invitation_code, "field 'rlInvitationCode'", RelativeLayout.class);
    target.tvInvitationCodeDiscountNum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_invitation_code_discount_num, source, "field 'tvInvitationCodeDiscountNum'"), R.id.tv_invitation_code_discount_num, "field 'tvInvitationCodeDiscountNum'", TextView.class);
    target.rlInvitationCodeDiscount = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_invitation_code_discount, source, "field 'rlInvitationCodeDiscount'"), R.id.rl_invitation_code_discount, "field 'rlInvitationCodeDiscount'", RelativeLayout.class);
    // Adding a binding means adding a line here and a matching null assignment in unbind;
    // otherwise the activity keeps that widget after unbinding.
    target.mIvExclusiveForStudents = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_exclusive_for_students, source, "field 'mIvExclusiveForStudents'"), R.id.iv_exclusive_for_students, "field 'mIvExclusiveForStudents'", ImageView.class);
    target.llModeOfPayment = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_mode_of_payment, source, "field 'llModeOfPayment'"), R.id.ll_mode_of_payment, "field 'llModeOfPayment'", LinearLayout.class);
    target.rlCourseServiceAgreement = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_course_service_agreement, source, "field 'rlCourseServiceAgreement'"), R.id.rl_course_service_agreement, "field 'rlCourseServiceAgreement'", RelativeLayout.class);
    target.cbCourseServiceAgreement = ViewFinder.castView(ViewFinder.findRequiredView(R.id.cb_course_service_agreement, source, "field 'cbCourseServiceAgreement'"), R.id.cb_course_service_agreement, "field 'cbCourseServiceAgreement'", CheckBox.class);
  }

  /**
   * Clears the bindings made by the constructor; a second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  public final void unbind() {
    // Copied to a local so the field can be cleared first while the activity's fields are still
    // reached through the local.
    OffLineBuyCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other step makes every later call fail the null check above, even
    // if a later step throws.
    this.target = null;

    // Nulls the target's fields in the same order the constructor assigned them, one line per
    // binding.
    target.ivBack = null;
    target.tvTitile = null;
    target.line = null;
    target.topLinearLayout = null;
    target.tvAddressFlag = null;
    target.tvOffAddress = null;
    target.rlOffAddressInfo = null;
    target.rlAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDepositImg = null;
    target.tvTittle = null;
    target.tvPost = null;
    target.rlConpon = null;
    target.tvConponPrice = null;
    target.tvPrice = null;
    target.rlAlipay = null;
    target.rbZhifubao = null;
    target.rlWxpay = null;
    target.rbWxpay = null;
    target.rlBuy = null;
    target.tvPrice1 = null;
    target.tvPriceDisplay = null;
    target.llAddress = null;
    target.tvReAddress = null;
    target.tvHoneyMoney = null;
    target.tvHoneyNum = null;
    target.switchButton = null;
    target.llPost = null;
    target.tvPriceName = null;
    target.llHoney = null;
    target.rlHoney2 = null;
    target.vBuyLine2 = null;
    target.vBuyLine1 = null;
    target.tvConponTop = null;
    target.tvHoney = null;
    target.rlHoney1 = null;
    target.tvConpon = null;
    target.tvZhifubao = null;
    target.tvWx = null;
    target.vBuyLine3 = null;
    target.tvInvitationCodeNum = null;
    target.rlInvitationCode = null;
    target.tvInvitationCodeDiscountNum = null;
    target.rlInvitationCodeDiscount = null;
    target.mIvExclusiveForStudents = null;
    target.llModeOfPayment = null;
    target.rlCourseServiceAgreement = null;
    target.cbCourseServiceAgreement = null;

    // Listeners are removed through the kept view references because target.ivBack, rlAddress and
    // tvPrice1 are already null here; removing them drops the listener objects, each of which
    // holds the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    tvPrice1View.setOnClickListener(null);
    tvPrice1View = null;
  }
}

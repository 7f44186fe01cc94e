/*
 * Connects the purchase screen's layout to BuyCourseActivity. The constructor fills each view
 * field of the activity from the source hierarchy by id, and unbind later nulls those same fields
 * and detaches the one click listener it set. Of all the views, only iv_back gets a listener: a
 * ClickListener wrapping the activity passes its clicks to target.onViewClicked(). The view that
 * carries the listener is kept in clickedView so unbind can remove it. Call unbind at most once,
 * after the constructor has returned; a second call throws before touching anything.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnotro.student.R;

/**
 * The activity whose fields are filled. It is null once unbind has run, which is how a repeated
 * unbind is detected.
 */
public class BuyCourseActivity_ViewBinding implements Unbinder {
  public BuyCourseActivity target;

  /**
   * Holds the iv_back view so unbind can clear its OnClickListener. The listener keeps a reference
   * to the activity, so leaving it attached would keep the activity reachable from that view.
   */
  public View clickedView;

  /**
   * Statements run top to bottom, and findRequiredView or castView throws on a missing id or wrong
   * type. A failure therefore stops the constructor with the earlier fields already assigned and,
   * past the first lookup, the click listener already attached.
   */
  public BuyCourseActivity_ViewBinding(final BuyCourseActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is stored in a local so the same View can be cast into ivBack, remembered in
    // clickedView and given the listener. The description string names both the field and the
    // method, so an error for a missing id reports both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    clickedView = view;
    // A new listener is made for each binding and wraps target, so every click on iv_back reaches
    // this activity's onViewClicked().
    view.setOnClickListener(new ClickListener(target));
    // line and vBuyLine2 are plain View fields, so findRequiredView is used here without castView.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.topLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.topLinearLayout, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.tvAddressFlag = Utils.castView(Utils.findRequiredView(source, R.id.tv_address_flag, "field 'tvAddressFlag'"), R.id.tv_address_flag, "field 'tvAddressFlag'", TextView.class);
    target.tvAddAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress'"), R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    target.rlAddressInfo = Utils.castView(Utils.findRequiredView(source, R.id.rl_address_info, "field 'rlAddressInfo'"), R.id.rl_address_info, "field 'rlAddressInfo'", RelativeLayout.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.imageUser = Utils.castView(Utils.findRequiredView(source, R.id.imageUser, "field 'imageUser'"), R.id.imageUser, "field 'imageUser'", ImageView.class);
    target.rlAddress = Utils.castView(Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress'"), R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.tvTittle = Utils.castView(Utils.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'"), R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSub = Utils.castView(Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub'"), R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.llProb = Utils.castView(Utils.findRequiredView(source, R.id.ll_prob, "field 'llProb'"), R.id.ll_prob, "field 'llProb'", LinearLayout.class);
    target.llPurchaseJob = Utils.castView(Utils.findRequiredView(source, R.id.ll_purchase_job, "field 'llPurchaseJob'"), R.id.ll_purchase_job, "field 'llPurchaseJob'", LinearLayout.class);
    target.tvPurchaseJob = Utils.castView(Utils.findRequiredView(source, R.id.tv_purchase_job, "field 'tvPurchaseJob'"), R.id.tv_purchase_job, "field 'tvPurchaseJob'", TextView.class);
    target.tvConpon = Utils.castView(Utils.findRequiredView(source, R.id.tv_conpon, "field 'tvConpon'"), R.id.tv_conpon, "field 'tvConpon'", TextView.class);
    target.tvConponPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_conpon_price, "field 'tvConponPrice'"), R.id.tv_conpon_price, "field 'tvConponPrice'", TextView.class);
    target.rlConpon = Utils.castView(Utils.findRequiredView(source, R.id.rl_conpon, "field 'rlConpon'"), R.id.rl_conpon, "field 'rlConpon'", RelativeLayout.class);
    target.tvZhifubao = Utils.castView(Utils.findRequiredView(source, R.id.tv_zhifubao, "field 'tvZhifubao'"), R.id.tv_zhifubao, "field 'tvZhifubao'", TextView.class);
    // The payment radio buttons rbZhifubao and rbWxpay and their rows rlAlipay and rlWxpay are
    // bound as separate fields. Nothing in this binding links them, so any single-choice behaviour
    // has to come from the activity or the layout.
    target.rbZhifubao = Utils.castView(Utils.findRequiredView(source, R.id.rb_zhifubao, "field 'rbZhifubao'"), R.id.rb_zhifubao, "field 'rbZhifubao'", RadioButton.class);
    target.rlAlipay = Utils.castView(Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay'"), R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    target.tvWx = Utils.castView(Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx'"), R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.rbWxpay = Utils.castView(Utils.findRequiredView(source, R.id.rb_wxpay, "field 'rbWxpay'"), R.id.rb_wxpay, "field 'rbWxpay'", RadioButton.class);
    target.rlWxpay = Utils.castView(Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay'"), R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
    target.tvPrice1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_price1, "field 'tvPrice1'"), R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvPriceDisplay = Utils.castView(Utils.findRequiredView(source, R.id.tv_price_display, "field 'tvPriceDisplay'"), R.id.tv_price_display, "field 'tvPriceDisplay'", TextView.class);
    target.rlBuy = Utils.castView(Utils.findRequiredView(source, R.id.rl_buy, "field 'rlBuy'"), R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    target.llAddress = Utils.castView(Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress'"), R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llReferrer = Utils.castView(Utils.findRequiredView(source, R.id.ll_referrer, "field 'llReferrer'"), R.id.ll_referrer, "field 'llReferrer'", LinearLayout.class);
    // Field names and ids differ here: etReferrerName comes from et_user_name and etReferrerPhone
    // from et_phone.
    target.etReferrerName = Utils.castView(Utils.findRequiredView(source, R.id.et_user_name, "field 'etReferrerName'"), R.id.et_user_name, "field 'etReferrerName'", EditText.class);
    target.etReferrerPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etReferrerPhone'"), R.id.et_phone, "field 'etReferrerPhone'", EditText.class);
    target.tvReAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_reAddress, "field 'tvReAddress'"), R.id.tv_reAddress, "field 'tvReAddress'", TextView.class);
    target.tvDepositImg = Utils.castView(Utils.findRequiredView(source, R.id.tv_deposit_img, "field 'tvDepositImg'"), R.id.tv_deposit_img, "field 'tvDepositImg'", TextView.class);
    target.tvPriceName = Utils.castView(Utils.findRequiredView(source, R.id.tv_price_name, "field 'tvPriceName'"), R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
    target.tvTitile = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.tvHoneyMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_honey_money, "field 'tvHoneyMoney'"), R.id.tv_honey_money, "field 'tvHoneyMoney'", TextView.class);
    target.tvHoneyNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_honey_num, "field 'tvHoneyNum'"), R.id.tv_honey_num, "field 'tvHoneyNum'", TextView.class);
    // switchButton is cast to CheckBox, so the view with id switch_button must be a CheckBox or a
    // subclass of it, or castView throws.
    target.switchButton = Utils.castView(Utils.findRequiredView(source, R.id.switch_button, "field 'switchButton'"), R.id.switch_button, "field 'switchButton'", CheckBox.class);
    target.llHoney = Utils.castView(Utils.findRequiredView(source, R.id.ll_honey, "field 'llHoney'"), R.id.ll_honey, "field 'llHoney'", LinearLayout.class);
    target.rlHoney2 = Utils.castView(Utils.findRequiredView(source, R.id.rl_honey2, "field 'rlHoney2'"), R.id.rl_honey2, "field 'rlHoney2'", RelativeLayout.class);
    target.vBuyLine2 = Utils.findRequiredView(source, R.id.v_buy_line2, "field 'vBuyLine2'");
    target.tvConponTop = Utils.castView(Utils.findRequiredView(source, R.id.tv_conpon_top, "field 'tvConponTop'"), R.id.tv_conpon_top, "field 'tvConponTop'", TextView.class);
    target.tvInvitationCodeNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_invitation_code_num, "field 'tvInvitationCodeNum'"), R.id.tv_invitation_code_num, "field 'tvInvitationCodeNum'", TextView.class);
    target.rlInvitationCode = Utils.castView(Utils.findRequiredView(source, R.id.rl_invitation_code, "field 'rlInvitationCode'"), R.id.rl_invitation_code, "field 'rlInvitationCode'", RelativeLayout.class);
    target.tvInvitationCodeHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_invitation_code_hint, "field 'tvInvitationCodeHint'"), R.id.tv_invitation_code_hint, "field 'tvInvitationCodeHint'", TextView.class);
    target.tvInvitationCodeDiscountNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_invitation_code_discount_num, "field 'tvInvitationCodeDiscountNum'"), R.id.tv_invitation_code_discount_num, "field 'tvInvitationCodeDiscountNum'", TextView.class);
    target.rlInvitationCodeDiscount = Utils.castView(Utils.findRequiredView(source, R.id.rl_invitation_code_discount, "field 'rlInvitationCodeDiscount'"), R.id.rl_invitation_code_discount, "field 'rlInvitationCodeDiscount'", RelativeLayout.class);
    target.mIvExclusiveForStudents = Utils.castView(Utils.findRequiredView(source, R.id.iv_exclusive_for_students, "field 'mIvExclusiveForStudents'"), R.id.iv_exclusive_for_students, "field 'mIvExclusiveForStudents'", ImageView.class);
    target.llModeOfPayment = Utils.castView(Utils.findRequiredView(source, R.id.ll_mode_of_payment, "field 'llModeOfPayment'"), R.id.ll_mode_of_payment, "field 'llModeOfPayment'", LinearLayout.class);
    target.rlCourseServiceAgreement = Utils.castView(Utils.findRequiredView(source, R.id.rl_course_service_agreement, "field 'rlCourseServiceAgreement'"), R.id.rl_course_service_agreement, "field 'rlCourseServiceAgreement'", RelativeLayout.class);
    // This is the last lookup. Once it succeeds the binding is complete and clickedView is
    // non-null, which unbind relies on.
    target.cbCourseServiceAgreement = Utils.castView(Utils.findRequiredView(source, R.id.cb_course_service_agreement, "field 'cbCourseServiceAgreement'"), R.id.cb_course_service_agreement, "field 'cbCourseServiceAgreement'", CheckBox.class);
  }

  @Override
  public final void unbind() {
    BuyCourseActivity target = this.target;
    // A repeated unbind fails fast with IllegalStateException, because the first call set
    // this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity first; the local copy is then used to
    // clear the fields.
    this.target = null;

    // Fields are cleared in the same order the constructor assigned them. A field added to the
    // constructor needs a matching line in this list.
    target.ivBack = null;
    target.line = null;
    target.topLinearLayout = null;
    target.tvAddressFlag = null;
    target.tvAddAddress = null;
    target.rlAddressInfo = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.imageUser = null;
    target.rlAddress = null;
    target.tvTittle = null;
    target.tvPrice = null;
    target.tvSub = null;
    target.llProb = null;
    target.llPurchaseJob = null;
    target.tvPurchaseJob = null;
    target.tvConpon = null;
    target.tvConponPrice = null;
    target.rlConpon = null;
    target.tvZhifubao = null;
    target.rbZhifubao = null;
    target.rlAlipay = null;
    target.tvWx = null;
    target.rbWxpay = null;
    target.rlWxpay = null;
    target.tvPrice1 = null;
    target.tvPriceDisplay = null;
    target.rlBuy = null;
    target.llAddress = null;
    target.llReferrer = null;
    target.etReferrerName = null;
    target.etReferrerPhone = null;
    target.tvReAddress = null;
    target.tvDepositImg = null;
    target.tvPriceName = null;
    target.tvTitile = null;
    target.tvHoneyMoney = null;
    target.tvHoneyNum = null;
    target.switchButton = null;
    target.llHoney = null;
    target.rlHoney2 = null;
    target.vBuyLine2 = null;
    target.tvConponTop = null;
    target.tvInvitationCodeNum = null;
    target.rlInvitationCode = null;
    target.tvInvitationCodeHint = null;
    target.tvInvitationCodeDiscountNum = null;
    target.rlInvitationCodeDiscount = null;
    target.mIvExclusiveForStudents = null;
    target.llModeOfPayment = null;
    target.rlCourseServiceAgreement = null;
    target.cbCourseServiceAgreement = null;

    // clickedView is the iv_back view. Removing its listener drops the ClickListener and, with it,
    // the listener's reference to the activity.
    clickedView.setOnClickListener(null);
    // This line is reached only when target was still set, so clickedView holds the value the
    // completed constructor gave it.
    clickedView = null;
  }
}

package com.ralnotro.student.Activity;

import app.ui2.ClickThrottle;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ralnotro.student.utils.PurchaseJobSelection;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class BuyCourseActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_course);
        butterknife.ButterKnife.bind(this);
        android.content.Intent in = getIntent();
        // BuyCourseIntents puts the goods id under "goodId" and the course id under "courseId".
        goodsId = in.getLongExtra("goodId", 0L);
        courseId = String.valueOf(in.getLongExtra("courseId", 0L));
        courseName = in.getStringExtra("course_tittle");
        purchaseSource = in.getStringExtra("purchase_source");
        if (purchaseSource == null) {
            purchaseSource = "其他";
        }
        payHandler = new android.os.Handler(android.os.Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                // The payment channels are stand-ins that answer unpaid.
                dismissLoading();
                showPayFailure("支付未完成");
            }
        };
        payController = new app.ui2.PayCountdownController(this, tvPrice1);
        currentDialog = null;
        if (tvTittle != null) {
            tvTittle.setText(courseName);
        }
        actualPrice = in.getStringExtra("course_price");
        updateTotalPrice();
        // Up to the cutoff the agreement row is shown (confirming needs its box ticked, see
        // BuyCourseClickListener); tapping the row opens the agreement.
        if (rlCourseServiceAgreement != null) {
            rlCourseServiceAgreement.setVisibility(System.currentTimeMillis() <= 1790776800000L ? View.VISIBLE : View.GONE);
            rlCourseServiceAgreement.setOnClickListener(new app.dispatch3.ClickDispatcher(this, 12));
        }
        if (rlBuy != null) {
            rlBuy.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    onViewClicked();
                }
            });
        }
    }

    public static class PayResultHandler {

        public BuyCourseActivity outer;
    }
    public void dismissLoading() {
        dismissProgressDialog();
    }
    public int retryCount;
    public static void showPayResult(BuyCourseActivity activity, int arg1) {
        // 1: order paid or free, 2: paid through a channel's result. Anything else failed.
        if (arg1 == 1 || arg1 == 2) {
            finishPurchase(activity, arg1);
        } else {
            activity.showPayFailure("支付失败");
        }
    }
    public String orderId;
    public void showPayFailure(String arg0) {
        payState = -1;
        showMessage(arg0);
        setSubmitEnabled(true);
    }
    public boolean dialogShowing;
    public static final int DEFAULT_INT = 0;
    public String courseId;
    public Handler payHandler;
    public ClickThrottle fastClickGuard;
    public void onBuyClick() {
        if (validateOrder()) {
            startPay(this, rbWxpay != null && rbWxpay.isChecked() ? 0 : 1);
        }
    }
    public static void handleClick(BuyCourseActivity activity) {
        activity.onBuyClick();
    }
    public void showMessage(String arg0) {
        android.widget.Toast.makeText(getApplicationContext(), arg0, android.widget.Toast.LENGTH_SHORT).show();
    }
    public static class PayResultReceiver {

        public BuyCourseActivity outer;
    }
    public int payState;
    public static void finishPurchase(BuyCourseActivity activity, int arg1) {
        activity.payState = 0;
        activity.showMessage("支付成功");
        activity.setResult(RESULT_OK);
        activity.finish();
    }
    public String paymentContext;
    public static final int DEFAULT_INDEX = 0;
    public Object requestTag = this;
    public Dialog invitationCodeDialog;
    public app.ui2.PayCountdownController payController;
    public void handleOrderConflict(boolean arg0) {
        // true: an unpaid order of this goods exists; false: the goods was already bought.
        showMessage(arg0 ? "您有未支付的订单，请前往订单中心支付" : "您已购买过该课程");
        setSubmitEnabled(!arg0);
    }
    public String payInfo;
    public static void startFirstChannelPay(BuyCourseActivity activity) {
        // WeChat Pay: the result comes back as a broadcast to PayResultReceiver.
        activity.paymentContext = activity.orderId;
        activity.showProgressDialog();
        activity.payHandler.sendMessage(activity.payHandler.obtainMessage(2, activity.payInfo));
    }
    public static void startSecondChannelPay(BuyCourseActivity activity) {
        // Alipay: the result comes back to payHandler with what 1.
        activity.paymentContext = activity.orderId;
        activity.showProgressDialog();
        activity.payHandler.sendMessage(activity.payHandler.obtainMessage(1, activity.payInfo));
    }
    public static void onOrderPaid(BuyCourseActivity activity) {
        finishPurchase(activity, 1);
    }
    public Dialog currentDialog;
    /** Coupon-action answer of this screen; the coupon dialog's click reads the screen from it. */
    public abstract static class BuyCouponCallback extends app.net.DialogCallback {

        public BuyCourseActivity activity;

        public BuyCouponCallback(BuyCourseActivity activity) {
            super(activity);
            this.activity = activity;
        }
    }
    public String consignee;
    public String phone;
    public String address;
    public int userAddressId;
    public long goodsId;
    public static final int DEFAULT_VALUE = 0;
    public boolean inviteDiscountEnabled;
    public apimodel.InvitationResponse.InvitationData invitationData;
    public String selectedInviteCode;
    public void refreshPayAmount() {
        updateTotalPrice();
    }
    public void refreshPayView() {
        if (llModeOfPayment != null) {
            llModeOfPayment.setVisibility("0.00".equals(actualPrice) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    public void setSubmitEnabled(boolean arg0) {
        if (rlBuy != null) {
            rlBuy.setEnabled(arg0);
            rlBuy.setAlpha(arg0 ? 1f : 0.5f);
        }
    }
    public RelativeLayout rlHoney2;
    public void updateTotalPrice() {
        if (tvPriceDisplay != null && actualPrice != null) {
            tvPriceDisplay.setText(actualPrice);
        }
    }
    public void onViewClicked() {
        onBuyClick();
    }
    public boolean validateOrder() {
        if (goodsId <= 0) {
            showMessage("课程信息有误，请返回重试");
            return false;
        }
        return true;
    }
    public boolean needAddress;
    public String receiverName;
    public String receiverPhone;
    public String receiverAddress;
    public CheckBox cbCourseServiceAgreement;
    public String actualPrice;
    public static void startPay(BuyCourseActivity activity, int arg1) {
        // payType 9: free order, 0: WeChat, 1: Alipay.
        java.util.HashMap<String, Object> body = new java.util.HashMap<>();
        body.put("goodsId", activity.goodsId);
        body.put("payType", arg1);
        body.put("userAddressId", activity.userAddressId);
        // The details page's 我要开团 puts "groupPurchase": the order is a group order at the group price.
        if (activity.getIntent().getBooleanExtra("groupPurchase", false)) {
            body.put("orderType", 4);
        }
        if (activity.selectedInviteCode != null) {
            body.put("invitCode", activity.selectedInviteCode);
        }
        if (activity.purchaseJobSelection != null && activity.purchaseJobSelection.isValidFor(activity.goodsId)) {
            body.put("jobInfoId", activity.purchaseJobSelection.id);
        }
        activity.payController.paymentPending = true;
        new com.ralnotro.student.logging.network.LoggedPostRequest("https://api.example/api/granary/order/create",
                new com.google.gson.Gson().toJson(body)).tag(activity.requestTag)
                .execute(new app.listeners.PlaceOrderCallback(activity, activity, arg1));
    }
    public RadioButton rbWxpay;
    public RadioButton rbZhifubao;
    public PurchaseJobSelection purchaseJobSelection;
    public String courseName;
    public String purchaseSource;
    public TextView tvPriceDisplay;
    public ImageView ivBack;
    public View line;
    public RelativeLayout topLinearLayout;
    public TextView tvAddressFlag;
    public TextView tvAddAddress;
    public RelativeLayout rlAddressInfo;
    public TextView tvName;
    public TextView tvPhone;
    public TextView tvAddress;
    public ImageView imageUser;
    public RelativeLayout rlAddress;
    public TextView tvTittle;
    public TextView tvPrice;
    public TextView tvSub;
    public LinearLayout llProb;
    public LinearLayout llPurchaseJob;
    public TextView tvPurchaseJob;
    public TextView tvConpon;
    public TextView tvConponPrice;
    public RelativeLayout rlConpon;
    public TextView tvZhifubao;
    public RelativeLayout rlAlipay;
    public TextView tvWx;
    public RelativeLayout rlWxpay;
    public TextView tvPrice1;
    public RelativeLayout rlBuy;
    public LinearLayout llAddress;
    public LinearLayout llReferrer;
    public EditText etReferrerName;
    public EditText etReferrerPhone;
    public TextView tvReAddress;
    public TextView tvDepositImg;
    public TextView tvPriceName;
    public TextView tvTitile;
    public TextView tvHoneyMoney;
    public TextView tvHoneyNum;
    public CheckBox switchButton;
    public LinearLayout llHoney;
    public View vBuyLine2;
    public TextView tvConponTop;
    public TextView tvInvitationCodeNum;
    public RelativeLayout rlInvitationCode;
    public TextView tvInvitationCodeHint;
    public TextView tvInvitationCodeDiscountNum;
    public RelativeLayout rlInvitationCodeDiscount;
    public ImageView mIvExclusiveForStudents;
    public LinearLayout llModeOfPayment;
    public RelativeLayout rlCourseServiceAgreement;
}

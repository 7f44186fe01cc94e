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
    }

    public static class PayResultHandler {

        public BuyCourseActivity outer;
    }
    public void dismissLoading() {

    }
    public int retryCount;
    public static void showPayResult(BuyCourseActivity activity, int arg1) {

    }
    public String orderId;
    public void showPayFailure(String arg0) {

    }
    public boolean dialogShowing;
    public static final int DEFAULT_INT = 0;
    public String courseId;
    public Handler payHandler;
    public ClickThrottle fastClickGuard;
    public void onBuyClick() {

    }
    public static void handleClick(BuyCourseActivity activity) {

    }
    public void showMessage(String arg0) {

    }
    public static class PayResultReceiver {

        public BuyCourseActivity outer;
    }
    public int payState;
    public static void finishPurchase(BuyCourseActivity activity, int arg1) {

    }
    public String paymentContext;
    public static final int DEFAULT_INDEX = 0;
    public Object requestTag;
    public Dialog invitationCodeDialog;
    public Object payController;
    public void handleOrderConflict(boolean arg0) {

    }
    public String payInfo;
    public static void startFirstChannelPay(BuyCourseActivity activity) {

    }
    public static void startSecondChannelPay(BuyCourseActivity activity) {

    }
    public static void onOrderPaid(BuyCourseActivity activity) {

    }
    public Dialog currentDialog;
    public static class BuyCouponCallback {

        public BuyCourseActivity activity;
    }
    public String consignee;
    public String phone;
    public String address;
    public int userAddressId;
    public long goodsId;
    public static final int DEFAULT_VALUE = 0;
    public boolean inviteDiscountEnabled;
    public boolean invitationData;
    public String selectedInviteCode;
    public void refreshPayAmount() {

    }
    public void refreshPayView() {

    }
    public void setSubmitEnabled(boolean arg0) {

    }
    public RelativeLayout rlHoney2;
    public void updateTotalPrice() {

    }
    public void onViewClicked() {

    }
    public boolean validateOrder() {
        return false;
    }
    public boolean needAddress;
    public String receiverName;
    public String receiverPhone;
    public String receiverAddress;
    public CheckBox cbCourseServiceAgreement;
    public String actualPrice;
    public static void startPay(BuyCourseActivity activity, int arg1) {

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

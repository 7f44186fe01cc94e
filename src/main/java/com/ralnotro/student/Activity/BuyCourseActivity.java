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
        // The class type (SKU) chosen on the details page, -1 when none.
        specIds = in.getLongExtra("specIds", -1L);
        courseName = in.getStringExtra("course_tittle");
        purchaseSource = in.getStringExtra("purchase_source");
        if (purchaseSource == null) {
            purchaseSource = "其他";
        }
        // The post chosen on the details page (CourseDetailsActivity, MyJobQueueGoodsCallback) goes with the order.
        purchaseJobSelection = (PurchaseJobSelection) in.getSerializableExtra("purchaseJobSelection");
        // Alipay's results come back to payHandler, WeChat Pay's as the broadcast of WXPayEntryActivity.
        payHandler = new PayResultHandler(this);
        payResultReceiver = new PayResultReceiver();
        payResultReceiver.outer = this;
        registerReceiver(payResultReceiver, new android.content.IntentFilter("com.ralnotro.student.ordersuccessful"),
                android.content.Context.RECEIVER_NOT_EXPORTED);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        payController = new app.ui2.PayCountdownController(this, tvPrice1);
        currentDialog = null;
        if (tvTittle != null) {
            tvTittle.setText(courseName);
        }
        coursePrice = in.getStringExtra("course_price");
        actualPrice = coursePrice;
        // Honey the goods lets the user deduct (the details' extras): the row shows only with them.
        pointsDeductMoney = in.getStringExtra("pointsDeductMoney");
        if (pointsDeductMoney != null) {
            llHoney.setVisibility(View.VISIBLE);
            tvHoneyNum.setText("可用" + in.getStringExtra("deductPoints") + "蜂蜜抵扣" + app.ui2.CommonUtils.formatNumberPlain(pointsDeductMoney));
            tvHoneyMoney.setText("-¥" + app.ui2.CommonUtils.formatNumberPlain(pointsDeductMoney));
        }
        switchButton.setOnCheckedChangeListener(new SwitchCheckListener(this, 0));
        updateTotalPrice();
        // Up to the cutoff the agreement row is shown (confirming needs its box ticked, see
        // BuyCourseClickListener); tapping the row opens the agreement.
        if (rlCourseServiceAgreement != null) {
            rlCourseServiceAgreement.setVisibility(System.currentTimeMillis() <= 1790776800000L ? View.VISIBLE : View.GONE);
            rlCourseServiceAgreement.setOnClickListener(new app.dispatch3.ClickDispatcher(this, 12));
        }
        // The details page puts "isObjects" when the goods ship or need a contact: the order then needs an address.
        needAddress = in.getBooleanExtra("isObjects", false);
        rlAddress.setVisibility(needAddress ? View.VISIBLE : View.GONE);
        // A default address saved before (AddressSaveCallback keeps it) is shown first.
        showAddress(app.ui2.PrefsStore.getString("reveiverName", ""), app.ui2.PrefsStore.getString("receiverPhone", ""),
                app.ui2.PrefsStore.getString("receiverAddress", ""), app.ui2.PrefsStore.getInt("userAddressId", 0));
        rlAddress.setOnClickListener(new app.listeners.AddressClickListener(this));
        tvAddAddress.setOnClickListener(new app.listeners.AddressClickListener(this));
        rlBuy.setOnClickListener(new BuyCourseClickListener(this));
        // The invitation code row (shown when the goods takes codes) opens the code dialog.
        rlInvitationCode.setOnClickListener(v -> showInvitationCodeDialog());
        loadInvitationInfo();
    }

    /**
     * The code dialog: each code of four characters is checked (InviteCodeCallback), and 确定 then
     * applies it (InviteCodeConfirmListener); closing it drops the replies still on their way.
     */
    public void showInvitationCodeDialog() {
        app.dialog.InvitationCodeDialog dialog = new app.dialog.InvitationCodeDialog(this);
        dialog.goView.setOnClickListener(new app.listeners.BuyCourseDialogClickListener(dialog, 0));
        dialog.closeView.setOnClickListener(new app.listeners.BuyCourseDialogClickListener(dialog, 0));
        dialog.setGoButtonState(0);
        dialog.codeInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inviteState.description = s.toString();
                if (s.length() == 4) {
                    com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
                    params.put("invitCode", s.toString());
                    com.ralnotro.student.netUrl.ImageRequests.get("https://api.example/api/rice/invitCode/check", params).tag(requestTag)
                            .execute(new app.listeners.InviteCodeCallback(inviteState.value, BuyCourseActivity.this, dialog, inviteState, s.toString()));
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });
        dialog.setOnDismissListener(new app.listeners.BuyCourseDismissListener2(this, inviteState, dialog));
        invitationCodeDialog = dialog;
        dialog.show();
    }

    /** The goods' invitation info (ApiUrls.getInvitationInfoUrl()), as the offline screen loads it. */
    public void loadInvitationInfo() {
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        params.put("goodsId", goodsId);
        com.ralnotro.student.netUrl.RequestHelper.get(app.storage.ApiUrls.getInvitationInfoUrl(), params).tag(requestTag)
                .execute(new InvitationInfoCallback(this, true));
    }

    /**
     * The answer of the invitation info (clearCode: a fresh load, no code applied) or of
     * checkInvitCodeFlag: flag 1 offers the code row, 0 hides both invitation rows.
     */
    public static class InvitationInfoCallback extends callback.JsonCallback {

        public final BuyCourseActivity activity;
        public final boolean clearCode;

        public InvitationInfoCallback(BuyCourseActivity activity, boolean clearCode) {
            this.activity = activity;
            this.clearCode = clearCode;
        }

        @Override
        public void onSuccess(app.net.response.HttpResult<String> response) {
            apimodel.InvitationResponse answer;
            try {
                answer = new com.google.gson.Gson().fromJson(response.body, apimodel.InvitationResponse.class);
            } catch (RuntimeException e) {
                return;
            }
            if (activity.isFinishing() || activity.isDestroyed() || answer == null || answer.getCode() != 200 || answer.getData() == null) {
                return;
            }
            activity.invitationData = answer.getData();
            activity.inviteDiscountEnabled = activity.invitationData.getInvitCodeFlag() == 1;
            if (clearCode || !activity.inviteDiscountEnabled) {
                activity.selectedInviteCode = null;
            }
            activity.rlInvitationCode.setVisibility(activity.inviteDiscountEnabled ? View.VISIBLE : View.GONE);
            activity.refreshPayAmount();
            activity.refreshPayView();
        }
    }

    /** Shows the receiver the order goes to, or the add-address prompt while none is complete. */
    public void showAddress(String name, String phone, String address, int addressId) {
        consignee = receiverName = name;
        this.phone = receiverPhone = phone;
        this.address = receiverAddress = address;
        userAddressId = addressId;
        boolean known = !android.text.TextUtils.isEmpty(name) && !android.text.TextUtils.isEmpty(phone)
                && !android.text.TextUtils.isEmpty(address);
        rlAddressInfo.setVisibility(known ? View.VISIBLE : View.GONE);
        tvAddAddress.setVisibility(known ? View.GONE : View.VISIBLE);
        tvAddressFlag.setVisibility(known ? View.GONE : View.VISIBLE);
        tvName.setText(name);
        tvPhone.setText(phone);
        tvAddress.setText(address);
    }

    /** An address saved on the add-address screen that AddressClickListener opened. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onMainEventBus(app.model2.AddressEvent event) {
        showAddress(event.receiverName, event.receiverPhone, event.receiverAddress, event.userAddressId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101: the address picked in AddressListActivity (opened with request code 100).
        if (requestCode == 100 && resultCode == 101 && data != null) {
            showAddress(data.getStringExtra("reveiverName"), data.getStringExtra("receiverPhone"),
                    data.getStringExtra("receiverAddress"), data.getIntExtra("userAddressId", 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the payment app: the result waiting for this attempt may be shown now.
        payController.enabled = true;
        if (payController.acknowledged) {
            payController.allowRetry = true;
        }
        payController.refreshState();
        payController.scheduleRefresh();
    }

    @Override
    public void onPause() {
        if (payController.skipDelay) {
            payController.acknowledged = true;
        }
        payController.enabled = false;
        payController.host.setLoading(false);
        payController.host.cancelCallback(payController.refreshTask);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        payController.release();
        com.ralnotro.student.netUrl.RequestHelper.cancel(requestTag);
        payHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        unregisterReceiver(payResultReceiver);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /** Receives the Alipay worker's result (what 1) and hands it to UiActionRunnable once this attempt matches. */
    public static class PayResultHandler extends Handler {

        public BuyCourseActivity outer;

        public PayResultHandler(BuyCourseActivity outer) {
            super(android.os.Looper.getMainLooper());
            this.outer = outer;
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                Object status = msg.obj instanceof java.util.Map ? ((java.util.Map<?, ?>) msg.obj).get("resultStatus") : null;
                outer.payController.matchResult(1, msg.getData().getString("coursePaymentAttemptId"), null,
                        new app.room.UiActionRunnable(this, 1, status instanceof String ? status : null, msg.obj));
            }
        }
    }
    public void dismissLoading() {
        dismissProgressDialog();
    }
    public int retryCount;
    public static void showPayResult(BuyCourseActivity activity, int arg1) {
        // 1: order paid or free, 2: paid through Alipay's result (UiActionRunnable 1 says 支付成功
        // itself). Anything else failed.
        if (arg1 == 1) {
            finishPurchase(activity, arg1);
        } else if (arg1 == 2) {
            closePaid(activity);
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
        new BuyCourseClickListener(this).onClick(rlBuy);
    }
    public static void handleClick(BuyCourseActivity activity) {
        activity.onBuyClick();
    }
    public void showMessage(String arg0) {
        android.widget.Toast.makeText(getApplicationContext(), arg0, android.widget.Toast.LENGTH_SHORT).show();
    }
    /** WXPayEntryActivity's result broadcast, handed to DispatchRunnable2 once this attempt matches. */
    public static class PayResultReceiver extends android.content.BroadcastReceiver {

        public BuyCourseActivity outer;

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            if (intent != null && !outer.isFinishing() && !outer.isDestroyed() && outer.payController.matchResult(0,
                    intent.getStringExtra("coursePaymentAttemptId"), intent.getStringExtra("coursePaymentPrepayId"),
                    new app.callbacks2.DispatchRunnable2(7, this, intent)) && isOrderedBroadcast()) {
                // The failure is this screen's to tell: WXPayEntryActivity's own toast is not shown.
                setResultCode(-1);
            }
        }
    }
    public PayResultReceiver payResultReceiver;
    public int payState;
    public static void finishPurchase(BuyCourseActivity activity, int arg1) {
        // Paid here (1) a goods whose redirectType is 3: its coupon offer shows, as the offline
        // screen's showJoinGroupDialog does.
        if (arg1 == 1 && activity.getIntent().getIntExtra("redirectType", 0) == 3) {
            activity.payState = 0;
            activity.setResult(RESULT_OK);
            com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
            params.put("courseId", activity.courseId);
            params.put("goodsId", activity.goodsId);
            com.ralnotro.student.netUrl.RequestHelper.get(app.storage.ApiUrls.getCouponActionUrl(), params).tag(activity.requestTag)
                    .execute(new app.listeners.CouponActionCallback(activity, activity));
            return;
        }
        activity.showMessage("支付成功");
        closePaid(activity);
    }
    public static void closePaid(BuyCourseActivity activity) {
        activity.payState = 0;
        activity.setResult(RESULT_OK);
        activity.finish();
    }
    public String paymentContext;
    public static final int DEFAULT_INDEX = 0;
    public Object requestTag = this;
    public Dialog invitationCodeDialog;
    public app.ui2.PayCountdownController payController;
    public void handleOrderConflict(boolean arg0) {
        // As the offline screen: 6000120 (false) reloads the invitation info, 6000121 (true) asks
        // the goods' invitation flag again.
        if (!arg0) {
            loadInvitationInfo();
            return;
        }
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        params.put("goodsId", goodsId);
        com.ralnotro.student.netUrl.RequestHelper.get("https://api.example/api/chili/goodsDetail/checkInvitCodeFlag", params).tag(requestTag)
                .execute(new InvitationInfoCallback(this, false));
    }
    public String payInfo;
    public static void startFirstChannelPay(BuyCourseActivity activity) {
        // WeChat Pay: the pay string holds the request's parameters; WeChat answers
        // WXPayEntryActivity, whose broadcast reaches PayResultReceiver.
        activity.paymentContext = activity.orderId;
        com.ralnotro.student.modle.PayBean.OrderData.PayParams params = null;
        try {
            params = new com.google.gson.Gson().fromJson(activity.payInfo, com.ralnotro.student.modle.PayBean.OrderData.PayParams.class);
        } catch (RuntimeException e) {
            // not the parameters: refused below
        }
        if (params == null || android.text.TextUtils.isEmpty(params.getPartnerId()) || android.text.TextUtils.isEmpty(params.getPrepayid())
                || android.text.TextUtils.isEmpty(params.getNoncestr()) || android.text.TextUtils.isEmpty(params.getSign())) {
            activity.onPayFailed(0, "支付参数异常，请重试");
            return;
        }
        com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        com.tencent.mm.opensdk.modelpay.PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = params.getPartnerId();
        request.prepayId = params.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = params.getNoncestr();
        request.timeStamp = params.getTimestamp2();
        request.sign = params.getSign();
        // What the result broadcast carries back to be matched with this attempt.
        request.extData = activity.payController.requestToken;
        activity.payController.expectedKey = request.prepayId;
        activity.payController.skipWait();
        if (!api.sendReq(request)) {
            activity.onPayFailed(0, "未能调起微信支付，请重试");
        }
    }
    public static void startSecondChannelPay(BuyCourseActivity activity) {
        // Alipay: TaskRunnable 2 pays on a worker thread and sends the result to payHandler (what 1).
        activity.paymentContext = activity.orderId;
        Thread payThread = new Thread(new app.dispatch.TaskRunnable(activity, 2, activity.payInfo, activity.payController.requestToken));
        try {
            activity.payController.skipWait();
            payThread.start();
        } catch (RuntimeException e) {
            activity.onPayFailed(1, "未能调起支付宝支付，请重试");
        }
    }
    /** A payment that could not be started: its message is shown as this attempt's result. */
    public void onPayFailed(int provider, String message) {
        payController.skipDelay = false;
        payController.acknowledged = false;
        payController.allowRetry = false;
        payController.refreshState();
        payController.matchResult(provider, payController.requestToken, null, new app.callbacks2.DispatchRunnable2(6, this, message));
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
    public long specIds = -1L;
    public static final int DEFAULT_VALUE = 0;
    public boolean inviteDiscountEnabled;
    public apimodel.InvitationResponse.InvitationData invitationData;
    public String selectedInviteCode;
    public app.ui2.ItemInfo inviteState = new app.ui2.ItemInfo();
    public void refreshPayAmount() {
        updateTotalPrice();
    }
    public void refreshPayView() {
        // The applied code and its discount ("- ¥…"), as the offline screen shows them.
        boolean coded = selectedInviteCode != null && invitationData != null;
        tvInvitationCodeNum.setText(coded ? selectedInviteCode : "");
        rlInvitationCodeDiscount.setVisibility(coded ? View.VISIBLE : View.GONE);
        if (coded) {
            tvInvitationCodeDiscountNum.setText("- ¥" + app.ui2.CommonUtils.formatNumberPlain(invitationData.getInvitMoney()));
        }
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
    /** The goods' price as the details page put it ("course_price"). */
    public String coursePrice;
    /** The honey deduction the details page put ("pointsDeductMoney"), null when the goods has none. */
    public String pointsDeductMoney;
    /**
     * actualPrice: the price less the applied invitation code's invitMoney and, while checked, the
     * honey deduction, not below 0, with two decimals (what BuyCourseClickListener compares with
     * "0.00"), as shown.
     */
    public void updateTotalPrice() {
        if (coursePrice == null) {
            return;
        }
        java.math.BigDecimal price;
        try {
            price = new java.math.BigDecimal(coursePrice);
            if (selectedInviteCode != null && invitationData != null) {
                price = price.subtract(new java.math.BigDecimal(invitationData.getInvitMoney()));
            }
            if (pointsDeductMoney != null && switchButton.isChecked()) {
                price = price.subtract(new java.math.BigDecimal(pointsDeductMoney));
            }
        } catch (RuntimeException e) {
            tvPriceDisplay.setText(actualPrice);
            return;
        }
        actualPrice = price.max(java.math.BigDecimal.ZERO).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        tvPriceDisplay.setText(actualPrice);
    }
    /** iv_back (ClickListener). */
    public void onViewClicked() {
        finish();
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
        if (activity.specIds != -1L) {
            body.put("goodsSkuId", activity.specIds);
        }
        body.put("payType", arg1);
        body.put("userAddressId", activity.userAddressId);
        // The order type: 我要开团's "groupPurchase" a group order (4), else by the details' "mode"
        // (0 full, 1 deposit, 2 balance) and the queue's "totalfinalMoeny".
        android.content.Intent in = activity.getIntent();
        Object data = in.getSerializableExtra("data");
        boolean batchPay = data instanceof com.ralnotro.student.modle.NewCourseDetailBean.DataBean
                && ((com.ralnotro.student.modle.NewCourseDetailBean.DataBean) data).getGoods().isUserIsBatchPay();
        app.ui2.OrderParams.putOrderParams(body, in.getIntExtra("mode", 0), in.getBooleanExtra("groupPurchase", false), 0,
                in.getIntExtra("totalfinalMoeny", 0), batchPay);
        body.put("usePoints", activity.switchButton.isChecked());
        if (activity.selectedInviteCode != null) {
            body.put("invitCode", activity.selectedInviteCode);
        }
        if (activity.purchaseJobSelection != null && activity.purchaseJobSelection.isValidFor(activity.goodsId)) {
            body.put("jobInfoId", activity.purchaseJobSelection.id);
        }
        if (!activity.payController.tryBegin()) {
            return;
        }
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

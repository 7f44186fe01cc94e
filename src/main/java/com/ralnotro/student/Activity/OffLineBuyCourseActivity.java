/*
 * Drives the checkout screen for an offline course: it reads the course, mode and price data from
 * the launching intent, fetches invitation-code info, then fills the price, address, discount and
 * payment-method views through bindGoodsInfo. A confirm click checks the agreement box, the
 * shipping address and the chosen payment method, then posts an order-create request. The reply
 * either launches WeChat or Alipay payment or, for a zero amount or an already-paid order, ends
 * the purchase at once. Payment results come back through OrderSuccessReceiver for WeChat or
 * paymentHandler for Alipay, and both go through the shared PayCountdownController, whose
 * matchResult gates the call to finishPurchase. The lifecycle methods keep that controller's
 * enabled and retry flags in step with whether the screen is visible.
 */
package com.ralnotro.student.Activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import apimodel.CodeMsgResponse;
import apimodel.CouponActionResponse;
import apimodel.InvitationResponse;
import codec.Decorator;
import app.net.DialogCallback;
import app.dialog.PaySuccessDialog;
import app.dialog.PayToCouponDialog;
import app.dispatch2.MultiViewClickListener;
import app.model2.AddressEvent;
import app.model2.Command;
import app.model2.RefreshEvent;
import guard.ClickGuards;
import net.jalvovia.HttpManager;
import app.listeners.BaseActivity2;
import app.listeners.CouponClickListener;
import app.listeners.CoursePurchaseClickListener2;
import app.net.response.HttpResult;
import prefs.SharedPrefs;
import app.reporting.ErrorReporter;
import util.LogUtil2;
import text.TextBuilder;
import app.ui2.ClickThrottle;
import app.ui2.CommonUtils;
import app.ui2.DateFormatter;
import app.ui2.EventTracker;
import app.ui2.LocalCache;
import app.ui2.OrderParams;
import app.ui2.PayCountdownController;
import app.ui2.PrefsStore;
import text.StringUtils2;
import app.storage.ApiUrls;
import app.viewmodel.ActivityStack;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.JoinWxBean;
import com.ralnotro.student.modle.NewCourseDetailBean;
import com.ralnotro.student.modle.NewWechatBean;
import com.ralnotro.student.modle.PayBean;
import com.ralnotro.student.netUrl.RequestHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Holds all checkout state in public fields, so the static helpers (bindGoodsInfo, finishPurchase,
 * startAlipayPay, startWechatPay) take the activity as an argument and read or write the same
 * fields as the instance methods.
 */
public class OffLineBuyCourseActivity extends BaseActivity2 {
    /** Coupon-action answer of this screen; the coupon dialog's click reads the screen from it. */
    public abstract static class OffLineCouponCallback extends DialogCallback {
        public final OffLineBuyCourseActivity activity;

        public OffLineCouponCallback(OffLineBuyCourseActivity activity) {
            // The activity is passed to DialogCallback as its host, and it is also kept in the
            // field so code that only holds the callback can still reach the screen.
            super(activity);
            this.activity = activity;
        }
    }


    public static final int DEFAULT_FLAG = 0;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.view_buy_line_1)
    View vBuyLine1;
    @BindView(R.id.view_buyLine_2)
    View vBuyLine2;
    @BindView(R.id.view_buyLine_3)
    View vBuyLine3;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_deposit_img)
    TextView tvDepositImg;
    @BindView(R.id.iv_exclusive_for_students)
    ImageView mIvExclusiveForStudents;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_post)
    LinearLayout llPost;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_honey_num)
    TextView tvHoneyNum;
    @BindView(R.id.tv_honey_money)
    TextView tvHoneyMoney;
    @BindView(R.id.rl_honey1)
    RelativeLayout rlHoney1;
    @BindView(R.id.ll_honey)
    LinearLayout llHoney;
    @BindView(R.id.rl_honey2)
    RelativeLayout rlHoney2;
    @BindView(R.id.tv_honey)
    TextView tvHoney;

    @BindView(R.id.tv_invitationcode_discount_num)
    TextView tvInvitationCodeDiscountNum;
    @BindView(R.id.tv_invitationcode_num)
    TextView tvInvitationCodeNum;
    @BindView(R.id.rl_invitationCodeDiscount)
    RelativeLayout rlInvitationCodeDiscount;
    @BindView(R.id.rl_invitationCode)
    RelativeLayout rlInvitationCode;
    @BindView(R.id.tv_conpon_top)
    TextView tvConponTop;
    ///////////////优惠券////////////////
    @BindView(R.id.tv_conpon)
    TextView tvConpon;
    @BindView(R.id.tv_conpon_price)
    TextView tvConponPrice;
    @BindView(R.id.rl_conpon)
    RelativeLayout rlConpon;
    @BindView(R.id.sw_honey)
    CheckBox switchButton;
    @BindView(R.id.tv_price_display)
    TextView tvPriceDisplay;
    //支付宝
    @BindView(R.id.rb_zhifubao)
    RadioButton rbZhifubao;
    @BindView(R.id.tv_zhifubao)
    TextView tvZhifubao;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    //微信支付
    @BindView(R.id.rb_wxpay)
    RadioButton rbWxpay;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rlWxpay;

    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.top_linearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_offAddress)
    TextView tvOffAddress;
    @BindView(R.id.rl_offAddressInfo)
    RelativeLayout rlOffAddressInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_addressFlag)
    TextView tvAddressFlag;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_reAddress)
    TextView tvReAddress;
    @BindView(R.id.ll_modeOfPayment)
    LinearLayout llModeOfPayment;
    @BindView(R.id.rl_courseServiceAgreement)
    RelativeLayout rlCourseServiceAgreement;
    @BindView(R.id.cb_courseServiceAgreement)
    CheckBox cbCourseServiceAgreement;
    /**
     * Amount to pay, in currency units as a double. bindGoodsInfo and calculatePayPrice compute
     * it, and both clamp it so it is never below 0.0; payPriceText is its two-decimal string form.
     */
    public Double payPrice;
    /**
     * 课程id
     */
    public long courseId;
    /**
     * 商品id
     */
    public long goodsId;
    //规格
    public long specId = -1L;
    /**
     * 课程价格
     */
    public String currentPrice;
    /**
     * 定金
     */
    public String frontMoney;
    /**
     * 尾款
     */
    public String finalMoney;
    /**
     * 实际支付金额
     */
    public String payAmount;
    /**
     * 蜂蜜抵扣金额
     */
    public String honeyDeduction;

    //是否需要收货信息
    public boolean needUserContact = false;
    /**
     * 用户地址id
     */
    public int userAddressId = 0;
    /**
     * Job-post name, first taken from the "choicePost" intent extra and later replaced by
     * choicePost(String). It is shown in tvPost only when the goods have job protection set to 1
     * and the name is non-empty.
     */
    public String choicePost;
    //蜂蜜数量
    public String honeyNum;
    /**
     * 是否使用优惠券
     */
    public boolean hasCoupon;
    /**
     * 优惠券金额
     */
    public String couponMoney;
    /**
     * Two-decimal text of payPrice, such as "179.00". Only bindGoodsInfo sets it, and
     * onViewClicked compares it with "0.00" to pick payType 9, the zero-amount order.
     */
    public String payPriceText;
    /**
     * The three receiver fields come from saved preferences in bindGoodsInfo and are replaced by
     * an AddressEvent or by onActivityResult. All three must be non-empty before a shipping order
     * can be submitted.
     */
    public String receiverPhone;
    public String receiverAddress;
    public String receiverName;

    //支付模式，全款为0，定金为1，尾款为2
    public int mode;
    /**
     * Sent as "jobId" in the order only when the goods' jobProtect flag is 1; it is 0 when the
     * intent has no such extra.
     */
    public long jobId;
    //分期数
    public int installment;
    //总尾款
    public int totalFinalMoney;
    /**
     * Set from the order reply only when that reply asks for payment (data status 0).
     */
    public long orderId;
    //课程详情数据类
    public NewCourseDetailBean.DataBean courseDetail;

    //邀请码信息
    public InvitationResponse.InvitationData invitInfo;
    /**
     * calculatePayPrice subtracts the invitation amount only while this is non-zero, and
     * submitOrder sends it as "invitMoney" together with invitCode.
     */
    public int invitMoney;
    // 邀请码
    public String invitCode;
    //判断是否完成了拉取课程信息的接口
    public boolean goodsLoaded;//false：没有加载完商品详情接口，true，加载完了
    /**
     * Chooses the screen shown after a successful payment in finishPurchase: 3 shows the coupon
     * dialog, 5 opens WeChat customer service, and any other value shows the purchase-success
     * dialog.
     */
    public int redirectType;
    /**
     * Tag used only for the order-create request, so onDestroy cancels that request by it. The
     * other GET requests are tagged with the activity itself instead.
     */
    public final Object requestTag = new Object();
    /**
     * Written from the order reply just before startWechatPay or startAlipayPay runs, because both
     * read the payment parameters from this field and not from an argument.
     */
    public PayBean.OrderData.PayParams payParams;
    /**
     * Registered in onCreate and unregistered in onDestroy, so WeChat payment broadcasts reach it
     * only while the screen exists.
     */
    public OrderSuccessReceiver orderReceiver;
    /**
     * Passed to ClickGuards.isThrottledClick at the top of onViewClicked to drop repeated taps.
     */
    public ClickThrottle clickGuard;
    /**
     * Local cache that supplies the ubt* tracking headers and the sellerId value that submitOrder
     * adds to the order request.
     */
    public LocalCache ubtTracker;
    /**
     * Defaults to "其他" and is replaced by a non-empty "purchase_source" extra. It is reported with
     * the purchase click in onViewClicked.
     */
    public String purchaseSource = "其他";
    /**
     * Created in onCreate with the confirm button tvPrice1. Every payment path (begin, launch,
     * result, failure, pause and resume) reads or sets its state.
     */
    public PayCountdownController payManager;
    @SuppressLint("HandlerLeak")
    public final Handler paymentHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            OffLineBuyCourseActivity activity = OffLineBuyCourseActivity.this;
            if (msg.what == 1) {
                // 支付宝支付结果
                String attemptId = msg.getData().getString("coursePaymentAttemptId");
                Object rawResult = msg.obj;
                Object status;
                final String resultStatus;
                // resultStatus is read only when obj is a Map holding a String under
                // "resultStatus". Any other shape leaves it null, so the "9000" test below fails
                // and status 0 is passed on.
                if (rawResult instanceof Map && (status = ((Map) rawResult).get("resultStatus")) instanceof String) {
                    resultStatus = (String) status;
                } else {
                    resultStatus = null;
                }
                // Provider 1 is Alipay, and there is no prepay id to match. The callback passes 1
                // to finishPurchase for status "9000" and 0 otherwise, and 0 starts the delayed
                // order query. payManager decides whether and when the callback runs.
                activity.payManager.matchResult(1, attemptId, null,
                        () -> finishPurchase(activity, TextUtils.equals(resultStatus, "9000") ? 1 : 0));
            } else if (msg.what == 2) {
                // 支付宝授权结果
                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) msg.obj;
                String resultStatus = null;
                String authCode = null;
                String result_code = null;
                if (result != null) {
                    String resultInfo = null;
                    String memo = null;
                    // Picks out the three known keys, whatever order the map returns them in; any
                    // other keys are ignored.
                    Set<String> keySets = result.keySet();
                    for (String key : keySets) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = result.get(key);

                        } else if (TextUtils.equals(key, "result")) {
                            resultInfo = result.get(key);

                        } else if (TextUtils.equals(key, "memo")) {
                            memo = result.get(key);
                        }

                    }
                    // The result string is split into "key=value" pieces. Each substring offset
                    // skips the key plus its '=': "auth_code" is 9 characters, so substring(10)
                    // starts at the value; likewise 15 for "alipay_open_id" (14 characters) and 12
                    // for "result_code" (11 characters).
                    String[] resultValue = resultInfo.split("&");
                    for (String value : resultValue) {
                        if (value.startsWith("alipay_open_id")) {
                            Decorator.unwrap(value.substring(15, value.length()));

                        } else if (value.startsWith("auth_code")) {
                            authCode = Decorator.unwrap(value.substring(10, value.length()));

                        } else if (value.startsWith("result_code")) {
                            result_code = Decorator.unwrap(value.substring(12, value.length()));

                        }
                    }
                }

                // Authorization counts as successful only when both the outer resultStatus is
                // "9000" and the inner result_code is "200". Either check failing shows the
                // failure toast, still with whatever authCode was parsed.
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(result_code, "200")) {
                    Toast.makeText(activity, "授权成功\n" + String.format("authCode:%s", authCode), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "授权失败" + String.format("authCode:%s", authCode), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Handles the "com.ralnotro.student.ordersuccessful" broadcast that carries a WeChat payment
     * result for this screen.
     */
    public final class OrderSuccessReceiver extends BroadcastReceiver {
        /** The purchase screen this receiver reports to. */
        public final OffLineBuyCourseActivity outer = OffLineBuyCourseActivity.this;

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null) {
                OffLineBuyCourseActivity activity = OffLineBuyCourseActivity.this;
                // 微信支付结果回调，匹配成功且为有序广播时设置结果码
                if (!activity.isFinishing() && !activity.isDestroyed() && activity.payManager.matchResult(0,
                        intent.getStringExtra("coursePaymentAttemptId"), intent.getStringExtra("coursePaymentPrepayId"),
                        () -> finishPurchase(activity, 1)) && isOrderedBroadcast()) {
                    // The result code is set only for an ordered broadcast, the only kind whose
                    // result code passes on to later receivers and the sender.
                    setResultCode(-1);
                }
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_line_buy_course);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because the controller is given the bound tvPrice1
        // view and would otherwise receive null.
        payManager = new PayCountdownController(OffLineBuyCourseActivity.this, tvPrice1);        //获取intent传递参数
        courseId = getIntent().getLongExtra("courseId", 0);
        mode = getIntent().getIntExtra("mode", 0);
        courseDetail = (NewCourseDetailBean.DataBean) getIntent().getSerializableExtra("data");
        jobId = getIntent().getLongExtra("jobId", 0);
        choicePost = getIntent().getStringExtra("choicePost");
        // The "payMoeny" extra is used only in balance mode (mode 2), where a non-empty value
        // replaces the goods' final money.
        String payMoney = getIntent().getStringExtra("payMoeny");
        installment = getIntent().getIntExtra("installment", 0);
        totalFinalMoney = getIntent().getIntExtra("totalfinalMoeny", 0);
        // -1 means no spec was chosen; submitOrder then leaves out "goodsSkuId".
        specId = getIntent().getLongExtra("specIds", -1);
        // 获取购买来源参数
        String source = getIntent().getStringExtra("purchase_source");
        if (!TextUtils.isEmpty(source)) {
            purchaseSource = source;
        }

        //课程信息不为空就加载数据
        if (courseDetail != null && courseDetail.getCourse() != null && courseDetail.getGoods() != null) {
            //是否需要收货信息
            {
                // Together with the goods' isShip flag, this decides whether an address row is
                // shown and whether confirming requires an address.
                needUserContact = courseDetail.getGoods().isNeedUserContact();
            }


            //获取课程价格
            {
                // Amounts are kept as strings built by concatenation. bindGoodsInfo parses them
                // and turns away the screen with a toast if any fails to parse.
                frontMoney = courseDetail.getGoods().getFrontMoney() + "";
                finalMoney = courseDetail.getGoods().getFinalMoney() + "";
                if (mode == 2 && !TextUtils.isEmpty(payMoney)) {
                    finalMoney = payMoney;
                }
                currentPrice = courseDetail.getGoods().getCurrentPrice() + "";
                goodsId = courseDetail.getGoods().getGoodId();
                redirectType = courseDetail.getGoods().getRedirectType();
            }
            //获取优惠券金额
            {
                // couponMoney stays null when the goods have no coupon. Every later price step
                // uses a null check on it, not hasCoupon, to decide whether to subtract a coupon.
                hasCoupon = courseDetail.getGoods().isCoupon();
                if (hasCoupon) {
                    couponMoney = courseDetail.getGoods().getCouponMoney() + "";
                }
            }
            //获取蜂蜜抵扣说明
            {
                // When points deduction is off, honeyDeduction and honeyNum stay null, which hides
                // the honey row and keeps calculatePayPrice from subtracting anything for it.
                boolean enablePointsDeduct = courseDetail.getGoods().isEnablePointsDeduct();
                if (enablePointsDeduct) {
                    honeyDeduction = courseDetail.getGoods().getPointsDeductMoney() + "";
                    honeyNum = courseDetail.getGoods().getDeductionHoneyNum() + "";
                }
            }
            {
                courseDetail.getGoods().getDarkNumber();
            }
        }
        //创建并注册 广播接收者
        orderReceiver = new OrderSuccessReceiver();
        // Filters on the single action that OrderSuccessReceiver handles.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ralnotro.student.ordersuccessful");
        // The flag-taking overload exists from API 33. RECEIVER_NOT_EXPORTED keeps the receiver
        // from getting broadcasts sent by other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(orderReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(orderReceiver, intentFilter);
        }
        //点击防抖与埋点缓存
        {
            clickGuard = new ClickThrottle();
            ubtTracker = LocalCache.getInstance(this);

            //注册eventbus
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        //界面
        {
            topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            line.setBackgroundColor(Color.parseColor("#e4e4e4"));
            ivBack.setVisibility(View.VISIBLE);
            tvTitile.setVisibility(View.VISIBLE);
            // Mode 1 is the deposit booking; modes 0 and 2 share the purchase title.
            if (mode == 1) {
                tvTitile.setText("预定课程");
            } else {
                tvTitile.setText("购买课程");
            }
        }
        //截止时间前显示课程服务协议
        {
            // The agreement row is visible until a fixed epoch-millisecond cutoff. The same
            // constant appears in onViewClicked and onResume, so changing it means editing all
            // three places.
            long currentTime = System.currentTimeMillis();
            long targetTime = 1790776800000L;
            boolean shouldShowAgreement = currentTime <= targetTime;
            
            if (shouldShowAgreement) {
                rlCourseServiceAgreement.setVisibility(View.VISIBLE);
            } else {
                rlCourseServiceAgreement.setVisibility(View.GONE);
                // 隐藏时重置复选框状态
                cbCourseServiceAgreement.setChecked(false);
            }
            
            rlCourseServiceAgreement.setOnClickListener(new ClickDispatcher(this, 3));
        }

        //实付金额为0时隐藏支付方式，反之显示
        tvPriceDisplay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // The watcher fires on every setText of tvPriceDisplay. It hides the payment methods
            // and relabels the button when the shown amount is exactly "0" or "0.00"; any other
            // text, such as "0.0", counts as non-zero.
            @Override
            public void afterTextChanged(Editable editable) {
                if ("0".equals(editable.toString()) || "0.00".equals(editable.toString())) {
                    llModeOfPayment.setVisibility(View.GONE);
                    tvPrice1.setText("确认订单");
                } else {
                    llModeOfPayment.setVisibility(View.VISIBLE);
                    tvPrice1.setText("确认支付");
                }
            }
        });
        //先加载邀请码信息
        loadInvitationInfo();
    }

    /**
     * GETs the invitation-code settings for goodsId. Both the success path and the error path end
     * by calling bindGoodsInfo if it has not run yet (goodsLoaded false), so the price views get
     * filled even when the invitation lookup fails.
     */
    public final void loadInvitationInfo() {
        HttpParams params = new HttpParams();
        params.put("goodsId", goodsId);
        ((GetRequest) RequestHelper.get(ApiUrls.getInvitationInfoUrl(), params)
                .tag(OffLineBuyCourseActivity.this))
                .execute(new OffLineCouponCallback(OffLineBuyCourseActivity.this) {
                    @Override
                    public void onError(HttpResult<String> response) {
                        super.onError(response);
                        // Even on a failed request the goods info is still bound, just without
                        // invitation data; invitInfo keeps whatever value it had.
                        if (!goodsLoaded && !isFinishing() && !isDestroyed()) {
                            bindGoodsInfo(OffLineBuyCourseActivity.this);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<String> response) {
                        if (isFinishing() || isDestroyed()) return;
                        if (response != null) {
                            String data = response.body;
                        }
                        try {
                            Gson gson = new Gson();
                            InvitationResponse ir = gson.fromJson(response.body, InvitationResponse.class);
                            // A 200 reply with data stores invitInfo before binding, because
                            // bindGoodsInfo reads its flag and amount. Flag 1 shows the code-entry
                            // row; the discount row stays hidden in both branches.
                            if (ir != null && ir.getCode() == 200 && ir.getData() != null) {
                                invitInfo = ir.getData();
                                if (invitInfo.getInvitCodeFlag() == 1) {
                                    rlInvitationCode.setVisibility(View.VISIBLE);
                                    rlInvitationCodeDiscount.setVisibility(View.GONE);
                                } else {
                                    rlInvitationCode.setVisibility(View.GONE);
                                    rlInvitationCodeDiscount.setVisibility(View.GONE);
                                }
                                bindGoodsInfo(OffLineBuyCourseActivity.this);
                            } else if (ir != null && ir.getCode() == 200) {
                                showToast(ir.getMsg());
                            }
                        } catch (RuntimeException e) {
                            showToast("优惠信息加载失败");
                        }
                        // Covers the branches above that did not bind. After a successful bind
                        // goodsLoaded is true, so this does not bind a second time.
                        if (!goodsLoaded && !isFinishing() && !isDestroyed()) {
                            bindGoodsInfo(OffLineBuyCourseActivity.this);
                        }
                    }
                });
    }

    /**
     * Fills every price-related view from the activity's fields and computes the first payPrice
     * and payPriceText. It also wires the switch, payment-row and invitation-row listeners, so
     * those respond only after a bind has run.
     */
    public static void bindGoodsInfo(OffLineBuyCourseActivity activity) {
        NewCourseDetailBean.DataBean courseDetail = activity.courseDetail;
        if (courseDetail == null || courseDetail.getGoods() == null) {
            activity.showToast("课程信息加载失败");
            return;
        }
        // Set before any parsing, so the loader's fallback does not call again even when the
        // amount check below returns early.
        activity.goodsLoaded = true;

        //岗位保障
        if (activity.courseDetail.getGoods().getJobProtect() == 1) {
            activity.llPost.setVisibility(View.VISIBLE);
            if (activity.choicePost != null && !activity.choicePost.equals("")) {
                activity.tvPost.setText(activity.choicePost);
            }
        } else {
            activity.llPost.setVisibility(View.GONE);
        }
        //收货地址
        if (!activity.needUserContact && !activity.courseDetail.getGoods().isShip()) {
            activity.rlAddress.setVisibility(View.GONE);
            activity.tvReAddress.setVisibility(View.GONE);
        } else {
            activity.rlAddress.setVisibility(View.VISIBLE);
            activity.receiverName = PrefsStore.getInstance().getString("reveiverName", "");
            activity.receiverPhone = SharedPrefs.getString("receiverPhone", "");
            activity.receiverAddress = SharedPrefs.getString("receiverAddress", "");
            activity.userAddressId = StringUtils2.getInt("userAddressId", 0);
            // The filled address block is shown only when name, phone and address are all
            // non-empty; otherwise the "add address" prompt and flag are shown.
            if (!TextUtils.isEmpty(activity.receiverName) && !TextUtils.isEmpty(activity.receiverPhone)
                    && !TextUtils.isEmpty(activity.receiverAddress)) {
                activity.rlOffAddressInfo.setVisibility(View.VISIBLE);
                activity.tvOffAddress.setVisibility(View.GONE);
                activity.tvAddressFlag.setVisibility(View.GONE);
                activity.tvReAddress.setVisibility(View.VISIBLE);
                activity.tvName.setText(activity.receiverName);
                activity.tvPhone.setText(activity.receiverPhone);
                activity.tvAddress.setText(activity.receiverAddress);
                TextBuilder.appendText(new StringBuilder("收货地址："), activity.receiverAddress, activity.tvReAddress);
            } else {
                activity.rlOffAddressInfo.setVisibility(View.GONE);
                activity.tvOffAddress.setVisibility(View.VISIBLE);
                activity.tvAddressFlag.setVisibility(View.VISIBLE);
                activity.tvReAddress.setVisibility(View.GONE);
            }
        }

        activity.tvTittle.setText(activity.courseDetail.getGoods().getGoodsName());
        // The mode picks both the label and the amount: 1 uses the deposit frontMoney, 2 uses the
        // balance finalMoney, and anything else uses the full currentPrice.
        if (activity.mode == 1) {
            activity.tvDepositImg.setVisibility(View.VISIBLE);
            activity.tvDepositImg.setText("定金");
            activity.payAmount = activity.frontMoney;
            activity.tvPriceName.setText("定金：");
        } else if (activity.mode == 2) {
            activity.tvDepositImg.setVisibility(View.VISIBLE);
            activity.tvDepositImg.setText("尾款");
            activity.payAmount = activity.finalMoney;
            activity.tvPriceName.setText("尾款：");
        } else {
            activity.tvDepositImg.setVisibility(View.INVISIBLE);
            activity.payAmount = activity.currentPrice;
            activity.tvPriceName.setText("合计：");
        }
        //校验金额
        try {
            // Each amount is parsed once only to check it. If any parse fails, the method stops
            // with a toast before the price views are set, so the screen keeps its layout
            // defaults.
            Double.parseDouble(activity.payAmount);
            if (activity.couponMoney != null) Double.parseDouble(activity.couponMoney);
            if (activity.honeyDeduction != null) Double.parseDouble(activity.honeyDeduction);
            if (activity.invitInfo != null && activity.invitInfo.getInvitMoney() != null) {
                Double.parseDouble(activity.invitInfo.getInvitMoney());
            }
        } catch (NumberFormatException | NullPointerException e) {
            activity.showToast("金额数据异常，请重试");
            return;
        }

        activity.tvPrice.setText("¥" + CommonUtils.formatNumberPlain(activity.payAmount));

        // 计算实际支付金额
        if (activity.couponMoney != null) {
            // Only the coupon is subtracted here. For example, payAmount "199" and couponMoney
            // "20" give 179.0; the invitation and honey amounts are applied later by
            // calculatePayPrice.
            activity.payPrice = Double.parseDouble(activity.payAmount) - Double.parseDouble(activity.couponMoney + "");
        } else {
            activity.payPrice = Double.parseDouble(activity.payAmount);
        }

        //学员专享标识
        if (activity.courseDetail != null && activity.courseDetail.getGoods().isVip()) {
            activity.mIvExclusiveForStudents.setVisibility(View.VISIBLE);
        } else {
            activity.mIvExclusiveForStudents.setVisibility(View.GONE);
        }
        //判断蜂蜜抵扣和优惠券是否有值
        if (activity.honeyDeduction != null) {
            activity.llHoney.setVisibility(View.VISIBLE);
            activity.tvHoneyNum.setText("可用" + activity.honeyNum + "蜂蜜抵扣" + CommonUtils.formatNumberPlain(activity.honeyDeduction));
            activity.tvHoneyMoney.setText("-¥" + CommonUtils.formatNumberPlain(activity.honeyDeduction));
        } else {
            activity.llHoney.setVisibility(View.GONE);
        }
        // The discount header and its divider are hidden only when there is no coupon, no honey
        // deduction and no invitation code with flag 1.
        if (!activity.hasCoupon && activity.honeyDeduction == null
                && (activity.invitInfo == null || activity.invitInfo.getInvitCodeFlag() != 1)) {
            activity.vBuyLine2.setVisibility(View.GONE);
            activity.tvConponTop.setVisibility(View.GONE);
        } else {
            activity.vBuyLine2.setVisibility(View.VISIBLE);
            activity.tvConponTop.setVisibility(View.VISIBLE);
        }

        //开关切换操作
        activity.switchButton.setOnCheckedChangeListener(new CheckedChangeListener(activity, 2));
        // A coupon larger than the amount would make the total negative; for example, payAmount 30
        // with coupon 50 gives -20, which is clamped to 0.0.
        if (activity.payPrice < 0) {
            activity.payPrice = 0.0;
        }
        // The pattern always yields two decimals with at least one integer digit, so 0.0 becomes
        // "0.00" and 179.0 becomes "179.00", which is the form the zero checks compare against.
        activity.payPriceText = new DecimalFormat("######0.00").format(activity.payPrice);
        // Setting this text triggers the watcher from onCreate, which shows or hides the
        // payment-method block.
        activity.tvPriceDisplay.setText(CommonUtils.formatNumberPlain(activity.payPriceText));
        //优惠券是否展示
        if (!activity.hasCoupon) {
            activity.rlConpon.setVisibility(View.GONE);
        } else {
            activity.rlConpon.setVisibility(View.VISIBLE);
            activity.tvConponPrice.setText("-¥" + CommonUtils.formatNumberPlain(activity.couponMoney));
        }
        //0元时按钮显示确认订单
        if (TextUtils.equals(activity.payPriceText, "0.00") || TextUtils.equals(activity.payPriceText, "0")) {
            activity.tvPrice1.setText("确认订单");
        } else {
            activity.tvPrice1.setText("确认支付");
        }

        // The two payment rows get their click listeners here, after the prices are known.
        activity.rlWxpay.setOnClickListener(new ActionClickListener(activity, 12));
        activity.rlAlipay.setOnClickListener(new ClickActionRouter(activity, 12));
        // 邀请码输入监听器
        activity.rlInvitationCode.setOnClickListener(new CoursePurchaseClickListener2(activity));
    }

    // 按优惠券、邀请码和蜂蜜抵扣重新计算实付金额
    public final void calculatePayPrice() {
        if (couponMoney != null && !TextUtils.isEmpty(payAmount)) {
            payPrice = Double.parseDouble(payAmount) - Double.parseDouble("" + couponMoney);
        } else if (!TextUtils.isEmpty(payAmount)) {
            payPrice = Double.parseDouble(payAmount);
        }
        // 使用邀请码时再减去邀请码金额
        if (invitInfo != null && invitInfo.getInvitCodeFlag() == 1 && invitMoney != 0) {
            if (couponMoney != null && !TextUtils.isEmpty(payAmount)) {
                payPrice = Double.parseDouble(payAmount) - Double.parseDouble("" + couponMoney) - Double.parseDouble(invitInfo.getInvitMoney());
            } else if (!TextUtils.isEmpty(payAmount)) {
                payPrice = Double.parseDouble(payAmount) - Double.parseDouble(invitInfo.getInvitMoney());
            }
        }
        if (honeyDeduction != null && switchButton.isChecked()) {
            payPrice = payPrice - Double.parseDouble(honeyDeduction);
        }
        if (payPrice < 0.0) {
            payPrice = 0.0;
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_address, R.id.tv_price1})
    public void onViewClicked(View view) {
        // The time is read before the throttle check and used later for the agreement cutoff test.
        long currentTime = System.currentTimeMillis();

        if (ClickGuards.isThrottledClick(view, clickGuard)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.rl_address) {
            //地址编辑
            if (TextUtils.isEmpty(receiverName) || TextUtils.isEmpty(receiverPhone) || TextUtils.isEmpty(receiverAddress)) {
                Intent intent = new Intent(this, AddressActivity.class);
                intent.putExtra("isFirst", 1);
                intent.putExtra("updateFlag", "ADD");
                intent.putExtra("type", 1);
                startActivity(intent);
            } else {
                // With a full address, the list screen is opened for result with request 100.
                // onActivityResult accepts only result 101 for it.
                Intent intent = new Intent(this, AddressListActivity.class);
                // 传递当前选中的地址ID
                intent.putExtra("userAddressId", userAddressId);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 100);
            }
            
        } else if (id == R.id.tv_price1) {

            // 截止时间前需先同意课程服务协议
            boolean shouldShowAgreement = currentTime <= 1790776800000L;
            // Before the cutoff, confirming requires the agreement box; after the cutoff the row
            // is hidden and no check is made.
            if (shouldShowAgreement && !cbCourseServiceAgreement.isChecked()) {
                Toast.makeText(getApplicationContext(), "请先阅读并同意《课程服务协议》", Toast.LENGTH_SHORT).show();
                return;
            }

            // Guards against a screen started without course data, since the order code below
            // reads courseDetail.getGoods() directly.
            if (courseDetail == null || courseDetail.getGoods() == null) {
                showToast("课程信息加载失败");
                return;
            }
            //需要收货信息但没有地址
            if ((needUserContact || courseDetail.getGoods().isShip()) &&
                    (TextUtils.isEmpty(receiverName) || TextUtils.isEmpty(receiverPhone) || TextUtils.isEmpty(receiverAddress))) {
                // Reached when shipping or contact info is required but the name, phone or address
                // is still empty.
                Toast.makeText(getApplicationContext(), "请先选择收货地址", Toast.LENGTH_SHORT).show();
                return;
            }
            // The first argument is the mode (0 full, 1 deposit, anything else 2 balance) and the
            // second is the payType: 9 for a zero amount, 0 for WeChat, 1 for Alipay. For example,
            // mode 1 with Alipay checked and "50.00" calls submitOrder(1, 1).
            if (payPriceText != null && TextUtils.equals(payPriceText, "0.00")) {
                if (mode == 0) {
                    submitOrder(0, 9);
                } else if (mode == 1) {
                    submitOrder(1, 9);
                } else {
                    submitOrder(2, 9);
                }

            } else {
                if (mode == 0) {
                    if (rbWxpay.isChecked()) {
                        submitOrder(0, 0);
                    } else if (rbZhifubao.isChecked()) {
                        submitOrder(0, 1);
                    } else {
                        Toast.makeText(getApplicationContext(), "请选择支付方式", Toast.LENGTH_SHORT).show();
                    }
                } else if (mode == 1) {
                    if (rbWxpay.isChecked()) {
                        submitOrder(1, 0);
                    } else if (rbZhifubao.isChecked()) {
                        submitOrder(1, 1);
                    } else {
                        Toast.makeText(getApplicationContext(), "请选择支付方式", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (rbWxpay.isChecked()) {
                        submitOrder(2, 0);
                    } else if (rbZhifubao.isChecked()) {
                        submitOrder(2, 1);
                    } else {
                        Toast.makeText(getApplicationContext(), "请选择支付方式", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            //埋点确认支付按钮点击事件
            {
                String str = TextBuilder.appendValue(new StringBuilder(), goodsId, "");
                JSONObject json = new JSONObject();
                try {
                    json.put("goodsID", str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Tracking runs after every confirm that passes the checks above, even when no payment
            // method was selected or submitOrder sent nothing. A display text that does not parse
            // as a number skips the event.
            try {
                EventTracker.trackCoursePurchase(
                        String.valueOf(goodsId),
                        courseDetail.getGoods().getGoodsName(),
                        Double.parseDouble(tvPriceDisplay.getText().toString()),
                        purchaseSource
                );
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {
        payManager.release();
        RequestHelper.cancel(requestTag);
        paymentHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        unregisterReceiver(orderReceiver);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddressEvent event) {
        if (event != null) {
            rlOffAddressInfo.setVisibility(View.VISIBLE);
            tvOffAddress.setVisibility(View.GONE);
            tvAddressFlag.setVisibility(View.GONE);
            tvReAddress.setVisibility(View.VISIBLE);

            receiverAddress = event.receiverAddress;
            receiverName = event.receiverName;
            receiverPhone = event.receiverPhone;
            userAddressId = event.userAddressId;

            tvName.setText(receiverName);
            tvPhone.setText(receiverPhone);
            tvAddress.setText(receiverAddress);

            TextBuilder.appendText(new StringBuilder("收货地址："), receiverAddress, tvReAddress);
        }
    }

    /**
     * The first argument is the order mode and the second the payType. The method builds the
     * request body and tracking headers, asks payManager to begin an attempt, and posts the order
     * with retries turned off. The reply decides between launching a payment SDK and finishing at
     * once.
     */
    public final void submitOrder(int tag, int status) {
        // 先处理统一参数
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // -1 is the "no spec" value set in onCreate, so the SKU id is sent only for a chosen spec.
        if (-1L != specId) {
            params.put("goodsSkuId", specId);
        }

        // OrderParams adds the mode-dependent fields, using the instalment count, the total final
        // money and the goods' batch-pay flag.
        OrderParams.putOrderParams(params, tag, false, installment, totalFinalMoney, courseDetail.getGoods().isUserIsBatchPay());


        // Job protection 1 is the same condition that shows the post row in bindGoodsInfo.
        if (courseDetail.getGoods().getJobProtect() == 1) {
            params.put("jobId", jobId);
        }


        params.put("payType", status);

        // Only 0 is left out. Any other value is sent, including the -1 default used in
        // onActivityResult.
        if (userAddressId != 0) {
            params.put("userAddressId", userAddressId);
        }
        // The honey switch state is sent as a boolean, whether or not the goods allow points
        // deduction.
        params.put("usePoints", switchButton.isChecked());

        // 本地缓存的商品sellerId
        String sellerId = PrefsStore.getInstance().getString("targetId_" + goodsId, "");
        if (!sellerId.equals("")) {
            params.put("sellerId", sellerId);
        }

        HttpHeaders headers = new HttpHeaders();
        // ubtOwnerId
        if (!TextUtils.isEmpty(ubtTracker.get("ubtOwnerId"))) {
            headers.put("ubtOwnerId", ubtTracker.get("ubtOwnerId"));
        }
        // ubtChannelId
        if (!TextUtils.isEmpty(ubtTracker.get("ubtChannelId"))) {
            headers.put("ubtChannelId", ubtTracker.get("ubtChannelId"));
        }
        // ubtFlowrateId
        if (!TextUtils.isEmpty(ubtTracker.get("ubtFlowrateId"))) {
            headers.put("ubtFlowrateId", ubtTracker.get("ubtFlowrateId"));
        }
        // ubtActionId
        if (!TextUtils.isEmpty(ubtTracker.get("ubtActionId"))) {
            headers.put("ubtActionId", ubtTracker.get("ubtActionId"));
        }
        //sellerId header
        if (!TextUtils.isEmpty(ubtTracker.get("sellerId"))) {
            headers.put("sellerId", ubtTracker.get("sellerId"));
        }
        //sellerId  params
        if (!TextUtils.isEmpty(ubtTracker.get("sellerId"))) {
            params.put("sellerId", ubtTracker.get("sellerId"));
        }


        // The code and amount are sent together, and only when invitation codes are enabled (flag
        // 1) and a code has been entered.
        if (invitInfo != null && invitInfo.getInvitCodeFlag() == 1 && invitCode != null) {
            params.put("invitCode", invitCode);
            params.put("invitMoney", invitMoney);
        }

        // If payManager does not allow a new attempt, the method returns and nothing is sent; the
        // params built above are discarded.
        if (!payManager.tryBegin()) {
            return;
        }

        DialogCallback callback = new DialogCallback(this) {
            /**
             * 请求失败调用
             */
            @Override
            public final void onError(HttpResult<String> response) {
                // A failed request clears the pending flag and refreshes the controller, so the
                // button can be used again after the scheduled refresh.
                dismissDialog();


                payManager.paymentPending = false;
                payManager.refreshState();
                payManager.scheduleRefresh();
            }

            // After the request ends the order is no longer pending (as on the online buy page),
            // so the pay result or failure stored by matchResult can be delivered.
            @Override
            public final void onFinish() {
                // Runs after both success and error, so the pending flag is cleared whatever the
                // outcome.
                super.onFinish();
                payManager.paymentPending = false;
                payManager.refreshState();
            }

            /**
             * 请求成功
             */
            @Override
            public final void onSuccess(HttpResult<String> response) {
                dismissDialog();
                // The dialog is dismissed before the lifecycle check, so it does not stay on
                // screen if the activity is closing.
                OffLineBuyCourseActivity.this.dismissProgressDialog();
                //判断Activity是否已销毁
                if (isFinishing() || isDestroyed()) return;
                //捕获可能会发生的空指针异常
                try {
                    String data = response.body;
                    Gson gson = new Gson();
                    // The reply is parsed first only for code and msg; only a 200 reply is parsed
                    // again as a PayBean for the order data.
                    CodeMsgResponse baseBeanOrder = gson.fromJson(response.body, CodeMsgResponse.class);
                    if (baseBeanOrder == null) {
                        throw new IllegalArgumentException("Empty order response");
                    }
                    if (baseBeanOrder.getCode() != 200) {
                        showToast(baseBeanOrder.getMsg());
                        // 6000120 reloads invitation info, which rebinds the goods views when data
                        // comes back. 6000121 re-queries the invitation-code flag for this goods
                        // id.
                        if (baseBeanOrder.getCode() == 6000120) {
                            loadInvitationInfo();
                        } else if (baseBeanOrder.getCode() == 6000121) {
                            HttpParams params = new HttpParams();
                            params.put("goodsId", goodsId);
                            ((GetRequest) RequestHelper.get("https://api.example/api/chili/goodsDetail/checkInvitCodeFlag", params)
                                    .tag(OffLineBuyCourseActivity.this))
                                    .execute(new OffLineInvitationCallback(OffLineBuyCourseActivity.this, OffLineBuyCourseActivity.this));
                        }
                        return;
                    } else {
                        PayBean jsonOrder = gson.fromJson(response.body, PayBean.class);
                        if (jsonOrder.getData() == null) {
                            throw new IllegalArgumentException("Missing order data");
                        }
                        // Data status 0 means payment is still needed, and payType picks the SDK.
                        // payType 9 with status 0 is the zero-amount order, which finishes with no
                        // SDK: the deposit mode closes the screen after posting
                        // Command("offline"), and other modes go through finishPurchase.
                        if (jsonOrder.getData().getStatus() == 0) {

                            if (status == 0 || status == 1) {
                                // The provider is recorded in payManager before launching, so
                                // later results can be matched to it.
                                payManager.onSelected(status);
                            }
                            orderId = jsonOrder.getData().getOrderId();
                            if (status == 0) {
                                payParams = jsonOrder.getData().getPayParams();
                                startWechatPay(OffLineBuyCourseActivity.this);
                            } else if (status == 1) {
                                payParams = jsonOrder.getData().getPayParams();
                                startAlipayPay(OffLineBuyCourseActivity.this);
                            } else if (status == 9) {
                                if (tag == 1) {
                                    Toast.makeText(OffLineBuyCourseActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                    EventBus.getDefault().post(new Command("offline"));
                                    finish();
                                } else {
                                    finishPurchase(OffLineBuyCourseActivity.this, 1);
                                }
                                LogUtil2.logCoursePurchase("0", courseId);
                                EventTracker.trackGoodsPrice(goodsId + "", 0.0);
                            }
                        } else {
                            // Data status 1 means the order is already paid; it follows the same
                            // finish path as the zero-amount case. Any other status shows a
                            // payment-failure toast.
                            if (jsonOrder.getData().getStatus() == 1) {
                                if (tag == 1) {
                                    Toast.makeText(OffLineBuyCourseActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                    EventBus.getDefault().post(new Command("offline"));
                                    finish();
                                } else {
                                    finishPurchase(OffLineBuyCourseActivity.this, 1);
                                }

                                LogUtil2.logCoursePurchase("0", courseId);
                                EventTracker.trackGoodsPrice(goodsId + "", 0.0);
                            } else {
                                showToast("支付失败");
                            }
                        }

                    }
                } catch (RuntimeException e) {
                    // Any runtime error while parsing or handling the reply ends here with a
                    // toast.
                    showToast("下单响应异常，请重试");
                }

            }

        };
        //网络请求体
        try {
            // The params map, including its boolean and long values, is sent as the JSON body.
            String str = new Gson().toJson(params);
            // A copy of the shared OkHttp client with retryOnConnectionFailure off, together with
            // retryCount(0) on the OkGo request, keeps the order-create call from being sent again
            // on a connection failure.
            final okhttp3.OkHttpClient noRetryClient = HttpManager.InstanceHolder.instance.getOkHttpClient().newBuilder()
                    .retryOnConnectionFailure(false)
                    .build();
            ((PostRequest) new LoggedPostRequest("https://api.example/api/granary/order/create", str)
                    .tag(requestTag)
                    .retryCount(0)
                    .client(noRetryClient)  // 每个请求单独设置不重试client
                    .headers(headers))
                    .execute(callback);
        } catch (RuntimeException e) {
            // When building or sending the request throws, onError(null) is called to run the same
            // controller cleanup as a failed request, so payManager is not left pending.
            callback.onError(null);
            showToast("下单请求失败，请重试");
        }
    }

    // 处理支付成功/待查询状态
    /** Applies a chosen job post: kept for the order and shown in the post row. */
    public final void choicePost(String post) {
        choicePost = post;
        tvPost.setText(post);
    }

    /**
     * Status 1 ends the purchase: the progress dialog is dismissed, the redirectType screen is
     * shown, and the goods price is tracked using currentPrice. Any other status posts an
     * order-status query after 1000 ms; new Handler() binds it to the looper of the calling
     * thread.
     */
    public static void finishPurchase(OffLineBuyCourseActivity activity, int paymentStatus) {
        String str = TextBuilder.appendValue(new StringBuilder(), activity.goodsId, "");
        JSONObject json = new JSONObject();
        try {
            json.put("goodsID", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (paymentStatus == 1) {
            activity.dismissProgressDialog();
            if (activity.redirectType == 3) {
                activity.showJoinGroupDialog();
            } else if (activity.redirectType == 5) {
                activity.showWechatCustomerService();
            } else {
                // 显示购买成功弹框
                activity.showPurchaseSuccessDialog();
            }
            // If currentPrice is null or not numeric, only the tracking event is skipped; the
            // success screen is already shown.
            try {
                EventTracker.trackGoodsPrice(
                        activity.goodsId + "",
                        Double.parseDouble(activity.currentPrice)
                );
            } catch (NumberFormatException | NullPointerException ignored) {
            }
        } else {
            // 延迟查询订单状态
            new Handler().postDelayed(new OrderQueryRunnable(activity), 1000L);
        }
    }

    // 支付后展示优惠券弹框
    public final void showJoinGroupDialog() {
        HttpParams params = new HttpParams();
        params.put("courseId", courseId);
        params.put("goodsId", goodsId);
        ((GetRequest) RequestHelper.get(ApiUrls.getCouponActionUrl(), params)
                .tag(OffLineBuyCourseActivity.this))
                .execute(new OffLineCouponCallback(OffLineBuyCourseActivity.this) {
                    @Override
                    public void onSuccess(HttpResult<String> response) {
                        //判断Activity是否已销毁
                        if (OffLineBuyCourseActivity.this.isFinishing() || OffLineBuyCourseActivity.this.isDestroyed()) {
                            return;
                        }
                        if (response == null) {
                            //如果请求出错，提示加载失败
                            showToast("信息加载失败，请稍后重试");
                        } else {
                            CouponActionResponse cr = CommonUtils.parseJsonToObject(CouponActionResponse.class, response.body);
                            if (cr == null) {
                                //如果请求出错，提示加载失败
                                showToast("信息加载失败，请稍后重试");
                            } else {
                                if (cr.getCode() == 200) {
                                    //获取到优惠券数据后
                                    if (cr.getData() != null) {
                                        CouponActionResponse.CouponAction data = cr.getData();
                                        //获取优惠券的数据
                                        long actionId = data.getActionId();
                                        long couponId = data.getCouponId();
                                        //格式化优惠券时间
                                        String time = StringUtils2.joinWithSeparator(
                                                DateFormatter.getInstance().format(data.getStartTime()),
                                                "-",
                                                DateFormatter.getInstance().format(data.getEndTime())
                                        );
                                        //弹框
                                        PayToCouponDialog ptcd = new PayToCouponDialog(OffLineBuyCourseActivity.this);
                                        ptcd.setInfo(data.getValue(), data.getName(), time);
                                        // this is the anonymous OffLineCouponCallback, so the
                                        // listener reaches the screen through its activity field,
                                        // along with the dialog, the coupon data and both ids.
                                        CouponClickListener ccl = new CouponClickListener(this, ptcd, data, actionId, couponId, 1);
                                        ptcd.okView.setOnClickListener(ccl);
                                        //学员专享标识
                                        if (courseDetail != null && courseDetail.getGoods() != null) {
                                            boolean enable = courseDetail.getGoods().isVip();
                                            ptcd.studentImageView.setVisibility(enable ? View.VISIBLE : View.GONE);
                                        }
                                        //捕获添加弹框异常
                                        try {
                                            // show() can throw when the window token is no longer
                                            // valid, for example when the screen closed while the
                                            // request was running; such errors are ignored.
                                            ptcd.show();
                                        } catch (WindowManager.BadTokenException | IllegalArgumentException ignored) {
                                        }
                                    }
                                } else {
                                    showToast(cr.getMsg());
                                }
                            }
                        }
                    }
                });
    }


    // 显示购买成功对话框
    public final void showPurchaseSuccessDialog() {
        // The success dialog's button uses action code 9 of MultiViewClickListener, and the gift
        // image follows the goods' isVip flag.
        PaySuccessDialog psd = new PaySuccessDialog(this);
        psd.contentView.setText("您已成功购买课程，可在【我的课程】页面进行查看");
        MultiViewClickListener listener = new MultiViewClickListener(9, this, psd);
        psd.okView.setText("立即查看");
        psd.okView.setOnClickListener(listener);
        if (courseDetail != null && courseDetail.getGoods() != null) {
            boolean vip = courseDetail.getGoods().isVip();
            psd.giftImageView.setVisibility(vip ? View.VISIBLE : View.GONE);
        }
        // 检查Activity状态再显示Dialog
        if (!OffLineBuyCourseActivity.this.isFinishing() && !OffLineBuyCourseActivity.this.isDestroyed()) {
            try {
                psd.show();
            } catch (WindowManager.BadTokenException | IllegalArgumentException ignored) {
            }
        }
    }

    public final void showWechatCustomerService() {
        // The Command is posted sticky before the request, so subscribers that register later
        // still receive it. On a 200 reply with data, JoinWeChatActivity is opened, the tracked
        // activities and this one are finished, and a RefreshEvent is posted.
        EventBus.getDefault().postSticky(new Command("offline"));
        HttpParams params = new HttpParams();
        params.put("courseId", courseId);
        ((GetRequest) RequestHelper.get(ApiUrls.getCustomerServiceUrl(), params)
                .tag(OffLineBuyCourseActivity.this))
                .execute(new DialogCallback(OffLineBuyCourseActivity.this) {
                    @Override
                    public void onSuccess(HttpResult<String> response) {
                        //判断Activity是否已销毁
                        if (isFinishing() || isDestroyed()) return;
                        if (response == null) {
                            //如果请求出错，提示加载失败
                            showToast("信息加载失败，请稍后重试");
                        } else {
                            JoinWxBean cr = CommonUtils.parseJsonToObject(JoinWxBean.class, response.body);
                            if (cr == null) {
                                //如果请求出错，提示加载失败
                                showToast("信息加载失败，请稍后重试");
                            } else {
                                if (cr.getCode() == 200) {
                                    if (cr.getData() != null) {
                                        NewWechatBean data = cr.getData();
                                        Intent intent = new Intent(OffLineBuyCourseActivity.this, JoinWeChatActivity.class);
                                        intent.putExtra("online", 1);
                                        intent.putExtra("wechatCustomerService", data);
                                        startActivity(intent);
                                        ActivityStack.getInstance().finishTrackedActivities();
                                        finish();
                                        EventBus.getDefault().post(new RefreshEvent());
                                    } else {
                                        showToast("没有微信号");
                                    }
                                }
                            }
                        }
                    }
                });

    }

    // 统一处理支付调起失败
    public final void onPayFailed(int provider, String testMsg) {
        ErrorReporter.reportPaymentError(
                "OfflineCoursePayment",
                provider == 0 ? "wechat" : "alipay",
                ErrorReporter.mapOf("course_id", courseId, "good_id", goodsId),
                null,
                testMsg,
                null
        );
        payManager.skipDelay = false;
        payManager.acknowledged = false;
        payManager.allowRetry = false;
        payManager.refreshState();
        payManager.matchResult(provider, payManager.requestToken, null, () -> showToast(testMsg));
    }

    /**
     * Checks the pay string, then calls the blocking Alipay payV2 on a new thread and hands its
     * result map to paymentHandler as what 1. The attempt token is captured before the thread
     * starts, so the result is tagged with the attempt that launched it even if the token changes
     * later.
     */
    public static void startAlipayPay(OffLineBuyCourseActivity activity) {
        //防止对象为空
        if (activity.payParams == null || TextUtils.isEmpty(activity.payParams.getPayStr())) {
            activity.onPayFailed(1, "支付参数异常，请重试");
            return;
        }
        final String orderInfo = activity.payParams.getPayStr(); // 订单信息
        final String attemptId = activity.payManager.requestToken;
        // 异步调起支付宝
        Thread payThread = new Thread(() -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            Bundle bundle = new Bundle();
            bundle.putString("coursePaymentAttemptId", attemptId);
            msg.setData(bundle);
            activity.paymentHandler.sendMessage(msg);
        });
        try {
            // skipWait is called on the controller before the thread starts. If starting the
            // thread throws a RuntimeException, the attempt is reported as failed through
            // onPayFailed.
            activity.payManager.skipWait();
            payThread.start();
        } catch (RuntimeException e) {
            activity.onPayFailed(1, "未能调起支付宝支付，请重试");

        }
    }


    /**
     * Builds a WeChat PayReq from payParams. Its extData carries the attempt token, and the prepay
     * id is stored as expectedKey, matching the two extras that OrderSuccessReceiver passes to
     * matchResult. Missing parameters, a false return from sendReq and any runtime error all end
     * in onPayFailed with provider 0.
     */
    public static void startWechatPay(OffLineBuyCourseActivity activity) {
        try {
            // 校验参数非空
            if (activity.payParams == null) {
                throw new IllegalArgumentException("Missing payment parameters");
            }
            // 初始化微信API
            IWXAPI wxAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
            wxAPI.registerApp("YOUR_WECHAT_APP_ID");

            // 构建微信支付请求
            PayReq request = new PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = activity.payParams.getPartnerId();
            request.prepayId = activity.payParams.getPrepayid();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = activity.payParams.getNoncestr();
            request.timeStamp = activity.payParams.getTimestamp2() + "";
            request.sign = activity.payParams.getSign();
            request.extData = activity.payManager.requestToken;
            // expectedKey is set before the validation below, so it holds the prepay id even when
            // the request is rejected as incomplete.
            activity.payManager.expectedKey = request.prepayId;

            // 校验关键参数非空
            if (TextUtils.isEmpty(request.partnerId) ||
                    TextUtils.isEmpty(request.prepayId) ||
                    TextUtils.isEmpty(request.nonceStr) ||
                    TextUtils.isEmpty(request.sign)) {
                // Partner id, prepay id, nonce and sign must all be non-empty; the timestamp is
                // not checked because it is always a concatenated string.
                activity.onPayFailed(0, "支付参数异常，请重试");

                return;
            }
            // 发送支付请求
            activity.payManager.skipWait();
            // sendReq returns false when the request could not be handed to WeChat; the attempt is
            // then reported as failed.
            if (!wxAPI.sendReq(request)) {
                activity.onPayFailed(0, "未能调起微信支付，请重试");
            }
        } catch (RuntimeException e) {
            activity.onPayFailed(0, "未能调起微信支付，请重试");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101 && data != null) {
            receiverAddress = data.getStringExtra("receiverAddress");
            receiverName = data.getStringExtra("reveiverName");
            receiverPhone = data.getStringExtra("receiverPhone");
            userAddressId = data.getIntExtra("userAddressId", -1);
            // An incomplete returned address switches back to the "add address" prompt, and the
            // three fields keep the empty values just read.
            if (TextUtils.isEmpty(receiverName) || TextUtils.isEmpty(receiverPhone) || TextUtils.isEmpty(receiverAddress)) {
                rlOffAddressInfo.setVisibility(View.GONE);
                tvOffAddress.setVisibility(View.VISIBLE);
                tvAddressFlag.setVisibility(View.VISIBLE);
                tvReAddress.setVisibility(View.GONE);

            } else {
                rlOffAddressInfo.setVisibility(View.VISIBLE);
                tvOffAddress.setVisibility(View.GONE);
                tvAddressFlag.setVisibility(View.GONE);
                tvReAddress.setVisibility(View.VISIBLE);

                tvName.setText(receiverName);
                tvPhone.setText(receiverPhone);
                tvAddress.setText(receiverAddress);

                TextBuilder.appendText(new StringBuilder("收货地址："), receiverAddress, tvReAddress);
            }
        }
    }

    @Override
    public final void onPause() {
        if (payManager.skipDelay) {
            payManager.acknowledged = true;
        }
        payManager.enabled = false;
        payManager.host.setLoading(false);
        payManager.host.cancelCallback(payManager.refreshTask);

        super.onPause();
    }

    @Override
    public final void onResume() {
        // Re-enables the controller. If the payment was acknowledged during the pause, a retry is
        // allowed; then the state is refreshed and the next refresh is scheduled.
        super.onResume();
        payManager.enabled = true;
        if (payManager.acknowledged) {
            payManager.allowRetry = true;
        }
        payManager.refreshState();
        payManager.scheduleRefresh();

        // 截止时间前显示课程服务协议
        long currentTime = System.currentTimeMillis();
        // Rechecked on every resume because the cutoff can pass while the screen is in the
        // background; once past it, the row is hidden and the box is unchecked.
        boolean shouldShowAgreement = currentTime <= 1790776800000L;
        
        if (shouldShowAgreement) {
            rlCourseServiceAgreement.setVisibility(View.VISIBLE);
        } else {
            rlCourseServiceAgreement.setVisibility(View.GONE);
            // 隐藏时重置复选框状态
            cbCourseServiceAgreement.setChecked(false);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        try {
            EventTracker.buildPageInfo("购买课程", this.getClass().getName(), currentCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Receives an Alipay result for this screen (ActionRunnable task 11). */
    public static final class PaymentResultHandler {
        public final OffLineBuyCourseActivity this$0;

        public PaymentResultHandler(OffLineBuyCourseActivity activity) {
            this.this$0 = activity;
        }
    }
}

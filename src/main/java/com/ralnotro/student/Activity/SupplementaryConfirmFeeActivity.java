/*
 * Collects a supplementary fee payment (fee type, an optional course, an optional delivery
 * address, an amount and remarks) and posts it as JSON to a confirm endpoint, with the amount sent
 * in cents. The fee type fragment's callback sets typeId, decides whether a course and an address
 * are required, and clears the inputs that depend on the type. The course sheet, the address
 * screen result and EventBus address events fill the shared fields, and each change calls
 * updateConfirmButton to recolour the pay button. The click handler checks the form again before
 * sending. A payment result arrives either as a message to resultHandler or as an order-success
 * broadcast, and both end in finishAfterDelay. onCreate registers the receiver and EventBus, and
 * onDestroy must undo both.
 */
package com.ralnotro.student.Activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity2;
import app.listeners.SupplementaryPayCallback;
import app.callbacks2.UiActionRunnable;
import app.logging.LogHelper;
import app.model2.AddressEvent;
import app.ui2.AmountValidator;
import app.ui2.TextInputFilter;
import apimodel.CategoryListResponse;
import apimodel.CategoryListResponse2;
import apimodel.ExpressListResponse;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui2.CommonUtils;
import a5.AppFlags;
import text.StringUtils2;
import text.EditTextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Fragment.SupplementaryFeeCourseListBottomSheetFragment;
import com.ralnotro.student.Fragment.SupplementaryFeeTypeFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.PayBean;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplementaryConfirmFeeActivity extends BaseActivity2 implements SupplementaryFeeCourseListBottomSheetFragment.OnCourseSelectedListener, SupplementaryFeeTypeFragment.OnFeeTypeSelectedListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_titile)
    TextView tvTitile;

    /**
     * Shown only when the chosen fee type requires a course (see onFeeTypeChosen).
     */
    @BindView(R.id.group_class_name)
    Group groupClassName;

    @BindView(R.id.tv_class_name)
    TextView tvClassName;

    @BindView(R.id.tv_type_content)
    TextView tvTypeContent;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.et_price_content)
    EditText etPriceContent;

    @BindView(R.id.tv_price_display)
    TextView tvPriceDisplay;

    /**
     * Made visible by the price TextWatcher whenever the amount field holds non-blank text, and
     * set INVISIBLE (keeping its space) when it is blank.
     */
    @BindView(R.id.group_price)
    Group groupPrice;

    @BindView(R.id.et_remarks_content)
    EditText etRemarksContent;

    @BindView(R.id.rb_wxpay)
    RadioButton rbWxpay;

    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;

    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;

    @BindView(R.id.tv_pay_confirm)
    TextView tvPayConfirm;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Shown only when the chosen fee type requires a delivery address.
     */
    @BindView(R.id.group_address)
    Group groupAddress;

    // 底部弹窗视图
    @BindView(R.id.bottom_sheet)
    LinearLayout mBottomSheet;

    // 状态变量
    public String courseName = ""; // 课程名称
    /**
     * Full address used for the on-screen summary and for the confirm-time address check, while
     * receiverAddressLine is what the payload sends under the receiverAddress key.
     */
    public String receiverDetailAddress = ""; // 收货地址
    public String receiverAddressLine = "";
    public String receiverCity = "";
    public String receiverCounty = "";
    public String receiverName = ""; // 收件人
    public String receiverPhone = ""; // 联系电话
    public String receiverProvince = "";
    /**
     * Passed to the address list so it can mark the current choice; the activity-result path falls
     * back to -1 when the extra is missing, not to this 0.
     */
    public int userAddressId = 0; // 用户地址
    /**
     * -1 means no type chosen yet, and the confirm click rejects any value of 0 or below; type 4
     * is the only type for which an amount of "0" still colours the button as ready.
     */
    public int typeId = -1; // 补费类型
    public String unusedText; // 未使用变量
    /**
     * Set together with courseName when a course is picked, and cleared whenever the fee type
     * changes, so a stale order number never outlives its type.
     */
    public String orderNo = ""; // 订单编号  从课程列表获取

    /**
     * Stays 1 until the radio group reports a change; it is sent unchanged as payType.
     */
    public int payType = 1; // 支付类型: 1-微信支付, 2-支付宝

    /**
     * Both flags are rewritten on every fee type choice; updateConfirmButton and the confirm click
     * treat the course and address as required only while the matching flag is true.
     */
    public boolean needsClassName = false; // 是否需要选择课程列表
    public boolean needsAddress = false; // 是否需要选择收货地址

    public int receiverCityId = 0;
    public int receiverCountyId = 0;
    public int receiverProvinceId = 0;

    public PayBean.OrderData.PayParams payBean;

    /**
     * 用于处理支付宝支付及授权结果的Handler
     */
    @SuppressLint("HandlerLeak")
    public final Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages can arrive after the screen is leaving, so they are dropped instead of
            // showing toasts on a dead activity.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            
            switch (msg.what) {
                case 1:
                    // 处理支付宝支付结果
                    Object result = msg.obj;
                    String resultStatus = null;
                    // resultStatus stays null unless msg.obj is a Map whose resultStatus entry is
                    // a String, so any other payload is reported as a failure.
                    if (result instanceof Map) {
                        Object status = ((Map<?, ?>) result).get("resultStatus");
                        if (status instanceof String) {
                            resultStatus = (String) status;
                        }
                    }

                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the delayed finish is scheduled first and the toast shown
                        // after it; the finish runs about one second later through the same
                        // handler.
                        finishAfterDelay(SupplementaryConfirmFeeActivity.this);
                        Toast.makeText(SupplementaryConfirmFeeActivity.this,"支付成功",Toast.LENGTH_SHORT).show();
                    } else {
                        // 支付失败
                        Toast.makeText(SupplementaryConfirmFeeActivity.this,"支付失败",Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
                    // 处理支付宝授权结果
                    @SuppressWarnings("unchecked")
                    Map<String, String> authResult = (Map<String, String>) msg.obj;
                    String resultStatuss = null;
                    String resultCodes = null;
                    String authCode = null;
                    if (authResult != null) {
                        String aliOpenId = null;
                        String alipayOpenId = null;
                        // Walks every key of the result map, keeping resultStatus and the result
                        // string; memo is read but not used.
                        for (String key : authResult.keySet()) {
                            if (TextUtils.equals(key, "resultStatus")) {
                                resultStatuss = authResult.get(key);
                            } else if (TextUtils.equals(key, "result")) {
                                aliOpenId = authResult.get(key);
                            } else if (TextUtils.equals(key, "memo")) {
                                String memo = authResult.get(key);
                            }
                        }

                        // The result string holds "&"-separated key=value pairs. Each substring
                        // offset is the key length plus one separator character, e.g.
                        // "alipay_open_id" has 14 characters, so substring(15) starts at the
                        // value; "auth_code" (9) uses 10 and "result_code" (11) uses 12.
                        String[] kvPairs = aliOpenId.split("&");
                        for (String kvPair : kvPairs) {
                            if (kvPair.startsWith("alipay_open_id")) {
                                alipayOpenId = AppFlags.parseValue(kvPair.substring(15, kvPair.length()));
                            } else if (kvPair.startsWith("auth_code")) {
                                authCode = AppFlags.parseValue(kvPair.substring(10, kvPair.length()));
                            } else if (kvPair.startsWith("result_code")) {
                                resultCodes = AppFlags.parseValue(kvPair.substring(12, kvPair.length()));
                            }
                        }
                    }

                    // 判断resultStatus 为9000且result_code为【200】则代表授权成功
                    if (TextUtils.equals(resultStatuss, "9000") && TextUtils.equals(resultCodes, "200")) {
                        Toast.makeText(SupplementaryConfirmFeeActivity.this, "授权成功\n" + String.format("authCode:%s", authCode), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(SupplementaryConfirmFeeActivity.this, "授权失败" + String.format("authCode:%s", authCode), Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 显示进度框，并通过Handler延迟执行页面操作
     */
    public static void finishAfterDelay(SupplementaryConfirmFeeActivity activity) {
        // 检查Activity是否已销毁
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        
        activity.showProgressDialog();
        
        UiActionRunnable finishRunnable = new UiActionRunnable(activity, 8);
        
        activity.resultHandler.postDelayed(finishRunnable, 1000L);
    }

    public static final int ZERO = 0;

    /**
     * Rejects the whole inserted chunk whenever it contains a match: returning "" drops the
     * insertion and returning null accepts the source unchanged. The pattern covers surrogate
     * pairs for two blocks of supplementary code points plus the range U+2600 to U+27FF.
     */
    public final InputFilter emojiFilter = new InputFilter() {
        // 匹配表情符号
        private final Pattern emojiPattern = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE
        );

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // find() looks for any match, so pasting "ok" followed by one matched symbol discards
            // the whole paste, not just the symbol.
            if (emojiPattern.matcher(source).find()) {
                Toast.makeText(SupplementaryConfirmFeeActivity.this, "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplementary_confirm_fee);
        ButterKnife.bind(this);
        // Registration must precede any AddressEvent post to be received; onDestroy unregisters
        // it, and leaving out either side breaks the pairing.
        EventBus.getDefault().register(this);

        orderReceiver = new OrderSuccessReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ralnotro.student.ordersuccessful");
        // The receiver is kept in orderReceiver so onDestroy can unregister this exact instance.
        registerReceiver(orderReceiver, filter, android.content.Context.RECEIVER_NOT_EXPORTED);

        ivBack.setVisibility(View.VISIBLE);

        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("补费确认");

        // 界面初始化
        // 备注输入框表情过滤器
        etRemarksContent.setFilters(new InputFilter[]{
                emojiFilter,
                new InputFilter.LengthFilter(30) // 限制备注长度
        });

        etPriceContent.setFilters(new InputFilter[]{
                new TextInputFilter()
        });

        // 金额变化时更新显示
        etPriceContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    // 显示 group_price 并更新显示
                    groupPrice.setVisibility(View.VISIBLE);
                    // The untrimmed text is shown; the blank check above uses the trimmed copy, so
                    // whitespace alone counts as empty.
                    tvPriceDisplay.setText("¥" + s.toString());
                } else {
                    // 内容为空，隐藏 group_price
                    groupPrice.setVisibility(View.INVISIBLE);
                    tvPriceDisplay.setText("");
                }
                // 每次价格变化后都检查按钮状态
                updateConfirmButton();
            }
        });

        rgPayType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_wxpay) {
                payType = 1; // 微信支付
            } else if (checkedId == R.id.rb_alipay) {
                payType = 2; // 支付宝支付
            }
        });
    }

    /**
     * Only recolours the pay button and does not block clicks; the confirm branch of onClick
     * checks the form again on its own. The button is ready when the price is non-empty, the
     * course and address texts are non-blank wherever their flags require them, a type name is
     * shown, and the price is not "0" (unless typeId is 4). Example: price "0" with typeId 2 gives
     * isAmountNonZero false and the disabled background.
     */
    public final void updateConfirmButton() {
        String price = EditTextUtils.getText(etPriceContent);
        boolean isPriceValid = !TextUtils.isEmpty(price);

        boolean isClassNameValid = true; // Default to true if not needed
        if (needsClassName) {
            isClassNameValid = !TextUtils.isEmpty(tvClassName.getText().toString().trim());
        }

        boolean isAddressValid = true; // Default to true if not needed
        if (needsAddress) {
            isAddressValid = !TextUtils.isEmpty(tvAddress.getText().toString().trim());
        }

        boolean isTypeSelected = !TextUtils.isEmpty(tvTypeContent.getText().toString().trim());
        // Compares the raw text with "0" only, so "0.00" passes this check; the amount conversion
        // in onClick decides whether such a value can be sent.
        boolean isAmountNonZero = typeId == 4 || !"0".equals(price);

        boolean allConditionsMet = isPriceValid && isClassNameValid && isAddressValid && isTypeSelected && isAmountNonZero;

        if (allConditionsMet) {
            tvPayConfirm.setBackgroundResource(R.drawable.bg_button_dark_orange_gradient_corner);
        } else {
            tvPayConfirm.setBackgroundResource(R.drawable.item_no_buybtn_bg);
        }
    }

    @Override
    public final void onFeeTypeChosen(CategoryListResponse2.Category feeType) {
        if (feeType == null) {
            return;
        }
        typeId = feeType.getType();
        // 判断是否需要选择课程列表
        if (feeType.isChooseCourse()) {
            needsClassName = true;
            groupClassName.setVisibility(View.VISIBLE);

        } else {
            needsClassName = false;
            groupClassName.setVisibility(View.GONE);
        }

        courseName = "";
        orderNo = "";
        // Forced to the disabled background directly, and then clearing the price below triggers
        // updateConfirmButton again anyway.
        tvPayConfirm.setBackgroundResource(R.drawable.item_no_buybtn_bg);
        tvTypeContent.setText(feeType.getTypeName());
        tvClassName.setText("");
        etPriceContent.setText("");
        etRemarksContent.setText("");
        groupPrice.setVisibility(View.INVISIBLE);

        // 判断是否需要选择收货地址
        if (feeType.isChooseAddress()) {
            needsAddress = true;
            groupAddress.setVisibility(View.VISIBLE);
            // All three parts must be present to show the summary, "name    phone" on one line and
            // the address on the next; otherwise the text is cleared so updateConfirmButton treats
            // the address as missing.
            if (!TextUtils.isEmpty(receiverName) && !TextUtils.isEmpty(receiverPhone) && !TextUtils.isEmpty(receiverDetailAddress)) {
                StringUtils2.appendAndShow(new StringBuilder()
                        .append(receiverName).append("    ")
                        .append(receiverPhone).append("\n")
                        , receiverDetailAddress, tvAddress);
            } else {
                tvAddress.setText("");
            }
        } else {
            needsAddress = false;
            groupAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101) {
            if (data != null) {
                receiverDetailAddress = data.getStringExtra("receiverAddress"); // 收货地址
                receiverName = data.getStringExtra("reveiverName"); // 收件人
                receiverPhone = data.getStringExtra("receiverPhone"); // 联系电话
                userAddressId = data.getIntExtra("userAddressId", -1); // 用户地址ID
                receiverAddressLine = data.getStringExtra("address");
                receiverCity = data.getStringExtra("receiverCity");
                receiverCityId = data.getIntExtra("receiverCityId", 0);
                receiverCounty = data.getStringExtra("receiverCounty");
                receiverCountyId = data.getIntExtra("receiverCountyId", 0);
                receiverProvince = data.getStringExtra("receiverProvince");
                receiverProvinceId = data.getIntExtra("receiverProvinceId", 0);

                // Same display rule as in onFeeTypeChosen; the button is then re-evaluated because
                // the address may have become valid or invalid.
                if (!TextUtils.isEmpty(receiverName) && !TextUtils.isEmpty(receiverPhone) && !TextUtils.isEmpty(receiverDetailAddress)) {
                    StringUtils2.appendAndShow(new StringBuilder()
                                    .append(receiverName).append("    ")
                                    .append(receiverPhone).append("\n")
                            , receiverDetailAddress, tvAddress);
                } else {
                    tvAddress.setText("");
                }
                updateConfirmButton();
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_address, R.id.tv_address_name, R.id.tv_class, R.id.tv_class_name,
            R.id.tv_pay_confirm, R.id.tv_type, R.id.tv_type_content})
    public void onClick(View view) {
        // Returns without acting when CommonUtils.isFastClick reports true for this view and the
        // inherited tracker.
        if (CommonUtils.isFastClick(view, tracker)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back: // 返回
                finish();
                break;

            case R.id.tv_type_content: // 补费类型
            case R.id.tv_type:
                new SupplementaryFeeTypeFragment().showWithFeeType(getSupportFragmentManager(), "SupplementaryFeeTypeFragment", typeId);
                break;

            case R.id.tv_class_name: // 选择课程
            case R.id.tv_class:
                new SupplementaryFeeCourseListBottomSheetFragment().showDialog(getSupportFragmentManager(), "SupplementaryFeeCourseListBottomSheetFragment", courseName, typeId);
                break;

            case R.id.tv_address_name: // 收货地址
            case R.id.tv_address:
                // Reads stored receiver values with "" defaults. If any of the three is empty the
                // add-address screen is started without a result, and the activity-result path
                // cannot fire; the address must then come back through the AddressEvent
                // subscriber. Otherwise the list is opened for result with request code 100.
                String receiverAddressName = LogHelper.resolveString("reveiverName", ""); // 收件人姓名
                String receiverAddressPhone = LogHelper.resolveString("receiverPhone", ""); // 收件人电话
                String receiverAddress = LogHelper.resolveString("receiverAddress", ""); // 收货地址
                if (TextUtils.isEmpty(receiverAddressName) || TextUtils.isEmpty(receiverAddressPhone) || TextUtils.isEmpty(receiverAddress)) {
                    Intent intent = new Intent(SupplementaryConfirmFeeActivity.this, AddressActivity.class);
                    intent.putExtra("isFirst", 1);
                    intent.putExtra("updateFlag", "ADD");
                    intent.putExtra("type", 11);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SupplementaryConfirmFeeActivity.this, AddressListActivity.class);
                    intent.putExtra("userAddressId", userAddressId); // 传递用户地址ID
                    intent.putExtra("type", 11);
                    startActivityForResult(intent, 100);
                }
                break;

            case R.id.tv_pay_confirm: // 补费支付
                // 重新校验表单，确保所有条件都满足
                if (typeId <= 0) {
                    Toast.makeText(this, "请先选择补费类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (needsClassName && TextUtils.isEmpty(courseName)) {
                    Toast.makeText(this, "请先选择补费课程", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (needsAddress && (TextUtils.isEmpty(receiverDetailAddress) || TextUtils.isEmpty(receiverName) || TextUtils.isEmpty(receiverPhone))) {
                    Toast.makeText(this, "请先选择收货地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                String amountInput = EditTextUtils.getText(etPriceContent);
                if (TextUtils.isEmpty(amountInput)) {
                    Toast.makeText(this, "请先输入补费金额", Toast.LENGTH_SHORT).show();
                    return;
                }

                int amountCents;
                try {
                    // The amount is entered in yuan and sent in cents. Any
                    // IllegalArgumentException or ArithmeticException from the conversion is
                    // reported with a single range-and-format message.
                    amountCents = AmountValidator.toCents(amountInput);
                } catch (IllegalArgumentException | ArithmeticException e) {
                    Toast.makeText(this, "请输入大于0且不超过100000元的金额，最多两位小数", Toast.LENGTH_SHORT).show();
                    return;
                }

                String remarks = etRemarksContent.getText().toString();

                Map<String, Object> params = new HashMap<>();
                params.put("type", typeId);
                params.put("money", amountCents); // 金额（单位：分）
                params.put("payType", payType); // 支付类型: 1-微信支付, 2-支付宝
                params.put("remark", remarks);
                params.put("orderNo", orderNo);
                params.put("name", courseName); // 课程名称

                // receiverDTO is always attached, even when the type needs no address, carrying
                // whatever the receiver fields hold at the moment (initially empty strings and
                // zero ids).
                Map<String, Object> receiverInfo = new HashMap<>();
                receiverInfo.put("receiverAddress", receiverAddressLine); // 收货地址
                receiverInfo.put("receiverCity", receiverCity); // 城市
                receiverInfo.put("receiverCityId", receiverCityId); // 城市ID
                receiverInfo.put("receiverCounty", receiverCounty); // 区县
                receiverInfo.put("receiverCountyId", receiverCountyId); // 区县ID
                receiverInfo.put("receiverName", receiverName); // 收件人姓名
                receiverInfo.put("receiverPhone", receiverPhone); // 收件人电话
                receiverInfo.put("receiverProvince", receiverProvince); // 省份
                receiverInfo.put("receiverProvinceId", receiverProvinceId); // 省份ID

                params.put("receiverDTO", receiverInfo);

                String jsonParam = new Gson().toJson(params);

                PostRequest<String> request =
                        new LoggedPostRequest("https://api.student-app.example/api/granary/renewal/confirm", jsonParam)
                                .tag(this);
                request.execute(new SupplementaryPayCallback(this, this));
                break;
        }
    }

    public OrderSuccessReceiver orderReceiver;


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (orderReceiver != null) {
            unregisterReceiver(orderReceiver);
        }
        // 取消所有请求
        com.ralnotro.student.netUrl.ImageRequests.cancel(this);
        // 移除Handler中的消息
        if (resultHandler != null) {
            resultHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inner class so it can reach the activity's lifecycle state and finishAfterDelay. It is
     * registered in onCreate for the app's order-successful action.
     */
    public final class OrderSuccessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // 检查Activity是否已销毁
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                
                // A missing status extra defaults to 0, which counts as success: a broadcast
                // without a status also triggers the delayed finish, while a status of 1 does
                // nothing.
                int status = intent.getIntExtra("status", 0);
                System.out.println("收到的广播" + status);
                if (status == 0) {
                    finishAfterDelay(SupplementaryConfirmFeeActivity.this);
                }
            }
        }
    }

    /**
     * Main-thread subscriber with priority 100, so it runs before lower-priority subscribers to
     * the same event. It copies every address field from the event, then uses the same display and
     * button rules as onActivityResult. A null event is ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddressEvent model) {
        if (model != null) {
            receiverDetailAddress = model.receiverAddress;
            receiverAddressLine = model.address;
            receiverName = model.receiverName;
            receiverPhone = model.receiverPhone;
            userAddressId = model.userAddressId;
            receiverCity = model.receiverCity;
            receiverCityId = model.receiverCityId;
            receiverCounty = model.receiverCounty;
            receiverCountyId = model.receiverCountyId;
            receiverProvince = model.receiverProvince;
            receiverProvinceId = model.receiverProvinceId;

            if (!TextUtils.isEmpty(receiverName) && !TextUtils.isEmpty(receiverPhone) && !TextUtils.isEmpty(receiverDetailAddress)) {
                StringUtils2.appendAndShow(new StringBuilder()
                                .append(receiverName).append("    ")
                                .append(receiverPhone).append("\n")
                        , receiverDetailAddress, tvAddress);
            } else {
                tvAddress.setText("");
            }
            updateConfirmButton();
        }
    }

    @Override
    public final void onCourseSelected(ExpressListResponse.ExpressItem data) {
        if (data == null) {
            return;
        }
        
        courseName = data.getName(); // 设置课程名称
        orderNo = data.getOrderNo();
        tvClassName.setText(data.getName());
        
        // 检查是否需要更新确认按钮状态
        updateConfirmButton();
    }
}

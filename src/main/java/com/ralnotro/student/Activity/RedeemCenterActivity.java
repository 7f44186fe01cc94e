/*
 * Screen for redeeming a code: the user types a code, sees the goods it unlocks, picks one value
 * per specification, supplies an address if the item ships, and submits the exchange. The confirm
 * button sends the code in a GET request whose reply goes to RedeemCodeCallback. ProductAdapter
 * rows report tag choices to CourseActionHandler. Tapping the address opens AddressListActivity,
 * and onActivityResult copies the chosen address back. The open-courses button checks goods,
 * sections, selectedPositions, selectedSku and userAddressId before submitExchange posts the
 * order. These fields are shared public state between this class and its callbacks. Back first
 * collapses the specification panel, and only then finishes.
 */
package com.ralnotro.student.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.CommonUtils;
import app.net.response.HttpResult;
import app.listeners.BaseActivity2;
import app.listeners.RedeemCenterClickListener;
import app.dialog.RedeemSuccessDialog;
import app.daltarex.dispatch.CourseActionHandler;
import app.logging.LogHelper;
import app.net.DialogCallback;
import app.room.MultiCallbackC;
import text.EditTextUtils;
import app.ui2.AppUtils;
import app.ui2.PrefsStore;
import text.StringUtils2;

import apimodel.CourseStatusResponse;
import apimodel.ExchangeGoodsResponse;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.netUrl.ImageRequests;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The layout has two panels: llRedeemCode for entering the code and llChoiceSpecifications for
 * choosing specs and an address. backToRedeemCode switches from the second panel back to the
 * first.
 */
public class RedeemCenterActivity extends BaseActivity2 {
    /**
     * 返回箭头
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * 标题
     */
    @BindView(R.id.tv_titile)
    TextView tvTitile;


    /**
     * 兑换码的输入框
     */
    @BindView(R.id.et_redeem_code)
    EditText etRedeemCode;

    /**
     * 确认按钮
     */
    @BindView(R.id.btn_confirm)
    Button btnConfirm;


    /**
     * 底部选择商品的展示区域
     */
    @BindView(R.id.rv_specification)
    RecyclerView rvSpecification;

    /**
     * 地址展示区域
     */
    @BindView(R.id.ll_address)
    LinearLayout llAddressArea;

    /**
     * 地址联系人和联系人电话
     */
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;

    /**
     * 地址内容区域
     */
    @BindView(R.id.ll_address_content)
    LinearLayout llAddressContent;

    /**
     * 地址内容
     */
    @BindView(R.id.tv_address_content)
    TextView tvAddress;

    /**
     * 添加地址按钮
     */
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;

    /**
     * 确定添加课程
     */
    @BindView(R.id.btn_confirm_open_courses)
    Button btnConfirmOpenCourse;

    /**
     * Code-entry panel; it becomes visible again whenever back is pressed while the specification
     * panel is showing.
     */
    @BindView(R.id.ll_redeem_code)
    LinearLayout llRedeemCode;




    /**
     * Specification and address panel; while it is visible, back returns to the code panel instead
     * of finishing.
     */
    @BindView(R.id.ll_choice_specifications)
    LinearLayout llChoiceSpecifications;

    public Map<String, ExchangeGoodsResponse.ExchangeGoods.GoodsInfo> skuMap;
    /**
     * For goods of a non-zero type, open-courses proceeds only when this map has exactly one entry
     * per section, so its size must equal sections.size().
     */
    public HashMap<Integer,Integer> selectedPositions;
    /**
     * Specification rows of the current goods. For a non-zero goods type the open-courses check
     * reads sections.size(), so sections must be set before that button is tapped.
     */
    public List<ExchangeGoodsResponse.ExchangeGoods.GoodsSpecification> sections;
    /**
     * Goods unlocked by the current code; null before a code resolves and after backToRedeemCode,
     * and open-courses ignores taps while it is null.
     */
    public ExchangeGoodsResponse.ExchangeGoods goods;

    /**
     * SKU matching the current selections; submitExchange sends its goods id, and its sku id when
     * that is non-zero.
     */
    public ExchangeGoodsResponse.ExchangeGoods.GoodsInfo selectedSku;



    /**
     * 收件人
     */
    public String receiverName;

    /**
     * 收件人电话
     */
    public String receiverPhone;

    /**
     * 收件人地址
     */
    public String receiverAddress;

    /**
     * 地址id
     */
    public int userAddressId = -1;


    /**
     * Binds views, shows the back arrow and title, then restyles btn_confirm after every edit. It
     * gets the gradient background when text is present and item_no_buybtn_bg when empty; the text
     * stays white in both cases.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_redeem_center);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("兑换中心");
        etRedeemCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is checked untrimmed, so a code of only spaces gets the active style,
                // while btn_confirm still rejects it after trim.
                if (!TextUtils.isEmpty(s.toString())) {
                    btnConfirm.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
                    btnConfirm.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btnConfirm.setBackgroundResource(R.drawable.item_no_buybtn_bg);
                    btnConfirm.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });

    }

    /**
     * Single dispatch point for the five clickable views; when CommonUtils.isFastClick returns
     * true the click is dropped before any branch runs.
     */
    @OnClick({R.id.iv_back, R.id.btn_confirm, R.id.tv_add_address,
            R.id.btn_confirm_open_courses, R.id.ll_address_content})
    public void onClick(View view) {
        if (CommonUtils.isFastClick(view, tracker)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                backToRedeemCode();
                break;
            case R.id.btn_confirm:
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                // A null active network info counts as offline.
                boolean networkAvailable = activeNetworkInfo != null ? activeNetworkInfo.isAvailable() : false;
                if (networkAvailable) {
                    // The request goes out only when the trimmed code is non-blank; it is tagged
                    // with this activity, and RedeemCodeCallback receives the reply.
                    if (!TextUtils.isEmpty(etRedeemCode.getText().toString().trim())) {
                        ((GetRequest) ImageRequests.get(StringUtils2.concat("https://api.learning.example/api/caraway/exchangecode/queryCodeInfo?exchangeCode=", EditTextUtils.getText(etRedeemCode)), new HttpParams())
                                .tag(this)).execute(new RedeemCodeCallback(this, this));
                    } else {
                        showToast("请输入兑换码");
                    }
                } else {
                    showToast(getResources().getString(R.string.net_error_to_check));
                }
                break;
            case R.id.ll_address_content:
            case R.id.tv_add_address:
                // Both the filled address block and the add link open AddressListActivity with
                // request code 100, passing the stored userAddressId (default 0) and type 2;
                // onActivityResult accepts only result code 101 for it.
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("userAddressId", PrefsStore.getInstance().getInt("userAddressId", 0));
                intent.putExtra("type",2);
                startActivityForResult(intent, 100);
                break;

            case R.id.btn_confirm_open_courses:

                NetworkInfo activeNetworkInfo1 = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                boolean networkAvailable1 = activeNetworkInfo1 != null ? activeNetworkInfo1.isAvailable() : false;
                if (!networkAvailable1) {
                    showToast(getResources().getString(R.string.net_error_to_check));
                    return;
                }
                // Tapping before a code resolves, or after backing out, does nothing and shows no
                // toast.
                if (goods == null) return;
                // Goods type 0 has no specifications, so only its own isShip flag decides whether
                // an address is required. Other types need every section picked, a non-null
                // selectedSku, and an address if that SKU ships. Example: 3 sections with 2
                // selections gives the choose-course toast, and a shipping SKU with userAddressId
                // -1 gives the fill-address toast.
                if (goods.getGoodsType() == 0) {
                    if (goods.getGoodsInfo().getIsShip() == 1 && userAddressId == -1) {
                        showToast("请填写地址");
                        return;
                    }
                } else {
                    if (sections.size() != selectedPositions.size()) {
                        showToast("请选择课程");
                        return;
                    } else if (selectedSku == null) {
                        showToast("请选择课程");
                        return;
                    } else if (selectedSku.getIsShip() == 1 && userAddressId == -1) {
                        showToast("请填写地址");
                        return;
                    }
                }

                submitExchange();
                break;
        }
    }



    /**
     * Builds a flat string map, turns it into JSON with StringUtils2.toJson, and POSTs it.
     * userAddressId is left out at -1 and goodsSkuId is left out at 0. Example: code " AB12 ",
     * goods 7, address 3, sku 0 gives exchangeCode AB12, goodsId 7, userAddressId 3.
     */
    public final void submitExchange() {
        Map<String, String> params = new HashMap<>();
        params.put("exchangeCode", etRedeemCode.getText().toString().trim());
        params.put("goodsId", String.valueOf(selectedSku.getGoodsId()));
        if (userAddressId != -1)
            params.put("userAddressId", userAddressId + "");
        if (selectedSku != null && selectedSku.getGoodsSkuId() != 0) {
            params.put("goodsSkuId", selectedSku.getGoodsSkuId() + "");
        }
        String json = StringUtils2.toJson(params);
        ((PostRequest) new LoggedPostRequest("https://api.learning.example/api/granary/order/exchange", json).tag(this))
                .execute(new DialogCallback(this) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        String body = result.data;
                        // Only code 200 with a true data status counts as success. Any other reply
                        // shows the server's msg, or the fallback text when parsing gave null.
                        response = new Gson().fromJson(result.data,CourseStatusResponse.class);
                        if (response!=null&&response.getCode() == 200){
                            if (response.getData().getStatus()){
                                RedeemSuccessDialog redeemSuccessDialog = new RedeemSuccessDialog(RedeemCenterActivity.this);
                                // The course-view button's listener gets both this activity and
                                // the dialog.
                                redeemSuccessDialog.goToCourseView.setOnClickListener(new RedeemCenterClickListener(RedeemCenterActivity.this,redeemSuccessDialog));
                                redeemSuccessDialog.show();
                            } else {
                                Toast.makeText(getApplicationContext(), response!=null?response.getMsg():"兑换失败", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(getApplicationContext(), response!=null?response.getMsg():"兑换失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(HttpResult<String> errorResp) {
                        // DialogCallback's own error handling runs first, then a retry toast is
                        // shown.
                        super.onError(errorResp);
                        Toast.makeText(getApplicationContext(), "兑换失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });

    }


    /**
     * Last parsed exchange reply; it is replaced on each successful HTTP response.
     */
    public CourseStatusResponse response;
    /**
     * With no address chosen (-1), the receiver fields come from LogHelper.resolveString with
     * empty defaults and the id from StringUtils2.getInt with a -1 default. An address chosen
     * earlier keeps the values from onActivityResult. The filled block replaces the add link only
     * when name, phone and address are all non-empty, and the phone is shown through
     * AppUtils.maskPhoneNumber.
     */
    public final void showAddressArea(boolean show) {
        if (show) {
            llAddressArea.setVisibility(View.VISIBLE);
            if (userAddressId == -1) {
                receiverName = LogHelper.resolveString("reveiverName", "");
                receiverPhone = LogHelper.resolveString("receiverPhone", "");
                receiverAddress = LogHelper.resolveString("receiverAddress", "");
                userAddressId = StringUtils2.getInt("userAddressId", -1);
            }
            if (!TextUtils.isEmpty(receiverName) && !TextUtils.isEmpty(receiverPhone) && !TextUtils.isEmpty(receiverAddress)) {
                llAddressContent.setVisibility(View.VISIBLE);
                tvAddAddress.setVisibility(View.GONE);
                tvNamePhone.setText(receiverName + "    " + AppUtils.maskPhoneNumber(receiverPhone));
                tvAddress.setText(receiverAddress);

            } else {
                llAddressContent.setVisibility(View.GONE);
                tvAddAddress.setVisibility(View.VISIBLE);
            }
        } else {
            llAddressArea.setVisibility(View.GONE);
        }


    }

    /**
     * Style only: 1 gives the active gradient, and any other value (such as 2 from
     * backToRedeemCode) gives the inactive background. Clicks are still checked in onClick either
     * way.
     */
    public final void setConfirmStyle(int state){
        if (state == 1){
            btnConfirmOpenCourse.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
            btnConfirmOpenCourse.setTextColor(getApplication().getResources().getColor(R.color.white));
        }else{
            btnConfirmOpenCourse.setBackgroundResource(R.drawable.item_no_buybtn_bg);
            btnConfirmOpenCourse.setTextColor(getApplication().getResources().getColor(R.color.white));
        }
    }

    /**
     * System back follows the same two-level path as the on-screen arrow.
     */
    @Override
    public final void onBackPressed() {
        backToRedeemCode();
    }

    /**
     * From the specification panel, this restores the code panel, dims open-courses and clears
     * goods and selectedSku so that button ignores taps. From the code panel it finishes.
     * sections, selectedPositions and the address fields are left as they are.
     */
    public final void backToRedeemCode() {
        if (llChoiceSpecifications.getVisibility() == View.VISIBLE) {
            llChoiceSpecifications.setVisibility(View.GONE);
            llRedeemCode.setVisibility(View.VISIBLE);
            setConfirmStyle(2);
            goods = null;
            selectedSku = null;
        } else {
            finish();
        }
    }


    /**
     * One row per specification: the label comes from the key's name and the values appear as
     * tags. Tag selections go to CourseActionHandler together with the row's holder and item.
     */
    public final class ProductAdapter extends BaseQuickAdapter<ExchangeGoodsResponse.ExchangeGoods.GoodsSpecification, BaseViewHolder> {
        /** The screen whose selections the rows fill. */
        public final RedeemCenterActivity activity = RedeemCenterActivity.this;

        public ProductAdapter(List<ExchangeGoodsResponse.ExchangeGoods.GoodsSpecification> data) {
            super(R.layout.redeem_product_items, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, final ExchangeGoodsResponse.ExchangeGoods.GoodsSpecification item) {
            TagFlowLayout tagFlowLayout = helper.getView(R.id.rl_shop_section);
            TextView tvXueduan = helper.getView(R.id.tv_xueduan);
            // Allows at most one selected value per specification.
            tagFlowLayout.setMaxSelectCount(1);
            ArrayList<String> values = new ArrayList<>();
            // Tags follow the order of item.getValues(), so tag index i is value i.
            for (ExchangeGoodsResponse.ExchangeGoods.GoodsSpecification.SpecificationValue value : item.getValues()) {
                values.add(value.getName());
            }
            tvXueduan.setText(item.getKey().getName());

            RedeemSpecTagAdapter adapter = new RedeemSpecTagAdapter(this, values);

            tagFlowLayout.setAdapter(adapter);
            tagFlowLayout.setOnSelectListener(new CourseActionHandler(this,helper,item));
            tagFlowLayout.setOnTagClickListener(new MultiCallbackC(18));
        }

        /**
         * Static accessor that gives callers holding only the adapter its mContext.
         */
        public static Context getContext(ProductAdapter adapter) {
            return adapter.mContext;
        }

    }

    /**
     * Accepts only request 100 with result 101 and non-null data. It copies the chosen address,
     * sets userAddressId (-1 if the extra is absent), shows the filled block and activates the
     * open-courses style.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101){
            if (data!=null){
                receiverAddress = data.getStringExtra("receiverAddress");
                receiverName =data.getStringExtra("reveiverName");
                receiverPhone =data.getStringExtra("receiverPhone");
                userAddressId=data.getIntExtra("userAddressId",-1);
                llAddressContent.setVisibility(View.VISIBLE);
                tvAddAddress.setVisibility(View.GONE);
                tvNamePhone.setText(receiverName + "    " + AppUtils.maskPhoneNumber(receiverPhone));
                tvAddress.setText(receiverAddress);
                setConfirmStyle(1);
            }
        }

    }


}

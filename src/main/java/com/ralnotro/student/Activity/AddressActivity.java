/*
 * Lets the user create or edit one delivery address. onCreate reads the launch extras, fills the
 * form from a passed address bean when one is present, and wires listeners and emoji input filters
 * onto the fields. The region ids and names live in public fields, which onCreate fills from the
 * bean and saveAddress reads when it builds the request. Every listener is handed the activity
 * itself, and reaches its fields and the static helpers through it. saveAddress checks the fields
 * in a fixed order and marks the first failing field with an error; only when every check passes
 * does it post the form as JSON, tagged with the activity.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.AddressListBean;

import app.listeners.BaseActivity2;
import app.listeners.AreaLoadClickListener;
import app.listeners.AddressCheckChangeListener;
import app.listener.BackClickAction;
import app.listener.ViewClickDispatcher;
import app.callbacks2.SwitchRunnable;
import app.ui2.EmojiInputFilter;
import app.ui2.CommonUtils;
import app.text.InputTextUtils;
import text.StringUtils2;
import apimodel.CategoryNode;

import java.util.ArrayList;
import java.util.HashMap;

public class AddressActivity extends BaseActivity2 {

    /**
     * Handle returned by ButterKnife.bind; onDestroy releases it.
     */
    public Unbinder unbinder;

    /**
     * Region ids and names sent with the save request. They stay 0 or null unless a passed bean
     * fills them; the area click listener also receives the activity.
     */
    public int cityId;
    public int countyId;
    public int provinceId;
    public String provinceName;
    public String cityName;
    public String countyName;
    /**
     * 1 marks the default address. It is forced to 1 when isFirst is 1 and is sent as isDefault.
     */
    public int isDefault;
    /**
     * Sent only when updateFlag is "UPDATE".
     */
    public int userAddressId;
    public int isFirst;
    public int type;
    public AddressListBean.DataBean addressData;
    public String updateFlag;

    /**
     * Fallback for the int intent extras, so a missing isFirst, type or userAddressId reads as 0.
     */
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_titile) TextView tvTitile;
    @BindView(R.id.editname) EditText editname;
    @BindView(R.id.editTel) EditText editTel;
    @BindView(R.id.address) TextView tvAddress;
    @BindView(R.id.editAddress) EditText editAddress;
    @BindView(R.id.checkbox_defalt) CheckBox checkBox;
    @BindView(R.id.tv_left_title) TextView tvLeftTitle;
    @BindView(R.id.iv_del) ImageView ivDel;

    public ArrayList<CategoryNode> addressItems = new ArrayList<>();
    public final ArrayList<ArrayList<String>> nameGroups = new ArrayList<>();
    public final ArrayList<ArrayList<ArrayList<String>>> nestedNameGroups = new ArrayList<>();

    public ArrayList<CategoryNode> addressList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        unbinder= ButterKnife.bind(this);
        isFirst=this.getIntent().getIntExtra("isFirst",DEFAULT_VALUE);
        type=this.getIntent().getIntExtra("type",DEFAULT_VALUE);
        userAddressId=this.getIntent().getIntExtra("userAddressId",DEFAULT_VALUE);
        updateFlag=this.getIntent().getStringExtra("updateFlag");
        // Null for a new address. When set, the block below fills the form for editing.
        addressData= (AddressListBean.DataBean) this.getIntent().getSerializableExtra("item");
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("新建地址");
        tvLeftTitle.setVisibility(View.VISIBLE);
        tvLeftTitle.setText("确定");
        tvLeftTitle.setTextColor(Color.parseColor("#FF760B"));

        // The title action and the clear icon both receive the activity and the number 17; the
        // text watcher on editAddress also gets the activity.
        tvLeftTitle.setOnClickListener(new BackClickAction(this,17));
        editAddress.addTextChangedListener(new AddressTextWatcher(this));
        ivDel.setOnClickListener(new ViewClickDispatcher(this,17));

        if (addressData!=null){
            editAddress.setText(addressData.getReceiverAddress());
            editname.setText(addressData.getReveiverName());
            editTel.setText(addressData.getReceiverPhone());
            provinceName=addressData.getReceiverProvinceName();
            cityName=addressData.getReceiverCityName();
            countyName=addressData.getReceiverCountyName();
            // Municipalities are shown without the city part
            String format= "北京市".equals(provinceName)
                    || "上海市".equals(provinceName)
                    || "天津市".equals(provinceName)
                    || "重庆市".equals(provinceName)? provinceName + " " +countyName:provinceName + " " + cityName+" "+countyName;
            // Example: province P, city C and county Q show as "P C Q", while province 北京市 with
            // county Q shows "北京市 Q".
            tvAddress.setText(format);
            cityId=addressData.getReceiverCityId();
            countyId=addressData.getReceiverCountyId();
            provinceId=addressData.getReceiverProvinceId();
            isDefault=addressData.getIsDefault();
            // A default address keeps its box checked and unclickable, so it cannot be unset from
            // this screen.
            if (isDefault==1){
                checkBox.setChecked(true);
                checkBox.setClickable(false);
            }else {
                checkBox.setChecked(false);
            }
        }

        tvAddress.setOnClickListener(new AreaLoadClickListener(this));

        // Runs after the fill from the bean, so a first address is forced to default whatever the
        // bean said.
        if (isFirst==1){
            isDefault=1;
            checkBox.setChecked(true);
            checkBox.setClickable(false);
        }
        checkBox.setOnCheckedChangeListener(new AddressCheckChangeListener(this));
        // One SwitchRunnable is shared by both emoji filters; the name field's filter is built
        // with 10 and the address field's with 0.
        SwitchRunnable switchRunnable=new SwitchRunnable(this,10);
        EmojiInputFilter emojiInputFilter2=new EmojiInputFilter(10,switchRunnable);
        InputFilter[] filters=new InputFilter[1];
        filters[0]=emojiInputFilter2;
        // setFilters replaces any filters the layout declared on the field.
        editname.setFilters(filters);
        EmojiInputFilter emojiInputFilter3=new EmojiInputFilter(0,switchRunnable);
        InputFilter[] filters2=new InputFilter[1];
        filters2[0]=emojiInputFilter3;
        editAddress.setFilters(filters2);
    }

    /**
     * Only the back arrow is bound here, so any other id does nothing.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if ((view.getId()) == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After unbind the bound view fields are null, so nothing may touch them once the activity
        // is destroyed.
        if (unbinder!=null) unbinder.unbind();
    }

    //一键清空地址栏文字
    public static void clearAddressText(AddressActivity addressActivity){
        // Static so that listeners holding the activity can call it; it also hides the clear icon.
        addressActivity.editAddress.setText("");
        addressActivity.ivDel.setVisibility(View.GONE);
    }

    //保存地址信息
    public static void saveAddress(AddressActivity addressActivity){
        // Checks run in this order: name emoji, name over 10 code points, name under 2, address
        // emoji, address under 7 or over 100, phone format, empty region label. Only the first
        // failure gets an error, and no request is sent.
        String _updateFlag=addressActivity.updateFlag;
        if (EmojiInputFilter.containsEmoji(addressActivity.editname.getText())){
            addressActivity.editname.setError("收货人不能包含表情");
        } else if (Character.codePointCount(addressActivity.editname.getText(), 0, addressActivity.editname.getText().length()) > 10) {
            addressActivity.editname.setError("收货人姓名最多10个字");
        }else if (InputTextUtils.calculateStringLength(addressActivity.editname) < 2) {
            addressActivity.editname.setError("姓名过短");
        }
        else if (EmojiInputFilter.containsEmoji(addressActivity.editAddress.getText())) {
            addressActivity.editAddress.setError("详细地址不能包含表情");
        }else if (InputTextUtils.calculateStringLength(addressActivity.editAddress) < 7) {
            addressActivity.editAddress.setError("详细地址过短");
        }
        else if (InputTextUtils.calculateStringLength(addressActivity.editAddress) > 100) {
            addressActivity.editAddress.setError("地址过长");
        } else if (!CommonUtils.isPhoneNumber(addressActivity.editTel.getText().toString())) {
            addressActivity.editTel.setError("请检查手机号");
        } else if (addressActivity.tvAddress.getText().toString().trim().isEmpty()) {
            addressActivity.tvAddress.setError("请选择省市区");
        } else {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("reveiverName", addressActivity.editname.getText().toString());
            params.put("receiverAddress", addressActivity.editAddress.getText().toString());
            params.put("receiverPhone", addressActivity.editTel.getText().toString());
            // The ids are ints and are still 0 when no region was loaded.
            params.put("isDefault", addressActivity.isDefault);
            params.put("receiverCityId", addressActivity.cityId);
            params.put("receiverCityName", addressActivity.cityName);
            params.put("receiverCountyId", addressActivity.countyId);
            params.put("receiverCountyName", addressActivity.countyName);
            params.put("receiverProvinceId", addressActivity.provinceId);
            params.put("receiverProvinceName", addressActivity.provinceName);
            params.put("updateFlag",_updateFlag);
            // Only an update sends userAddressId; an add leaves it out.
            if (_updateFlag.equals("UPDATE")) {
                params.put("userAddressId",addressActivity.userAddressId);
            }
            String jsonData = StringUtils2.toJson(params);
            PostRequest postRequest=new LoggedPostRequest("https://service.example/api/graft/userAddress",jsonData);
            // Tagging with the activity lets OkGo cancel or find the request by that tag.
            postRequest.tag(addressActivity);
            postRequest.execute(new AddressSaveCallback(addressActivity, addressActivity));
        }
    }



}

/*
 * Shows the user's saved addresses, loaded by a GET request when the screen opens and again when
 * the add screen returns result 100 for request 1004. The parsed list sits in the addresses field,
 * and ListAdapter reads it for the row count and the rows; each load sets a fresh adapter. When
 * type is nonzero the list acts as a picker: checking a row's radio button sends that address back
 * with result 101 and closes the screen. Edit and delete listeners receive the adapter and the
 * row's bean. The add button opens AddressActivity with updateFlag "ADD".
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.AddressListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.List;

import org.json.JSONObject;

import app.listeners.BaseActivity2;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.CodeMsgResponse;
import app.listener2.SwitchClickListener;
import dispatch.ClickDispatcher;
import text.StringUtils2;

public class AddressListActivity extends BaseActivity2 {

    public Unbinder unbinder;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_titile) TextView tvTitile;
    @BindView(R.id.listView) ListView mListView;
    @BindView(R.id.newAddress) LinearLayout newAddress;
    @BindView(R.id.tv_empty) TextView tvEmpty;
    /**
     * Null until the first successful load, and reset to null when the response has no data; the
     * adapter treats null as empty.
     */
    public List<AddressListBean.DataBean> addresses;

    /**
     * Nonzero puts rows into picker mode; it is also forwarded to AddressActivity.
     */
    public int type;
    /**
     * Passed back unchanged in every pick result.
     */
    public long shippingRecordId;
    /**
     * Row whose address id matches gets the selected drawable in picker mode; it is 0 when not
     * passed.
     */
    public int userAddressId;

    public static final int DEFAULT_INT=0;


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 is the request code used for the add screen. Only result code 100 triggers a
        // reload; any other result leaves the list as it is.
        if (requestCode ==1004&&resultCode ==100){
            initData();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        unbinder= ButterKnife.bind(this);
        type=this.getIntent().getIntExtra("type",DEFAULT_INT);
        userAddressId=this.getIntent().getIntExtra("userAddressId",DEFAULT_INT);
        // The int fallback 0 is widened to long for getLongExtra.
        shippingRecordId=this.getIntent().getLongExtra("shippingRecordId",DEFAULT_INT);
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("收货地址");
        initData();
    }

    public final void initData() {
        // The list request sends no parameters and is tagged with the activity.
        GetRequest<String> getRequest=ImageRequests.get("https://service.example/api/graft/userAddress/list",new HttpParams());
        getRequest.tag(this);
        getRequest.execute(new DialogCallback(this) {
            @Override
            public void onSuccess(HttpResult<String> response) {
                String jsonString = response.data;
                Gson gson=new Gson();
                // The body is parsed twice: first only for code and msg, then as the full bean
                // once code is 200.
                CodeMsgResponse codeMsgResponse = gson.fromJson(response.data, CodeMsgResponse.class);
                int code = codeMsgResponse.getCode();
                if (code==200){
                    AddressListBean addressListBeans = gson.fromJson(response.data, AddressListBean.class);
                    if (addressListBeans.getData()!=null) {
                        addresses = addressListBeans.getData();
                        // Missing data and an empty list both show the empty label; a non-empty
                        // list hides it.
                        if (addresses.isEmpty()) tvEmpty.setVisibility(View.VISIBLE);
                        else tvEmpty.setVisibility(View.GONE);
                    }
                    else {
                        addresses = null;
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                    // A new adapter on every load also resets selectedPosition to -1.
                    mListView.setAdapter(new ListAdapter());
                }else {
                    // Any code other than 200 shows the server message and keeps the old adapter.
                    showToast(codeMsgResponse.getMsg());
                }
            }
        });

    }

    @OnClick({R.id.iv_back,R.id.newAddress})
    public void onViewClicked(View view) {
        // Returns early when isFastClick reports a quick repeat, on top of the debouncing in the
        // binding.
        if (tracker.isFastClick(null)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.newAddress:
                Intent intent=new Intent(this,AddressActivity.class);
                // With no saved addresses the new one is sent as the first, which AddressActivity
                // forces to be the default.
                if (addresses!=null&&!addresses.isEmpty()){
                    intent.putExtra("isFirst",DEFAULT_INT);
                }else {
                    intent.putExtra("isFirst",1);
                }
                intent.putExtra("updateFlag","ADD");
                intent.putExtra("type",type);
                startActivityForResult(intent,1004);
                // For type 1 or 11 this screen closes right after starting the add screen.
                if (type==1||type==11){
                    finish();
                }
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (unbinder!=null)   unbinder.unbind();
    }

    /**
     * Holds a row's child views in the row's tag so recycled rows skip findViewById.
     */
    public static final class ViewHolder {
        public RadioButton radioButton;
        public TextView usernameView;
        public TextView mobileView;
        public TextView defaultTagView;
        public TextView addressView;
        public TextView editLayout;
        public LinearLayout itemLayout;
        public ImageView deleteIcon;
    }

    public final class ListAdapter extends BaseAdapter {
        /**
         * -1 means nothing is picked yet.
         */
        public int selectedPosition = -1;
        /** The screen the list belongs to. */
        public final AddressListActivity outer = AddressListActivity.this;

        public static final int DEFAULT_INT=0;

        @Override
        public int getCount() {
            return addresses ==null?DEFAULT_INT: addresses.size();
        }

        @Override
        public Object getItem(int position) {
            return addresses.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Only a new row is inflated and gets a new holder; a recycled row brings its holder
            // in its tag.
            if (convertView == null) {
                convertView = View.inflate(AddressListActivity.this, R.layout.item_addresslist, null);
                holder = new ViewHolder();
                holder.radioButton = convertView.findViewById(R.id.rb);
                holder.usernameView = convertView.findViewById(R.id.username_textview);
                holder.mobileView = convertView.findViewById(R.id.usermobile_textview);
                holder.defaultTagView = convertView.findViewById(R.id.tv_default);
                holder.addressView = convertView.findViewById(R.id.address_textview);
                holder.editLayout = convertView.findViewById(R.id.edit_layout);
                holder.itemLayout = convertView.findViewById(R.id.ll_item);
                holder.deleteIcon = convertView.findViewById( R.id.iv_del);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            AddressListBean.DataBean item=addresses.get(position);
            holder.usernameView.setText(item.getReveiverName());
            holder.mobileView.setText(item.getReceiverPhone());
            String receiverProvinceName=item.getReceiverProvinceName();
            String receiverCityName=item.getReceiverCityName();
            String receiverCountyName=item.getReceiverCountyName();
            String receiverAddress=item.getReceiverAddress();
            // Municipalities are shown without the city part
            String format= "北京市".equals(receiverProvinceName)
                    || "上海市".equals(receiverProvinceName)
                    || "天津市".equals(receiverProvinceName)
                    || "重庆市".equals(receiverProvinceName)? StringUtils2.concat(receiverProvinceName, " ", receiverCountyName):receiverProvinceName + " " + receiverCityName+" "+receiverCountyName;
            holder.addressView.setText(format+" "+receiverAddress);
            // The default address shows the tag and hides delete with INVISIBLE, so the row keeps
            // its spacing.
            if (item.getIsDefault()==1){
                holder.defaultTagView.setVisibility(View.VISIBLE);
                holder.deleteIcon.setVisibility(View.INVISIBLE);
            }else {
                holder.defaultTagView.setVisibility(View.GONE);
                holder.deleteIcon.setVisibility(View.VISIBLE);
            }
            // In picker mode delete is hidden even for rows that are not the default, overriding
            // the check above.
            if (type!=0){
                holder.radioButton.setVisibility(View.VISIBLE);
                holder.deleteIcon.setVisibility(View.INVISIBLE);
                // A new listener is set on each bind, so it captures this row's position, item and
                // display text.
                holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only a check acts; unchecking does nothing.
                        if (isChecked) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The result carries the full display address plus each region name
                            // and id, and the screen closes right after sending it.
                            selectedPosition = position;
                            notifyDataSetChanged();
                            Intent intent = new Intent();
                            intent.putExtra("receiverAddress", format+" "+receiverAddress);
                            intent.putExtra("reveiverName", item.getReveiverName());
                            intent.putExtra("receiverPhone", item.getReceiverPhone());
                            intent.putExtra("userAddressId", item.getUserAddressId());
                            intent.putExtra("address", item.getReceiverAddress());
                            intent.putExtra("receiverCity", item.getReceiverCityName());
                            intent.putExtra("receiverCityId", item.getReceiverCityId());
                            intent.putExtra("receiverCounty", item.getReceiverCountyName());
                            intent.putExtra("receiverCountyId", item.getReceiverCountyId());
                            intent.putExtra("receiverProvince", item.getReceiverProvinceName());
                            intent.putExtra("receiverProvinceId", item.getReceiverProvinceId());
                            intent.putExtra("shippingRecordId",shippingRecordId);
                            AddressListActivity.this.setResult(101, intent);
                            finish();
                        }
                    }
                });
                // Syncs the button with selectedPosition on every bind, since a recycled row keeps
                // the check state of the row it showed before.
                holder.radioButton.setChecked(selectedPosition == position);
                holder.itemLayout.setOnClickListener(new app.dispatch3.ClickDispatcher(holder,8));
                // The drawable depends on the passed userAddressId, not on which row is checked.
                if (userAddressId==item.getUserAddressId()){
                    holder.radioButton.setCompoundDrawablesWithIntrinsicBounds(getApplicationContext().getDrawable(R.drawable.address_select), null,  null,null);
                }else {
                    holder.radioButton.setCompoundDrawablesWithIntrinsicBounds(getApplicationContext().getDrawable(R.drawable.address_nomal), null,  null,null);
                }
            } else {
                holder.radioButton.setVisibility(View.GONE);
            }
            // Edit and delete each receive the number 5, the adapter and this row's bean.
            holder.editLayout.setOnClickListener(new SwitchClickListener(5,this,item));
            holder.deleteIcon.setOnClickListener(new ClickDispatcher(5,this,item));
            return convertView;
        }
    }
}

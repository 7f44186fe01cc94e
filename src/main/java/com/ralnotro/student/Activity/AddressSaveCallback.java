/*
 * Handles the server reply to saving an address for AddressActivity, using the form fields and
 * region names that the activity still holds. On a 200 code with data, it joins the region names
 * and the street text into one display line. When the activity's isDefault is 1, it also stores
 * that line and the contact as the default in PrefsStore. It then sets result code 100, posts a
 * sticky AddressEvent shaped by the activity's type and closes the screen. Any other code shows
 * the server message and keeps the screen open.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.modle.AddAddressBean;

import org.json.JSONObject;

import app.model2.AddressEvent;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.PrefsStore;
import org.greenrobot.eventbus.EventBus;

public final class AddressSaveCallback extends DialogCallback {
        public AddressSaveCallback(AddressActivity act, Activity context) {
            super(context);
            activity = act;
        }

        @Override
        public void onSuccess(HttpResult<String> response) {
            Gson gson = new Gson();
            AddAddressBean addAddressBean = gson.fromJson(response.data, AddAddressBean.class);
            // A 200 code whose data is null does nothing: no toast, no result, and the screen
            // stays open.
            if (addAddressBean.getCode() == 200) {
                if(addAddressBean.getData()!=null)
                {
                    int userAddressId = addAddressBean.getData().getId();
                    String address = activity.editAddress.getText().toString();
                    String content;
                    // For the four listed province names the city name is skipped, so content is
                    // "province county"; otherwise it is "province city county", and street text
                    // "Room 3" gives "province city county Room 3".
                    if ("北京市".equals(activity.provinceName) || "上海市".equals(activity.provinceName) || "天津市".equals(activity.provinceName) || "重庆市".equals(activity.provinceName)) {
                        content = activity.provinceName + " " + activity.countyName;
                    } else {
                        content = activity.provinceName + " " + activity.cityName + " " + activity.countyName;
                    }
                    if (activity.isDefault == 1) {
                        PrefsStore.getInstance().putString("receiverAddress", content + " " + address);
                        PrefsStore.getInstance().putString("reveiverName", activity.editname.getText().toString());
                        PrefsStore.getInstance().putString("receiverPhone", activity.editTel.getText().toString());
                        PrefsStore.getInstance().putInt("userAddressId", userAddressId);
                    }

                    String temp = content+" "+address;
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("receive_address",temp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(activity.getApplicationContext(), "设置成功", Toast.LENGTH_SHORT).show();
                    activity.setResult(100, new Intent());
                    // Type 1 posts the short event with name, phone, full line and id; type 11
                    // adds the street text and each region name with its id; other types post
                    // nothing. A sticky post keeps the event for subscribers that register after
                    // this screen finishes.
                    if (activity.type == 1) {
                        EventBus.getDefault().postSticky(new AddressEvent(activity.editname.getText().toString(), activity.editTel.getText().toString(), content + " " + address, userAddressId));
                    } else if (activity.type == 11) {
                        EventBus.getDefault().postSticky(new AddressEvent(activity.editname.getText().toString(), activity.editTel.getText().toString(), content + " " + address,
                                address, activity.cityName, activity.cityId, activity.countyName, activity.countyId, activity.provinceName, activity.provinceId, userAddressId));
                    }
                    activity.finish();
                }



            } else {
                activity.showToast(addAddressBean.getMsg());
            }
        }

        /**
         * Set once in the constructor; every read of form text and region state goes through it.
         */
        public final AddressActivity activity;
}

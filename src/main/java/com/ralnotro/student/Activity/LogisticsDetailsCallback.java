/*
 * Fills the logistics details screen from the server's shipment reply. The body is parsed into
 * NewLogisticsDetailBean. A null bean or non-200 code shows an error toast, and null data shows a
 * no-details toast. Otherwise the tracks are stored on the activity and shown through a vertical
 * RecyclerView adapter. The receiver's name and phone, a composed address, and the express company
 * and number are then shown.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralnotro.student.adapter.NewLogisticsDetailsAdapter;
import com.ralnotro.student.modle.NewLogisticsDetailBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.text.StringConcat;
import text.StringUtils2;

public final class LogisticsDetailsCallback extends DialogCallback {
    public final LogisticsDetailsActivity logisticsActivity;

    public LogisticsDetailsCallback(LogisticsDetailsActivity logisticsDetailsActivity, Activity activity) {
        super(activity);
        this.logisticsActivity = logisticsDetailsActivity;
    }

    @Override
    public final void onSuccess(HttpResult<String> str) {
        String body = str.data;
        NewLogisticsDetailBean logisticsDetailBean = new Gson().fromJson(str.data, NewLogisticsDetailBean.class);
        LogisticsDetailsActivity logisticsDetailsActivity = this.logisticsActivity;
        // Gson returns null for an empty or null body, which gets a fixed retry message; a bean
        // with an error code shows its own msg.
        if (logisticsDetailBean == null || logisticsDetailBean.getCode() != 200) {
            logisticsDetailsActivity.showToast(logisticsDetailBean == null ? "物流数据异常，请重试" : logisticsDetailBean.getMsg());
            return;
        }
        // dataBean is assigned before its null check, so a reply with null data overwrites any
        // earlier value on the activity.
        logisticsDetailsActivity.dataBean = logisticsDetailBean.getData();
        if (logisticsDetailsActivity.dataBean == null) {
            logisticsDetailsActivity.showToast("暂无物流详情，请稍后重试");
            return;
        }
        logisticsDetailsActivity.tracks = logisticsDetailsActivity.dataBean.getTracks();
        logisticsDetailsActivity.rvList.setLayoutManager(new LinearLayoutManager(logisticsDetailsActivity));
        NewLogisticsDetailsAdapter newLogisticsDetailsAdapter = new NewLogisticsDetailsAdapter(logisticsDetailsActivity.tracks);
        logisticsDetailsActivity.rvList.setAdapter(newLogisticsDetailsAdapter);
        // Name and phone are separated by three spaces. A null field appears as the text null
        // through string concatenation.
        logisticsDetailsActivity.tvPeple.setText(logisticsDetailsActivity.dataBean.getReceiverName() + "   " + logisticsDetailsActivity.dataBean.getReceiverPhone());
        String receiverProvince = logisticsDetailsActivity.dataBean.getReceiverProvince();
        String receiverCity = logisticsDetailsActivity.dataBean.getReceiverCity();
        String receiverCounty = logisticsDetailsActivity.dataBean.getReceiverCounty();
        // By default the region joins province, city and county with single spaces.
        String str2 = receiverProvince + " " + receiverCity + " " + receiverCounty;
        // Municipalities: the city repeats the province, so it is left out
        if ("北京市".equals(receiverCity) || "上海市".equals(receiverCity) || "天津市".equals(receiverCity) || "重庆市".equals(receiverCity)) {
            // For example, province 北京市, city 北京市 and county 海淀区 give 北京市 海淀区 instead of 北京市 北京市
            // 海淀区.
            str2 = StringConcat.concat(receiverProvince, " ", receiverCounty);
        }
        logisticsDetailsActivity.tvAddress.setText(StringUtils2.newBuilder("", str2, " ").append(logisticsDetailsActivity.dataBean.getReceiverAddress()).toString());
        // Prefixing an empty string means setText always receives a String, whatever type the
        // getter returns.
        logisticsDetailsActivity.tvProduce.setText("" + logisticsDetailsActivity.dataBean.getExpressName());
        logisticsDetailsActivity.tvNum.setText("" + logisticsDetailsActivity.dataBean.getExpressNo());
    }
}

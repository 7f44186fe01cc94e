/*
 * Fills the city picker from a server reply. On code 200 with a non-empty list, it stores the list
 * and inserts an extra item at index 0. It then shows all entries in a three-column vertical grid
 * with a CityAdapter and a click listener built with action 6.
 */
package com.ralnotro.student.Activity;

import app.net.response.HttpResult;
import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ralnotro.student.modle.ProvinceListBean;

import app.room.MultiCallback;
import app.net.DialogCallback;

public final class ProvinceCityCallback extends DialogCallback {
    public final SelectionCityActivity3 activity;

    public ProvinceCityCallback(SelectionCityActivity3 activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        ProvinceListBean bean = new Gson().fromJson(response.data, ProvinceListBean.class);
        int code = bean.getCode();
        SelectionCityActivity3 activity = this.activity;
        if (code == 200) {
            // Code 200 with a null or empty list leaves the screen unchanged and shows no message.
            if (bean.getData() != null && bean.getData().size() > 0) {
                activity.cityList = bean.getData();
                // Extra entry placed at the top of the list
                ProvinceListBean.ProvinceItem firstItem = new ProvinceListBean.ProvinceItem();
                // The inserted item gets its id and name reset rather than values from the server.
                firstItem.resetId();
                firstItem.resetName();
                // Inserting at 0 shifts every server item down by one, so server item n appears at
                // adapter position n+1.
                activity.cityList.add(0, firstItem);
                activity.rvList.setNestedScrollingEnabled(false);
                // GridLayoutManager extends LinearLayoutManager, so it can be held as one; the
                // vertical orientation is set explicitly below.
                LinearLayoutManager manager = new GridLayoutManager(activity, 3);
                manager.setOrientation(RecyclerView.VERTICAL);
                activity.rvList.setLayoutManager(manager);
                BaseQuickAdapter adapter = new SelectionCityActivity3.CityAdapter(activity.cityList);
                activity.rvList.setAdapter(adapter);
                adapter.setOnItemClickListener(new MultiCallback(6, activity, adapter));
            }
        } else {
            activity.showToast(bean.getMsg());
        }
    }
}

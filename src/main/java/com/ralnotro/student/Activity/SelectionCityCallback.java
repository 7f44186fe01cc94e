/*
 * Shows the returned provinces in a three-column grid and restores the previously chosen one. On
 * code 200 with a non-empty list, it stores the list, builds the adapter with a click listener and
 * compares the saved city id with each province id. A non-200 code shows the server message.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.PrefsStore;

import com.google.gson.Gson;
import com.ralnotro.student.modle.ProvinceListBean;

public final class SelectionCityCallback extends DialogCallback {
    public final SelectionCityActivity2 activity;

    /**
     * The first argument is the activity to fill; the second is only handed to the DialogCallback
     * superclass.
     */
    public SelectionCityCallback(SelectionCityActivity2 selectionCityActivity2, Activity paramActivity) {
        super(paramActivity);
        activity = selectionCityActivity2;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        ProvinceListBean provinceListBean = new Gson().fromJson(response.data, ProvinceListBean.class);
        if (provinceListBean.getCode() == 200) {
            // A null or empty list sets no layout manager, adapter or selection.
            if (provinceListBean.getData() != null && provinceListBean.getData().size() > 0) {
                activity.provinceList = provinceListBean.getData();
                activity.rvList.setNestedScrollingEnabled(false);
                // Three columns laid out top to bottom, so province i sits at row i / 3 and column
                // i % 3. For example, index 4 is row 1, column 1.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
                gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                activity.rvList.setLayoutManager(gridLayoutManager);

                SelectionCityActivity2.CityAdapter cityAdapter = new SelectionCityActivity2.CityAdapter(activity.provinceList);
                activity.rvList.setAdapter(cityAdapter);
                // 设置城市选择监听
                cityAdapter.setOnItemClickListener(new CityItemClickListener(activity, cityAdapter));
                // 判断之前是否选择过，获取本地缓存的已选城市id，修改选中状态
                PrefsStore prefsStore = PrefsStore.getInstance();
                // The stored id is read with an empty default, and an empty value skips restoring
                // the selection.
                String value = PrefsStore.getString("examCityId", "");
                if (!TextUtils.isEmpty(value)) {
                    for (int i = 0; i < activity.provinceList.size(); i++) {
                        // Ids are compared as strings, and the first match wins. A saved "12" with
                        // province ids 5 and 12 selects position 1, and notifyDataSetChanged
                        // redraws the grid to show it.
                        if (((String.valueOf(activity.provinceList.get(i).getId())).equals(value))) {
                            cityAdapter.selectedPosition = i;
                            cityAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), provinceListBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}

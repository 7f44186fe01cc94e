/*
 * Loads the hot city list on the province selection screen. Afterwards it advances the activity's
 * pageMode and calls restoreSelection, whatever the reply was.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;

import com.google.gson.Gson;
import com.ralnotro.student.modle.HotCityBean;

import java.util.List;

import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class HotCityCallback extends DialogCallback {

    public final SelectionProvincesActivity2 activity;

    public HotCityCallback(SelectionProvincesActivity2 activity, Activity activity2) {
        super(activity2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> stringHttpResult) {
        Gson gson = new Gson();
        HotCityBean hotCityBean = gson.fromJson(stringHttpResult.data, HotCityBean.class);
        // A null parse result skips both the list update and the toast.
        if (hotCityBean != null && hotCityBean.getCode().intValue() == 200) {
            if (hotCityBean.getData() != null) {
                // The list is stored on the activity before being pushed to hotCityAdapter, so
                // later code reads the same list.
                activity.hotCityList = hotCityBean.getData();
                List<HotCityBean.HotCity> hotCityList1 = activity.hotCityList;
                if (hotCityList1 != null) {
                    activity.hotCityAdapter.setNewData(hotCityList1);
                }
            }
        } else if (hotCityBean != null) {
            activity.showToast(hotCityBean.getMsg());
        }

        // Runs on success, on an error code and on a null parse alike, so the counter goes up once
        // per reply.
        activity.pageMode++;
        SelectionProvincesActivity2.restoreSelection(activity);
    }


}

/*
 * Loads the hot-city list into SelectionProvincesActivity3: on code 200 with data, the list is
 * stored in hotCities and handed to hotCityAdapter.setNewData, replacing the adapter's rows.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;

import com.google.gson.Gson;
import com.ralnotro.student.modle.HotCityBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class SelectionProvincesResponseHandler extends DialogCallback {
    public final SelectionProvincesActivity3 activity;

    public SelectionProvincesResponseHandler(SelectionProvincesActivity3 activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        HotCityBean resp = new Gson().fromJson(result.data, HotCityBean.class);
        // A null parse result is skipped without a message, and a non-200 reply shows its message
        // and leaves the current list in place.
        if (resp != null && resp.getCode() == 200) {
            if (resp.getData() != null) {
                activity.hotCities = resp.getData();
                activity.hotCityAdapter.setNewData(activity.hotCities);

            }
        } else if (resp != null) {
            activity.showToast(resp.getMsg());
        }
    }
}

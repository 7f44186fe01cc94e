/*
 * This handles the version-check reply on the settings screen. A network error calls the parent
 * handler and then shows a retry toast. A 200 reply stores getData() as latestVersion and sets
 * mTvUpdate either to an upgrade prompt in red or to an up-to-date label in light gray.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;

import app.net.response.HttpResult;
import app.net.DialogCallback;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.CheckedBean;

public final class SettingVersionCallback extends DialogCallback {
    public final SettingActivity activity;

    public SettingVersionCallback(SettingActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onError(HttpResult<String> resp) {
        super.onError(resp);
        this.activity.showToast("网络异常，请稍后重试");
    }

    @Override
    public final void onSuccess(HttpResult<String> resp) {
        String body = resp.data;
        CheckedBean responseBean = new Gson().fromJson(resp.data, CheckedBean.class);
        // A null parse result, a non-200 code or null data leave the label unchanged and show no
        // message.
        if (responseBean != null && responseBean.getCode() == 200) {
            this.activity.latestVersion = responseBean.getData();
            if (this.activity.latestVersion != null) {
                if (!this.activity.latestVersion.isLatest()) {
                    this.activity.mTvUpdate.setText("升级到新版本");
                    this.activity.mTvUpdate.setTextColor(this.activity.getResources().getColor(R.color.text_color_red));
                    // The early return stops the upgrade case from falling through to the
                    // up-to-date text and gray color below.
                    return;
                }
                this.activity.mTvUpdate.setText("已是最新版本");
                this.activity.mTvUpdate.setTextColor(this.activity.getResources().getColor(R.color.text_color_gray_light));
            }
        }
    }
}

/*
 * Fills the settings screen from the user info reply. A null parse result is ignored, and a
 * non-200 code shows the server message. A 200 code with data stores it as userData and shows the
 * back view. It then shows the combined size of the internal and external cache folders, and
 * either the bound phone or an unbound label.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.modle.UserOtherBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.FileSizeUtils;
import app.ui2.PrefsStore;

import java.io.File;

public final class SettingInfoCallback extends DialogCallback {
    public final SettingActivity setActivity;

    public SettingInfoCallback(SettingActivity settingActivity, Activity activity) {
        super(activity);
        this.setActivity = settingActivity;
    }

    @Override
    public final void onSuccess(HttpResult<String> str) {
        UserOtherBean geSetInfo = new Gson().fromJson(str.data, UserOtherBean.class);
        if (geSetInfo == null) {
            return;
        }
        if (geSetInfo.getCode() == 200) {
            if (geSetInfo.getData() != null) {
                this.setActivity.userData = geSetInfo.getData();
                this.setActivity.ivBack.setVisibility(View.VISIBLE);
                File file = new File(this.setActivity.getApplicationContext().getCacheDir().getPath());
                try {
                    // getExternalCacheDir can return null when shared storage is unavailable. The
                    // resulting exception is caught, which leaves the size text unchanged while
                    // the phone display still runs. For example, 3 MB internal plus 1 MB external
                    // is formatted as one total.
                    File file2 = new File(this.setActivity.getApplicationContext().getExternalCacheDir().getPath());
                    this.setActivity.tvCacheSize.setText(FileSizeUtils.formatSize(FileSizeUtils.getFolderSize(file) + FileSizeUtils.getFolderSize(file2)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (this.setActivity.userData.isBinded()) {
                    // A bound phone is also saved through PrefsStore under the key bindingPhone.
                    PrefsStore.getInstance().putString("bindingPhone", this.setActivity.userData.getBindPhone());
                    this.setActivity.tvPhoneNum.setText(this.setActivity.userData.getBindPhone());
                    return;
                }
                // An unbound account shows 未绑定 and leaves any previously saved bindingPhone value
                // in place.
                this.setActivity.tvPhoneNum.setText("未绑定");
                return;
            }
            return;
        }
        Toast.makeText(this.setActivity, geSetInfo.getMsg(), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Decides whether TestInformationActivity shows its consultation image. A response code of 200
 * with at least one entry loads the first entry's image into ivConsultation and makes it
 * clickable. An empty or missing list hides the image, and any other code shows the server message
 * and hides it too.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import app.net.response.HttpResult;
import callback.JsonCallback;
import app.ui.click.ClickDispatcher;
import app.ui2.CommonUtils;
import com.google.gson.Gson;
import com.ralnotro.student.modle.SplashBean;

public final class ConsultationCallback extends JsonCallback {

    public final TestInformationActivity activity;
    public final int type;

    public ConsultationCallback(TestInformationActivity activity) {
        super();
        this.activity = activity;
        // The only constructor fixes type at 9, so the type check in onSuccess always passes.
        this.type = 9;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        String str = response.data;
        SplashBean splashBean = new Gson().fromJson(response.data, SplashBean.class);
        if (splashBean.getCode() == 200) {
            if (type == 9) {
                if (splashBean.getData() != null && !splashBean.getData().isEmpty()) {
                    // Only the first entry is used; any later entries are ignored.
                    SplashBean.DataBean dataBean = splashBean.getData().get(0);
                    activity.ivConsultation.setVisibility(View.VISIBLE);
                    CommonUtils.loadImageNoPlaceholder(activity, dataBean.getImageUrl(), activity.ivConsultation);
                    // This is app.ui.click.ClickDispatcher, not the ClickDispatcher in this
                    // package, built from 11, this callback and the chosen entry.
                    activity.ivConsultation.setOnClickListener(new ClickDispatcher(11, this, dataBean));
                } else {
                    activity.ivConsultation.setVisibility(View.GONE);
                }
            }
        } else {
            activity.showToast(splashBean.getMsg());
            activity.ivConsultation.setVisibility(View.GONE);
        }
    }
}

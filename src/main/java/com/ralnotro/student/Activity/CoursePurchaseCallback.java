package com.ralnotro.student.Activity;

import android.app.Activity;

import app.dialog.PaySuccessDialog;
import app.listener2.SwitchClickListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to the free order of the course details screen: a 200 code reloads the details so the
 * page shows the course as owned and shows the pay-success dialog, whose 立即查看 opens the course
 * in 我的课程; any other code (or an unreadable reply) shows the server message.
 */
public final class CoursePurchaseCallback extends DialogCallback {
    public final CourseDetailsActivity activity;

    public CoursePurchaseCallback(CourseDetailsActivity activity, Activity dialogHost) {
        super(dialogHost);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        CourseDetailsActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            JSONObject body = new JSONObject(response.data);
            if (body.optInt("code") == 200) {
                activity.loadCourseDetail(CourseDetailsActivity.DetailLoadReason.NORMAL);
                PaySuccessDialog psd = new PaySuccessDialog(activity);
                psd.contentView.setText("您已成功购买课程，可在【我的课程】页面进行查看");
                psd.okView.setText("立即查看");
                psd.okView.setOnClickListener(new SwitchClickListener(7, activity, psd));
                psd.show();
            } else {
                activity.showToast(body.optString("msg"));
            }
        } catch (JSONException | NullPointerException e) {
            activity.showToast("下单失败");
        }
    }
}

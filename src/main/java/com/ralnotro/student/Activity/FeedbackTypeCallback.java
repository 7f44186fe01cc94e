package com.ralnotro.student.Activity;

import android.app.Activity;

import app.net.DialogCallback;
import app.net.response.HttpResult;

import com.google.gson.Gson;
import com.ralnotro.student.modle.FeedbackTypeBean;

/**
 * Fills the help-and-feedback screen: plates of type 1 (feedback list) and 2 (teacher evaluation)
 * go to the grid, every other plate (satisfaction survey, plain entries) to the list below it. A
 * non-200 code shows the server message.
 */
public final class FeedbackTypeCallback extends DialogCallback {
    public final HelpAndFeedbackActivity activity;

    public FeedbackTypeCallback(HelpAndFeedbackActivity activity, Activity dialogHost) {
        super(dialogHost);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        HelpAndFeedbackActivity activity = this.activity;
        FeedbackTypeBean result = new Gson().fromJson(response.data, FeedbackTypeBean.class);
        if (result == null) {
            return;
        }
        if (result.getCode() != 200) {
            activity.showToast(result.getMsg());
            return;
        }
        activity.feedbackTypes.clear();
        activity.bottomTypes.clear();
        if (result.getData() != null) {
            for (FeedbackTypeBean.Data plate : result.getData()) {
                if (plate.getPlateType() == 1 || plate.getPlateType() == 2) {
                    activity.feedbackTypes.add(plate);
                } else {
                    activity.bottomTypes.add(plate);
                }
            }
        }
        activity.feedbackAdapter.notifyDataSetChanged();
        activity.bottomAdapter.notifyDataSetChanged();
    }
}

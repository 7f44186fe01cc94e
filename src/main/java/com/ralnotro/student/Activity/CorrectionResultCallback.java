/*
 * Fills the four summary figures on the correction detail screen from a parsed
 * CorrectionResultBean. When the code is not 200 or data is absent, it shows the server message
 * instead.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;

import com.google.gson.Gson;
import com.ralnotro.student.modle.CorrectionResultBean;

import java.text.DecimalFormat;

import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class CorrectionResultCallback extends DialogCallback {
    public final CorrectionDetailActivity activity;

    public CorrectionResultCallback(CorrectionDetailActivity corDetail, Activity activity) {
        super(activity);
        this.activity = corDetail;
    }

    @Override

    public void onSuccess(HttpResult<String> response) {


        String data = response.data;
        Gson gson = new Gson();
        CorrectionResultBean correctionResultBean = gson.fromJson(response.data, CorrectionResultBean.class);
        if (correctionResultBean.getCode() == 200 && correctionResultBean.getData() != null) {
            // The "0.##" pattern keeps at most two decimals and drops trailing zeros: 90.0 shows
            // "90", 87.5 shows "87.5" and 66.666 shows "66.67". Only the submission rate gets a
            // "%" suffix.
            activity.tvCommitRatio.setText(new DecimalFormat("0.##").format(correctionResultBean.getData().getSubmissionRate()) + "%");
            activity.tvMaxScore.setText("" + new DecimalFormat("0.##").format(correctionResultBean.getData().getHighestScore()));
            activity.tvAverageScore.setText("" + new DecimalFormat("0.##").format(correctionResultBean.getData().getAvgScore()));
            // The count is joined with empty strings only to turn it into text.
            activity.tvExcellentCount.setText(correctionResultBean.getData().getExcellentCount() + "" + "" + "");
        } else {
            activity.showToast(correctionResultBean.getMsg());
        }
    }
}

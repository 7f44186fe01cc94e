/*
 * Shows one help question and its answer from the server reply. The body is parsed as
 * ContentResponse. A 200 code with data stores it as the activity's problem and writes its name
 * and content to the question and answer views. A 200 code with null data does nothing, and other
 * codes show the server message.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;

import com.google.gson.Gson;

import apimodel.ContentResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class SubProblemCallback extends DialogCallback {
    public final SubProblemActivity sub2Activity;

    public SubProblemCallback(SubProblemActivity subProblemActivity, Activity activity) {
        super(activity);
        this.sub2Activity = subProblemActivity;
    }

    @Override
    public final void onSuccess(HttpResult<String> str) {
        String body = str.data;
        ContentResponse contentResponse = new Gson().fromJson(str.data, ContentResponse.class);
        if (contentResponse.getCode() == 200) {
            if (contentResponse.getData() != null) {
                this.sub2Activity.problem = contentResponse.getData();
                this.sub2Activity.tvQuestion.setText(this.sub2Activity.problem.getName());
                this.sub2Activity.tvAnswer.setText(this.sub2Activity.problem.getContent());
            }
        } else {
            this.sub2Activity.showToast(contentResponse.getMsg());
        }
    }
}

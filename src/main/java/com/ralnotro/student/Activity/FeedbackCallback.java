/*
 * Shows a single feedback record returned by the server. The body is parsed into FeedbackResponse.
 * On code 200 with data, the record is stored on the FeedbackActivity and its content, nickname
 * and formatted time are written to the header views. The list then gets a vertical layout manager
 * and an adapter over a one-item list holding that same record. A non-200 code shows the server
 * message, and code 200 with null data changes nothing.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralnotro.student.adapter.FeedbackAdapter;

import apimodel.FeedbackResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.DateFormatter;

import java.util.ArrayList;

public final class FeedbackCallback extends DialogCallback {
    public final FeedbackActivity feedbackActivity;

    public FeedbackCallback(FeedbackActivity feedbackActivity, Activity activity) {
        super(activity);
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public final void onSuccess(HttpResult<String> str) {
        FeedbackResponse feedbackResponse = new Gson().fromJson(str.data, FeedbackResponse.class);
        if (feedbackResponse.getCode() != 200) {
            this.feedbackActivity.showToast(feedbackResponse.getMsg());
        } else if (feedbackResponse.getData() != null) {
            this.feedbackActivity.feedbackRecord = feedbackResponse.getData();
            String content = this.feedbackActivity.feedbackRecord.getContent();
            String nickName = this.feedbackActivity.feedbackRecord.getNickName();
            String feedbackTime = DateFormatter.getInstance().formatTime(this.feedbackActivity.feedbackRecord.getFeedbackTime());
            this.feedbackActivity.tvMycomment.setText(content);
            this.feedbackActivity.tvNickname.setText(nickName);
            this.feedbackActivity.tvMytime.setText(feedbackTime);
            // The raw-typed list holds exactly this one record. Each successful reply sets a new
            // layout manager and adapter, replacing any earlier ones.
            ArrayList arrayList = new ArrayList();
            arrayList.add(this.feedbackActivity.feedbackRecord);
            this.feedbackActivity.ryList.setLayoutManager(new LinearLayoutManager(this.feedbackActivity));
            this.feedbackActivity.ryList.setAdapter(new FeedbackAdapter(arrayList));
        }
    }
}

/*
 * Parses one page of evaluation comments into EvaluateActivity. evaluateData and commentList are
 * overwritten with the latest page, while displayComments keeps every page appended so far and
 * backs the adapter.
 */
package com.ralnotro.student.Activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.modle.NewEvaluateBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class EvaluateResponseHandler extends DialogCallback {
    public final EvaluateActivity activity;

    public EvaluateResponseHandler(EvaluateActivity activity, EvaluateActivity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        NewEvaluateBean newEvaluateBean = new Gson().fromJson(result.data, NewEvaluateBean.class);
        if (newEvaluateBean.getCode() == 200) {
            if (newEvaluateBean.getData() != null) {
                activity.evaluateData = newEvaluateBean.getData();
                activity.commentList = activity.evaluateData.getList();

                // startPage advances only when a non-empty page arrives. The refresh layout is
                // finished in both branches, and also when the code is not 200 or data is null.
                if (activity.commentList != null && activity.commentList.size() > 0) {
                    // startPage grows by one for each non-empty page, and the adapter is refreshed
                    // only after the new rows are added to displayComments.
                    activity.startPage++;
                    activity.displayComments.addAll(activity.commentList);
                    activity.adapter.notifyDataSetChanged();
                    activity.ptrLayout.refreshComplete();

                } else {
                    // A null or empty list shows 没有更多了 and adds nothing.
                    Toast.makeText(activity.getApplicationContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                    activity.ptrLayout.refreshComplete();
                }
            } else {
                activity.ptrLayout.refreshComplete();
            }
        } else {
            activity.ptrLayout.refreshComplete();
        }
    }
}

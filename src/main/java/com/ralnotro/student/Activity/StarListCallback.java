/*
 * Loads the review tag data for WriteReviewsActivity. On code 200 with data, it stores the
 * response, fills starDataList from the five-star tags and binds them to flSection in a 2-column
 * grid. It then wires the tag, rating, text, close and confirm listeners. The confirm button uses
 * ActionClickListener id 18, which reads starDataList to build the review. Any code other than 200
 * shows the server message as a toast.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.listeners.ActionListenerAdapter;
import app.listeners.DispatchClickListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;

import com.google.gson.Gson;
import com.ralnotro.student.adapter.StarTagAdapter;
import com.ralnotro.student.modle.StarBean;
import com.ralnotro.student.modle.StarDataBean;

import java.util.ArrayList;
import java.util.List;

public final class StarListCallback extends DialogCallback {

    private final WriteReviewsActivity activity;

    public StarListCallback(WriteReviewsActivity writeReviewsActivity, Activity activity) {
        super(activity);
        this.activity = writeReviewsActivity;
    }

    @Override
    public final void onSuccess(HttpResult<String> result) {
        String data = result.data;
        Gson gson = new Gson();
        StarBean bean = gson.fromJson(result.data, StarBean.class);
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                WriteReviewsActivity activity = this.activity;
                activity.selectedStarData = bean.getData();
                List<StarDataBean> fivestar = this.activity.selectedStarData.getFivestar();
                // A new list is created on each success, and only the five-star tags go into it. A
                // null or empty five-star list leaves it empty.
                this.activity.starDataList = new ArrayList();
                if (!CommonUtils.isListEmpty((List) fivestar)) {
                    this.activity.starDataList.addAll(fivestar);
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
                this.activity.flSection.setLayoutManager(gridLayoutManager);
                WriteReviewsActivity activity2 = this.activity;
                activity2.starTagAdapter = new StarTagAdapter(activity2.starDataList);
                this.activity.flSection.setAdapter(this.activity.starTagAdapter);
                // All listeners are attached here, after the data arrives, so starDataList exists
                // by the time the confirm action iterates it.
                this.activity.starTagAdapter.setOnItemClickListener(new ActionListenerAdapter(this.activity, 9));
                this.activity.ratingBar.setOnRatingChangeListener(new ListenerDispatcher(this.activity, 17));
                this.activity.etEvaluateEditor.addTextChangedListener(new WriteReviewsTextWatcher(this.activity));
                this.activity.ivClose.setOnClickListener(new DispatchClickListener(this.activity, 4));
                this.activity.btConfirm.setOnClickListener(new ActionClickListener(this.activity, 18));
                return;
            }
            // A 200 response with null data returns without setting up the list or any listener.
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}

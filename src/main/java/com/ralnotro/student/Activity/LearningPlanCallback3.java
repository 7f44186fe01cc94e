/*
 * Fills the famous-teacher live list on the learning plan details screen from a FeatureLivingBean
 * response, and routes item taps through ListenerRouter type 4.
 */
package com.ralnotro.student.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralnotro.student.adapter.FamousTeachersAdapter;
import com.ralnotro.student.modle.FeatureLivingBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;

/**
 * {@code LearningPlanDetailsActivity} 名师直播列表接口回调
 */
public final class LearningPlanCallback3 extends DialogCallback {

    public final LearningPlanDetailsActivity activity;

    public LearningPlanCallback3(LearningPlanDetailsActivity activity, LearningPlanDetailsActivity dialogContext) {
        super(dialogContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        FeatureLivingBean response = new Gson().fromJson(result.data, FeatureLivingBean.class);

        // A non-200 code shows the server message. A 200 reply with null data leaves the list
        // untouched.
        if (response.getCode() == 200) {
            if (response.getData() != null) {
                // The list is stored on the activity as well as handed to the adapter. The layout
                // manager and a new adapter are set again on every successful response.
                activity.famousLives = response.getData();

                // With nested scrolling off, this RecyclerView does not take nested scroll events
                // itself.
                activity.courseList1.setNestedScrollingEnabled(false);
                activity.courseList1.setLayoutManager(new LinearLayoutManager(activity));
                FamousTeachersAdapter famousTeachersAdapter = new FamousTeachersAdapter(activity.famousLives);
                activity.courseList1.setAdapter(famousTeachersAdapter);

                famousTeachersAdapter.setOnItemClickListener(new ListenerRouter(activity, 4));
            }
        } else {
            activity.showToast(response.getMsg());
        }
    }
}

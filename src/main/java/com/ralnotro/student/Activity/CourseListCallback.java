/*
 * Handles the course-list response for LearningPlanDetailsActivity. It parses the JSON with Gson
 * and shows the server message for any code other than 200. When data is present, it stores the
 * courses on the activity and binds them to courseList through a vertical LinearLayoutManager and
 * Course2Adapter. Item clicks are routed through ActivityCallbackRouter id 3.
 */
package com.ralnotro.student.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui.holder.CourseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ralnotro.student.adapter.Course2Adapter;
import com.ralnotro.student.modle.CourseListBean;

public final class CourseListCallback extends DialogCallback {

    private final LearningPlanDetailsActivity activity;

    /**
     * The first activity receives the results. The second is passed to the DialogCallback
     * superclass.
     */
    public CourseListCallback(LearningPlanDetailsActivity learningPlanDetailsActivity, LearningPlanDetailsActivity learningPlanDetailsActivity2) {
        super(learningPlanDetailsActivity2);
        this.activity = learningPlanDetailsActivity;
    }

    @Override
    public final void onSuccess(HttpResult<String> result) {
        String data = result.data;
        Gson gson = new Gson();
        CourseListBean bean = gson.fromJson(result.data, CourseListBean.class);
        // Only code 200 is treated as success; any other code shows bean.getMsg() as a toast.
        if (bean.getCode() != 200) {
            this.activity.showToast(bean.getMsg());
            return;
        }
        // A 200 response with null data leaves the list as it was.
        if (bean.getData() != null) {
            LearningPlanDetailsActivity activity = this.activity;
            activity.courses = bean.getData();
            LearningPlanDetailsActivity activity2 = this.activity;
            activity2.courseList.setNestedScrollingEnabled(false);
            this.activity.courseList.setLayoutManager(new LinearLayoutManager(this.activity));
            LearningPlanDetailsActivity activity3 = this.activity;
            // The adapter wraps the activity's courses list, so the stored list and the one shown
            // are the same object.
            BaseQuickAdapter<CourseListBean.DataBean, CourseViewHolder> baseQuickAdapter = new Course2Adapter(activity3.courses);
            activity3.courseList.setAdapter(baseQuickAdapter);
            baseQuickAdapter.setOnItemClickListener(new ActivityCallbackRouter(activity3, 3));
        }
    }
}

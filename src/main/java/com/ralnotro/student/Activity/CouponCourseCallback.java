/*
 * Builds the course list on the coupon course screen from a parsed CourseListBean. A 200 code with
 * a non-empty list stores it in activity.courseList and attaches a new vertical Course2Adapter.
 * Any other code shows the server message in a short toast.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralnotro.student.adapter.Course2Adapter;
import com.ralnotro.student.modle.CourseListBean;

import app.callbacks2.CallbackDispatcher3;
import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class CouponCourseCallback extends DialogCallback {
    public final CouponcourseListActivity activity;

    public CouponCourseCallback(CouponcourseListActivity couponcourseList, Activity activity2) {
        super(activity2);
        this.activity = couponcourseList;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        String data = response.data;
        Gson gson = new Gson();
        CourseListBean courseListBean = gson.fromJson(response.data, CourseListBean.class);
        if (courseListBean.getCode() == 200) {
            // With code 200 but a null or empty list, the method returns without touching the view
            // or showing any message.
            if (courseListBean.getData() != null && !courseListBean.getData().isEmpty()) {
                activity.courseList = courseListBean.getData();
                activity.rvList.setLayoutManager(new LinearLayoutManager(activity));
                Course2Adapter cou2Adapter = new Course2Adapter(activity.courseList);
                activity.rvList.setAdapter(cou2Adapter);
                // Item taps go to CallbackDispatcher3, built with the activity and the code 29.
                cou2Adapter.setOnItemClickListener(new CallbackDispatcher3(activity,29));
                return;
            }
            return;
        }
        Toast.makeText(activity, courseListBean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Handles the recommended course list for the search screen. On code 200 with non-null data the
 * list is stored on the activity and replaces the adapter's rows through setNewData. Any other
 * code shows msg as a toast, and a null parse result does nothing.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;

import com.google.gson.Gson;
import com.ralnotro.student.modle.CourseListBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class CourseSearchCallback extends DialogCallback {
    public final CourseSearchActivity activity;

    public CourseSearchCallback(CourseSearchActivity activity, Activity activity1) {
        super(activity1);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        String responseData = httpResult.data;
        CourseListBean courseListBean = new Gson().fromJson(httpResult.data, CourseListBean.class);

        // Gson gives null for an empty or null body, and that case is skipped without a toast.
        if (courseListBean != null) {
            int dispatchCommand = courseListBean.getCode();
            CourseSearchActivity courseSearchActivity = this.activity;
            if (dispatchCommand == 200) {
                // Null data leaves the previous recommendations on screen.
                if (courseListBean.getData() != null) {
                    courseSearchActivity.recommendList = courseListBean.getData();
                    courseSearchActivity.recommendAdapter.setNewData(courseSearchActivity.recommendList);
                }
            } else {
                courseSearchActivity.showToast(courseListBean.getMsg());
            }
        }
    }
}

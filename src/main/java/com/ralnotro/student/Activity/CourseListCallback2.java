/*
 * Parses a course schedule response. On code 200 with a non-empty list, it stores the list in
 * courseSchedules and binds it to lvCoursetable through a new CourseTableAdapter; any other code
 * shows the server message as a toast.
 */
package com.ralnotro.student.Activity;

import app.net.response.HttpResult;
import android.widget.ListView;

import com.google.gson.Gson;
import com.ralnotro.student.modle.NewCourseListBean;

import app.adapter.CourseTableAdapter;
import callback.JsonCallback;

public final class CourseListCallback2 extends JsonCallback {
    public final CourseDetailsActivity activity;

    public CourseListCallback2(CourseDetailsActivity courseDetailsActivity) {
        this.activity = courseDetailsActivity;
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        NewCourseListBean newCourseListBean = new Gson().fromJson(httpResult.data, NewCourseListBean.class);
        int code = newCourseListBean.getCode();
        CourseDetailsActivity courseDetailsActivity;
        if (code == 200) {
            // A 200 reply with null or empty data changes nothing, so the previous list and
            // adapter stay on screen.
            if (!(newCourseListBean.getData() == null || newCourseListBean.getData().size() <= 0)) {
                newCourseListBean.getData().size();
                this.activity.courseSchedules = newCourseListBean.getData();
                ListView lvCoursetable = this.activity.lvCoursetable;
                courseDetailsActivity = this.activity;
                // The adapter is built from the stored field, so activity.courseSchedules and the
                // adapter refer to the same list instance.
                lvCoursetable.setAdapter(new CourseTableAdapter(courseDetailsActivity, courseDetailsActivity.courseSchedules));
            }
        } else {
            courseDetailsActivity = this.activity;
            courseDetailsActivity.showToast(newCourseListBean.getMsg());
        }
    }
}

/*
 * Fills CourseDetailsActivity's teacher list from a JSON response and also serves as the click
 * listener for the course's lecture-notes entry. On a 200 code with data, the parsed list is
 * stored on the activity and shown through a new TeacherAdapter; other codes toast the server
 * message. A failed request logs the error and clears the list view.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.view.View;

import app.net.response.HttpResult;
import app.adapter.TeacherAdapter;
import callback.JsonCallback;
import com.google.gson.Gson;
import com.ralnotro.student.modle.TeacherListBean;
import util.LogUtil2;

public final class CourseTeacherCallback extends JsonCallback implements View.OnClickListener {
    public final CourseDetailsActivity activity;

    public CourseTeacherCallback(CourseDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> data) {
        TeacherListBean teacherListBean = new Gson().fromJson(data.data, TeacherListBean.class);
        if (teacherListBean.getCode() == 200) {
            if (teacherListBean.getData() != null) {
                // The list is stored on the activity before the adapter is built, so the adapter
                // and the activity share the same teachers list.
                activity.teachers = teacherListBean.getData();
                activity.lvCourseTeacher.setAdapter(new TeacherAdapter(activity, activity.teachers));
            }
        } else {
            activity.showToast(teacherListBean.getMsg());
        }
    }

    @Override
    public final void onError(HttpResult<String> data) {
        LogUtil2.logError(data.error);
        // Setting a null adapter empties the list view, so no stale teachers stay on screen after
        // an error.
        activity.lvCourseTeacher.setAdapter(null);
    }

    /**
     * The lecture-notes entry opens the course's materials (handouts) for download.
     */
    @Override
    public final void onClick(View view) {
        if (activity.tracker.isFastClick(null)) {
            return;
        }
        Intent intent = new Intent(activity, DataDownloadActivity.class);
        intent.putExtra("courseId", activity.courseId);
        activity.startActivity(intent);
    }
}

/*
 * Handles the server reply to un-hiding one course. On success it removes that course from the
 * hidden-course list, updates the adapter, and swaps to the empty view when nothing is left. It
 * then posts a "cancelHideCourse" command on the event bus for any subscribers.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import com.google.gson.Gson;
import com.ralnotro.student.modle.MyCourseListBean;

import apimodel.SuccessResponse;
import bus.EventDispatcher;
import app.model2.Command;
import app.net.response.HttpResult;
import app.net.DialogCallback;
import toast.ToastUtils;

import java.util.List;

public final class CancelHideCourseCallback extends DialogCallback {
    public final MyHiddenCourseActivity activity;

    public final int position;

    /**
     * The first activity is kept for list and view access, and the second is handed to the dialog
     * base class; index is the position in activity.courses of the course being un-hidden.
     */
    public CancelHideCourseCallback(MyHiddenCourseActivity hiddenCourseActivity, MyHiddenCourseActivity callback, int index) {
        super(callback);
        activity = hiddenCourseActivity;
        position = index;
    }

    @Override
    public final void onError(HttpResult<String> response) {
        super.onError(response);
        ToastUtils.show(response.getResponseMessage());
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        String str = response.body;
        SuccessResponse result = (new Gson()).fromJson(response.body, SuccessResponse.class);
        // Success needs both code 200 and a true success flag in the data; anything else only
        // shows the failure toast.
        if (result.getCode() == 200 && result.getData().getSuccess()) {
            List<MyCourseListBean.CourseItem> courses = activity.courses;
            // Nothing is removed or posted when the list is null or already empty;
            // remove(position) also needs position to be a valid index.
            if (courses != null && courses.size() > 0) {
                courses.remove(position);
                activity.adapter.notifyItemRemoved(position);
                // Rebinds the rows after the removed one so their positions stay right; for
                // example, removing index 2 from 5 items leaves 4, so rows 2 and 3 (count 4 - 2 =
                // 2) are refreshed.
                activity.adapter.notifyItemRangeChanged(position, activity.courses.size() - position);
                if (activity.courses.size() == 0) {
                    activity.mRvHiddenCourse.setVisibility(View.GONE);
                    activity.mGroupEmpty.setVisibility(View.VISIBLE);
                }

                String cc = "cancelHideCourse";
                Command command = new Command(cc);
                EventDispatcher.getDefault().post(command);
            }
        } else ToastUtils.show("取消隐藏课程失败");

    }
}

/*
 * Handles the course-online reply for CourseDetailsActivity. It opens MyCourseActivity for the
 * returned course id, or shows the server message when the request fails.
 */
package app.listeners;

import android.content.Intent;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.MyCourseActivity;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.CourseOnlineResponse;

public final class CourseOpenCallback extends DialogCallback {
    public final CourseDetailsActivity activity;

    @Override
    public void onSuccess(HttpResult<String> response) {
        String responseString = response.data;
        Gson gson = new Gson();
        CourseOnlineResponse responseEntity = gson.fromJson(responseString, CourseOnlineResponse.class);
        // Any code other than 200 shows the server's msg and stops. A 200 reply with no data
        // returns silently.
        if (responseEntity.getCode() != 200) {
            CourseDetailsActivity activity2 = this.activity;
            activity2.showToast(responseEntity.getMsg());
            return;
        }
        if (responseEntity.getData() == null) {
            return;
        }
        CourseOnlineResponse.CourseOnlineData data = responseEntity.getData();
        // An online value of 1 builds the intent directly with the "courseId" extra. Any other
        // value goes through MyCourseActivity.createIntent with the same id.
        if (data.getOnline() == 1) {
            Intent intent = new Intent(this.activity, MyCourseActivity.class);
            intent.putExtra("courseId", data.getCourseId());
            this.activity.startActivity(intent);
        } else {
            this.activity.startActivity(MyCourseActivity.createIntent(data.getCourseId(), this.activity));
        }
    }

    public CourseOpenCallback(CourseDetailsActivity activity, CourseDetailsActivity activity2) {
        super(activity2);
        this.activity = activity;
    }
}

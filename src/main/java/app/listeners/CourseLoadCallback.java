/*
 * Handles the reply to a lesson request for one schedule folder on the course details page. A
 * parsed reply with code 200 and data moves the schedule id from loadingFolders to loadedFolders,
 * stores its lessons in folderLessons and rebuilds the hierarchy. A parse failure, a non-200 code,
 * missing data or a network error instead calls onFolderItemsFailed with a message.
 */
package app.listeners;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.modle.CourseGroupResponse;

import java.util.ArrayList;

import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class CourseLoadCallback extends DialogCallback {

    public final CourseDetailsActivity activity;
    /**
     * Holds the scheduleId given to the constructor; it is the key used in all of the activity's
     * folder collections.
     */
    public final long courseId;

    @Override
    public final void onSuccess(HttpResult<String> result) {
        long scheduleId = this.courseId;
        String json = result.data;
        CourseDetailsActivity modernCourseDetailsActivity = this.activity;
        // Replies that arrive after the page is finishing or destroyed are dropped, so its views
        // and collections are not touched.
        if (modernCourseDetailsActivity.isFinishing() || modernCourseDetailsActivity.isDestroyed()) {
            return;
        }
        CourseGroupResponse response = null;
        try {
            response = new Gson().fromJson(json, CourseGroupResponse.class);
        } catch (JsonSyntaxException e) {
            modernCourseDetailsActivity.onFolderItemsFailed(scheduleId, "课时数据异常，请重试");
            return;
        }

        if (response == null || response.getCode() != 200 || response.getData() == null) {
            String msg = "课时加载失败，请重试";
            // A non-empty server message replaces the default failure text.
            if (response != null && !TextUtils.isEmpty(response.getMsg())) {
                msg = response.getMsg();
            }
            modernCourseDetailsActivity.onFolderItemsFailed(scheduleId, msg);
            return;
        }

        // For example, schedule 42 leaves loadingFolders, joins loadedFolders and maps to its
        // lesson list, and only then is the hierarchy rebuilt.
        modernCourseDetailsActivity.loadingFolders.remove(scheduleId);
        modernCourseDetailsActivity.loadedFolders.add(scheduleId);
        // The list is copied into a new ArrayList, so the stored lessons are a separate list from
        // the response object's.
        modernCourseDetailsActivity.folderLessons.put(scheduleId, new ArrayList<>(response.getData().getList()));
        modernCourseDetailsActivity.rebuildHierarchy();
        // A truncated reply triggers a toast saying that only the first 200 lessons are shown.
        if (response.getData().isTruncated()) {
            modernCourseDetailsActivity.showToast("该章节课时较多，当前展示前200条");
        }
    }

    @Override
    public final void onError(HttpResult<String> result) {
        super.onError(result);
        this.activity.onFolderItemsFailed(this.courseId, "课时加载失败，请重试");
    }

    public CourseLoadCallback(CourseDetailsActivity activity, Activity calledActivity, long scheduleId) {
        super(calledActivity);
        this.activity = activity;
        this.courseId = scheduleId;
    }
}

/*
 * Handles one page of open-class videos for OpenclassActivity. It parses the response string with
 * Gson and appends a non-empty page to the activity's list. It advances the page counter and tells
 * the adapter whether more pages may follow.
 */
package app.listeners;

import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.OpenclassActivity;

import java.util.List;

import apimodel.CourseVideoListResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class OpenclassCallback extends DialogCallback {
    private final OpenclassActivity activity;

    @Override
    public final void onSuccess(HttpResult<String> response) {
        // The raw response body is parsed into CourseVideoListResponse, and its code decides what
        // follows.
        final CourseVideoListResponse response2 = new Gson().fromJson(response.data, CourseVideoListResponse.class);
        int code = response2.getCode();
        OpenclassActivity activity = this.activity;
        // Only code 200 is treated as success. Any other code shows the server's message as a
        // toast.
        if (code == 200) {
            if (response2.getData() != null) {
                final CourseVideoListResponse.CourseVideoData data = response2.getData();
                if (data.getList() != null) {
                    // A non-empty page increments currentPage before appending, so the next
                    // request asks for the following page. The adapter is then redrawn and marked
                    // ready for more.
                    if (!data.getList().isEmpty()) {
                        ++activity.currentPage;
                        final List<CourseVideoListResponse.CourseVideoData.CourseVideo> list = data.getList();
                        activity.courseList.addAll(list);
                        activity.openclassAdapter.notifyDataSetChanged();
                        activity.openclassAdapter.loadMoreComplete();
                        return;
                    }
                }
                // A null or empty list ends loading for good and shows a toast. If the data itself
                // is null, nothing happens.
                activity.openclassAdapter.loadMoreEnd();
                Toast.makeText(activity.getApplicationContext(), "没有更多了", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        activity.showToast(response2.getMsg());
    }

    /**
     * The second activity reference goes to DialogCallback, and the first is the one the results
     * are written to.
     */
    public OpenclassCallback(OpenclassActivity activity, OpenclassActivity activityRef) {
        super(activityRef);
        this.activity = activity;
    }
}

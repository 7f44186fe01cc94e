/*
 * Network callback that loads the lessons of one folder group, identified by groupId, on the
 * download screen. On success it parses the body with the activity's Gson. When the code is 200
 * and data is present, it moves the group from the activity's loading set to its loaded set,
 * stores a copy of the lesson list under the group id and rebuilds the tree. An HTTP error, a
 * parse error and a non-200 reply are all reported through onFolderLoadFailed with the same group
 * id.
 */
package app.listeners;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Activity.CourseDowloadActivity;

import java.util.ArrayList;

import apimodel.ScheduleListResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class CourseDownloadCallback extends DialogCallback {
    public final CourseDowloadActivity activity;
    /**
     * Key used in the activity's loadingGroups, loadedGroups and childrenByGroup. All three are
     * updated for this id only.
     */
    public final long groupId;

    /**
     * CourseDownloadCallback
     * @param activity CourseDowloadActivity实例
     * @param activity2 Activity实例
     * @param groupId 分组ID
     */
    public CourseDownloadCallback(CourseDowloadActivity activity, Activity activity2, long groupId) {
        super(activity2);
        this.activity = activity;
        this.groupId = groupId;
    }

    @Override
    public final void onError(HttpResult<String> response) {
        CourseDowloadActivity self = activity;
        int defaultPosition = CourseDowloadActivity.DEFAULT_POSITION;
        self.onFolderLoadFailed(groupId, "课时加载失败，请重试");
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        long targetId = groupId;
        ScheduleListResponse scheduleResponse;
        String json = response.body;

        int expectedPosition = CourseDowloadActivity.DEFAULT_POSITION;
        CourseDowloadActivity activity = this.activity;
        // Replies that arrive after the activity is finishing or destroyed are dropped with no
        // state change, so this callback does not remove the group from loadingGroups in that
        // case.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            try {
                scheduleResponse = activity.gson.fromJson(json, ScheduleListResponse.class);
            } catch (JsonSyntaxException e) {
                activity.onFolderLoadFailed(targetId, "课时数据异常，请重试");
                return;
            }
            if (scheduleResponse != null && scheduleResponse.getCode() == 200 && scheduleResponse.getData() != null) {
                activity.loadingGroups.remove(targetId);
                activity.loadedGroups.add(targetId);
                // A new ArrayList copies the returned list, so the stored children do not share
                // the response's list object.
                activity.childrenByGroup.put(targetId, new ArrayList<>(scheduleResponse.getData().getList()));
                activity.rebuildTree();
                // When the server flags the list as truncated, a toast says that only the first
                // 200 lessons are shown.
                if (scheduleResponse.getData().getTruncated()) {
                    activity.showToast2("该分组课时较多，当前展示前200条");
                }
            }else {
                // Uses the server's message when it is present and non-empty, and otherwise a
                // generic retry text. For example, a code 500 with an empty msg yields the generic
                // text.
                String failureMessage = (scheduleResponse != null && !TextUtils.isEmpty(scheduleResponse.getMsg())) ? scheduleResponse.getMsg() : "课时加载失败，请重试";
                activity.onFolderLoadFailed(targetId, failureMessage);
            }
        }
    }
}

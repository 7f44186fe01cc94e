/*
 * Handles the schedule group list for the course details screen, which is requested when the
 * folder tree had no folders. It repeats the folder callback's checks: it skips a dead activity,
 * shows a toast on a parse failure or a non-200 code, and clears folderTreeLoading once a body
 * arrives. On success the data field is parsed again into an array of groups, which replaces the
 * activity's groups before the hierarchy is rebuilt.
 */
package app.listeners;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.modle.CourseGroupBean;

import java.util.ArrayList;

import callback.JsonCallback;
import util.LogUtil2;
import app.net.response.HttpResult;

public final class CourseGroupCallback2 extends JsonCallback {
    public final CourseDetailsActivity activity;

    public CourseGroupCallback2(CourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        String body = response.data;
        CourseGroupBean courseGroupResponse;
        int defaultFlag = CourseDetailsActivity.DEFAULT_MODE;
        CourseDetailsActivity that = this.activity;
        if (that.isFinishing() || that.isDestroyed()) {
            return;
        }
        try {
            courseGroupResponse = new Gson().fromJson(body, CourseGroupBean.class);
        } catch (JsonSyntaxException e) {
            that.folderTreeLoading = false;
            that.showToast("课程表数据异常，请稍后重试");
            return;
        }
        that.folderTreeLoading = false;
        if (courseGroupResponse == null || courseGroupResponse.getCode() != 200) {
            that.showToast((courseGroupResponse == null || TextUtils.isEmpty(courseGroupResponse.getMsg())) ? "课程表加载失败，请稍后重试" : courseGroupResponse.getMsg());
            return;
        }
        // Unlike the folder callback, null data is not treated as an error here; the load is still
        // marked finished, with an empty group list.
        that.folderTreeLoaded = true;
        // getData() is passed to Gson.fromJson again as the source of a DataBean array. The array
        // is then copied into an ArrayList, because Arrays.asList alone would give a fixed-size
        // list.
        that.groups = courseGroupResponse.getData() == null ? new ArrayList<>() : new ArrayList<>(java.util.Arrays.asList(new Gson().fromJson(courseGroupResponse.getData(), CourseGroupBean.DataBean[].class)));
        that.setupHierarchyView();
        that.rebuildHierarchy();
        that.groups.size();
    }

    @Override
    public void onError(HttpResult<String> response) {
        // Same as the folder callback: the error is logged and only the loading flag is reset.
        LogUtil2.logError(response.error);
        this.activity.folderTreeLoading = false;
    }
}

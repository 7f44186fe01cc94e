package com.ralnotro.student.Activity;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.modle.CourseGroupBean;
import com.ralnotro.student.modle.folder.FolderLesson;

import java.util.ArrayList;

import app.net.DialogCallback;
import app.net.response.HttpResult;

/**
 * Lessons of one public folder of a course detail page. On success the folder moves from loading
 * to loaded, its lessons are cached under the folder id and the hierarchy is rebuilt; any failure
 * goes to onFolderItemsFailed, which clears the in-flight mark.
 */
public final class FolderItemsCallback extends DialogCallback {
    public final CourseDetailsActivity activity;
    public final long folderId;

    public FolderItemsCallback(CourseDetailsActivity activity, Activity dialogHost, long folderId) {
        super(dialogHost);
        this.activity = activity;
        this.folderId = folderId;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        CourseDetailsActivity a = activity;
        if (a.isFinishing() || a.isDestroyed()) {
            a.loadingFolders.remove(folderId);
            return;
        }
        CourseGroupBean response;
        CourseGroupBean.DataBean group;
        try {
            Gson gson = new Gson();
            response = gson.fromJson(result.data, CourseGroupBean.class);
            group = response == null || response.getCode() != 200 || TextUtils.isEmpty(response.getData())
                    ? null : gson.fromJson(response.getData(), CourseGroupBean.DataBean.class);
        } catch (JsonSyntaxException e) {
            a.onFolderItemsFailed(folderId, "课时数据异常，请重试");
            return;
        }
        if (group == null) {
            a.onFolderItemsFailed(folderId, response == null || TextUtils.isEmpty(response.getMsg())
                    ? "课时加载失败，请重试" : response.getMsg());
            return;
        }
        ArrayList<FolderLesson> lessons = new ArrayList<>();
        if (group.getItems() != null) {
            for (CourseGroupBean.DataBean.CourseItem item : group.getItems()) {
                if (item != null) {
                    lessons.add(FolderLesson.from(item));
                }
            }
        }
        a.loadingFolders.remove(folderId);
        a.loadedFolders.add(folderId);
        a.folderLessons.put(folderId, lessons);
        a.rebuildHierarchy();
    }

    @Override
    public void onError(HttpResult<String> result) {
        super.onError(result);
        activity.onFolderItemsFailed(folderId, "课时加载失败，请重试");
    }
}

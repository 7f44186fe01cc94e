package com.ralnotro.student.Activity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashSet;

import apimodel.FolderTreeResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;

/**
 * Public folder tree of a course detail page. On success the top-level folders become the
 * activity's sections, cached lessons of folders no longer in the tree are dropped, and the
 * hierarchy is built. The loading flag is cleared on every outcome, so a failed load can be retried.
 */
public final class FolderTreeCallback extends DialogCallback {
    public final CourseDetailsActivity activity;

    public FolderTreeCallback(CourseDetailsActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        CourseDetailsActivity a = activity;
        a.folderTreeLoading = false;
        if (a.isFinishing() || a.isDestroyed()) {
            return;
        }
        FolderTreeResponse response;
        try {
            response = new Gson().fromJson(result.data, FolderTreeResponse.class);
        } catch (JsonSyntaxException e) {
            a.showToast("课程目录数据异常，请稍后重试");
            return;
        }
        if (response == null || response.getCode() != 200 || response.getData() == null) {
            a.showToast(response == null || TextUtils.isEmpty(response.getMsg())
                    ? "课程目录加载失败，请稍后重试" : response.getMsg());
            return;
        }
        ArrayList<FolderTreeResponse.FolderNode> folders = new ArrayList<>();
        if (response.getData().getFolders() != null) {
            for (FolderTreeResponse.FolderNode node : response.getData().getFolders()) {
                if (node != null) {
                    folders.add(node);
                }
            }
        }
        a.sections = folders;
        a.folderTreeLoaded = true;
        HashSet ids = new HashSet();
        CourseDetailsActivity.collectFolderIds(ids, folders);
        a.folderLessons.keySet().retainAll(ids);
        a.loadedFolders.retainAll(ids);
        a.setupHierarchyView();
        a.rebuildHierarchy();
    }

    @Override
    public void onError(HttpResult<String> result) {
        super.onError(result);
        activity.folderTreeLoading = false;
    }
}

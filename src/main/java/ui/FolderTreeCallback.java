package ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Activity.CourseDetailsActivity;

import java.util.ArrayList;

import apimodel.FolderTreeResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;

/**
 * The public folder tree of the course details screen. A good answer replaces the top-level
 * sections and marks the tree loaded; a failed one leaves it unloaded so the next visit to the tab
 * asks again. Either way the hierarchy is rebuilt (from the legacy groups while no sections
 * exist).
 */
public final class FolderTreeCallback extends DialogCallback {
    public final CourseDetailsActivity activity;

    public FolderTreeCallback(CourseDetailsActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        activity.folderTreeLoading = false;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FolderTreeResponse tree;
        try {
            tree = new Gson().fromJson(response.data, FolderTreeResponse.class);
        } catch (JsonSyntaxException e) {
            tree = null;
        }
        if (tree == null || tree.getCode() != 200 || tree.getData() == null) {
            activity.showToast(tree != null && !TextUtils.isEmpty(tree.getMsg())
                    ? tree.getMsg() : "课程目录加载失败，请重试");
        } else {
            ArrayList sections = new ArrayList<>();
            if (tree.getData().getFolders() != null) {
                // Null nodes are dropped so the hierarchy code only sees real nodes.
                for (FolderTreeResponse.FolderNode node : tree.getData().getFolders()) {
                    if (node != null) {
                        sections.add(node);
                    }
                }
            }
            activity.sections = sections;
            activity.folderTreeLoaded = true;
        }
        activity.setupHierarchyView();
        activity.rebuildHierarchy();
    }

    @Override
    public void onError(HttpResult<String> response) {
        super.onError(response);
        activity.folderTreeLoading = false;
    }
}

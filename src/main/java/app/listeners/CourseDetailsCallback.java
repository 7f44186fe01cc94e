/*
 * Handles the folder tree response for the course details screen. The body is parsed only while
 * the activity is alive. A parse failure, a null result, a non-200 code or missing data clears
 * folderTreeLoading and shows a toast. Non-null folders become the activity's sections. When none
 * remain, a schedule group request handled by CourseGroupCallback2 is started; otherwise cached
 * folder state is trimmed to the new tree and the hierarchy is rebuilt.
 */
package app.listeners;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.netUrl.ImageRequests;

import apimodel.FolderTreeResponse;
import callback.JsonCallback;
import util.LogUtil2;
import app.net.response.HttpResult;

import java.util.ArrayList;
import java.util.HashSet;

public final class CourseDetailsCallback extends JsonCallback {
    public final CourseDetailsActivity activity;

    public CourseDetailsCallback(CourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        String body = response.data;
        FolderTreeResponse folderTreeResponse;
        int defaultFlag = CourseDetailsActivity.DEFAULT_MODE;
        CourseDetailsActivity that = this.activity;
        // A finishing or destroyed activity gets no update, and folderTreeLoading keeps its old
        // value in that case.
        if (!that.isFinishing() && !that.isDestroyed()) {
            try {
                folderTreeResponse = new Gson().fromJson(body, FolderTreeResponse.class);
            } catch (JsonSyntaxException e) {
                that.folderTreeLoading = false;
                that.showToast("课程目录数据异常，请稍后重试");
                return;
            }
            // Cleared before the result checks, so every later branch starts from not loading,
            // including the fallback that sets it again.
            that.folderTreeLoading = false;
            if (folderTreeResponse == null || folderTreeResponse.getCode() != 200 || folderTreeResponse.getData() == null) {
                that.showToast((folderTreeResponse == null || TextUtils.isEmpty(folderTreeResponse.getMsg())) ? "课程目录加载失败，请稍后重试" : folderTreeResponse.getMsg());
                return;
            }
            that.sections = new ArrayList<>();
            // Null entries from getFolders() are skipped, so sections holds only real nodes.
            for (FolderTreeResponse.FolderNode folderNode : folderTreeResponse.getData().getFolders()) {
                if (folderNode != null) {
                    that.sections.add(folderNode);
                }
            }
            if (that.sections.isEmpty()) {
                // No folders: fall back to loading the schedule groups
                that.folderTreeLoading = true;
                HttpParams params = new HttpParams();
                params.put("courseId", that.courseId, new boolean[0]);
                ((GetRequest) ImageRequests.get("https://api.course-platform.example/api/celery/courseSchedule/groupList", params).tag(that)).execute(new CourseGroupCallback2(that));
                return;
            }
            // groups is reset to an empty list because this path shows folders, not schedule
            // groups.
            that.folderTreeLoaded = true;
            that.groups = new ArrayList<>();
            HashSet hashSet = new HashSet();
            // collectFolderIds fills the set from sections, and the three retainAll calls drop
            // entries not in that set. For example, if folderLessons has keys 3 and 7 and the set
            // holds only 7, key 3 and its lessons are removed.
            CourseDetailsActivity.collectFolderIds(hashSet, that.sections);
            that.folderLessons.keySet().retainAll(hashSet);
            that.loadedFolders.retainAll(hashSet);
            that.loadingFolders.retainAll(hashSet);
            // setupHierarchyView runs before rebuildHierarchy, the same order CourseGroupCallback2
            // uses.
            that.setupHierarchyView();
            that.rebuildHierarchy();
            that.sections.size();
        }
    }

    @Override
    public void onError(HttpResult<String> response) {
        LogUtil2.logError(response.error);
        // Only the loading flag is reset; no toast is shown and folderTreeLoaded is left
        // unchanged.
        this.activity.folderTreeLoading = false;
    }
}

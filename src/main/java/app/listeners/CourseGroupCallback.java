/*
 * Handles the course group response for the download activity. The JSON body is parsed into a
 * folder tree. A parse error, a non-200 code or missing data ends in a toast. Otherwise the
 * activity's folder list is replaced, its per-group caches are pruned to the ids still present,
 * and the tree is rebuilt. Nothing runs once the activity is finishing or destroyed.
 */
package app.listeners;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Activity.CourseDowloadActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.FolderTreeResponse;

public final class CourseGroupCallback extends DialogCallback {

    public final CourseDowloadActivity courseActivity;

    /**
     * The first activity receives the results; the second goes only to DialogCallback.
     */
    public CourseGroupCallback(CourseDowloadActivity activity, Activity activity2) {
        super(activity2);
        this.courseActivity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        String responseData = response.data;
        CourseDowloadActivity activity = this.courseActivity;
        int i = CourseDowloadActivity.DEFAULT_POSITION;
        // The response can arrive after the screen has closed, so UI work is skipped then.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            FolderTreeResponse folderResponse;
            try {
                folderResponse = activity.gson.fromJson(responseData, FolderTreeResponse.class);
            } catch (JsonSyntaxException e) {
                // The parse message is discarded; the user sees only the toast.
                e.getMessage();
                activity.showToast2("课程分组数据异常，请稍后重试");
                return;
            }
            if (folderResponse == null || folderResponse.getCode() != 200 || folderResponse.getData() == null) {
                // The server's message is used when one is present; otherwise a generic
                // load-failure text is shown.
                activity.showToast2(
                        folderResponse != null && !TextUtils.isEmpty(folderResponse.getMsg()) ? folderResponse.getMsg()
                                : "课程分组加载失败，请重试");
            } else {
                // A new list is built, so nodes from an earlier load do not remain; null entries
                // in the response are skipped.
                activity.folderNodes = new ArrayList();

                for (FolderTreeResponse.FolderNode node : folderResponse.getData().getFolders()) {
                    if (node != null) {
                        activity.folderNodes.add(node);
                    }
                }

                // Drop cached state for groups that no longer exist in the tree
                HashSet<Long> ids = new HashSet();
                // collectSectionIds fills ids from the new nodes. For example, if groups 4 and 9
                // had cached children but the new tree holds only 4, the three retainAll calls
                // keep group 4's children and its loaded and loading marks, and drop group 9's.
                activity.collectSectionIds(ids, activity.folderNodes);
                activity.childrenByGroup.keySet().retainAll(ids);
                activity.loadedGroups.retainAll(ids);
                activity.loadingGroups.retainAll(ids);
                // The tree is rebuilt last, so it uses the pruned caches.
                activity.rebuildTree();
            }
        }
    }
}

/*
 * Handles the folder tree response for the course list screen. An error, an unparsable body, a
 * non-200 code or missing data sends control back to the activity's reloadCourse with the same
 * refresh flag. An empty folder list clears the sections and loads the course schedule instead.
 * Otherwise the folders are stored, cached group state is trimmed to groups still in the tree, and
 * the screen is rebuilt fully or in place depending on refresh.
 */
package app.listeners;

import android.app.Activity;

import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Activity.MyCourseActivity;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.FolderTreeResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class CourseListCallback extends DialogCallback {
    public final MyCourseActivity activity;
    public final boolean refresh;

    public CourseListCallback(final MyCourseActivity a, final Activity act, final boolean r) {
        super(act);
        this.activity = a;
        this.refresh = r;
    }

    @Override
    public final void onError(final HttpResult<String> response) {
        super.onError(response);
        this.activity.reloadCourse(this.refresh);
    }

    @Override
    public final void onSuccess(final HttpResult<String> response) {
        final String body = response.data;
        final boolean refresh = this.refresh;
        final MyCourseActivity activity = this.activity;
        // A response that arrives after the screen starts closing is dropped, so no view work runs
        // on a dying activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FolderTreeResponse result = null;
        try {
            result = activity.gson.fromJson(body, FolderTreeResponse.class);
        } catch (JsonSyntaxException e) {
            e.getMessage();
            activity.reloadCourse(refresh);
            return;
        }
        if (result != null && result.getCode() == 200 && result.getData() != null) {
            List<FolderTreeResponse.FolderNode> folders = result.getData().getFolders();
            if (folders.isEmpty()) {
                activity.folderSections = new ArrayList<>();
                activity.hierarchyReady = false;
                // With no folders, the schedule is loaded instead, and the refresh flag is passed
                // on.
                activity.loadCourseSchedule(refresh);
            } else {
                activity.folderSections = new ArrayList<>();
                for (FolderTreeResponse.FolderNode folder : folders) {
                    // Null entries from the response are dropped.
                    if (folder != null) {
                        activity.folderSections.add(folder);
                    }
                }
                // These are the group ids still present in the new tree. For example, if groups 5
                // and 7 were loaded and only 7 remains, 5 is removed from the item map, the loaded
                // set and the loading set.
                final HashSet validIds = new HashSet<>();
                activity.collectGroupIds(validIds, activity.folderSections);
                activity.groupItemsMap.keySet().retainAll(validIds);
                activity.loadedGroupIds.retainAll(validIds);
                activity.loadingGroupIds.retainAll(validIds);
                activity.courseMode = 1;
                activity.groupList = new ArrayList<>();
                activity.scheduleLessons = new ArrayList<>();
                // A refresh rebuilds the whole view, while a plain update notifies the adapters
                // and reuses the current view where it can.
                if (refresh) {
                    activity.initView();
                } else {
                    activity.notifyAdapters();
                    // The current view is only reused when the mode is unchanged and its data is ready
                    final boolean canSync;
                    if (activity.lastCourseMode == activity.courseMode) {
                        if (activity.courseMode == 1) {
                            canSync = activity.hierarchyReady;
                        } else {
                            canSync = (activity.expandAdapter != null);
                        }
                    } else {
                        canSync = false;
                    }
                    if (canSync) {
                        // In-place sync keeps the current view and rebuilds only the hierarchy
                        // data.
                        activity.rebuildHierarchy();
                    } else {
                        // Otherwise the expand view is set up again from scratch.
                        activity.setupExpandView();
                    }
                }
            }
        } else {
            activity.reloadCourse(refresh);
        }
    }
}

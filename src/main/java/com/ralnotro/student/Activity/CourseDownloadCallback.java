/*
 * Serves two unrelated callbacks through one class, and the constructor used decides which one.
 * One instance is built from the download activity and receives a created download task. The other
 * is built from a group member grid proxy and forwards member clicks. The four fields are typed
 * Object, so each method casts them back and works only on an instance made by its matching
 * constructor.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import com.baijiayun.download.DownloadTask;
import com.ralnotro.student.BJVideo.service.CustomDownloadService;
import com.tencent.qcloud.tuikit.timcommon.bean.GroupProfileBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicontact.classicui.GroupMemberGridProxy;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.GroupMemberGridAdapter;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.GroupMemberGridListener;

import app.callbacks2.ActionRunnable;
import app.contact.functional.DataConsumer;
import app.reporting.DownloadReporter;

public final class CourseDownloadCallback implements DataConsumer, GroupMemberGridListener {
    public final Object activity;

    public final Object path;

    public final Object onDone;

    public final Object title;

    @Override
    public final void onGroupMemberClicked(GroupMemberInfo memberInfo) {
        // Passes the stored proxy, view, adapter and profile bean, plus the clicked member, to the
        // proxy's static handler.
        GroupMemberGridProxy.b(((GroupMemberGridProxy) activity), ((View) path), ((GroupMemberGridAdapter) title), ((GroupProfileBean) onDone), memberInfo);
    }


    @Override
    public final void accept(Object result) {
        CourseDowloadActivity activity = (CourseDowloadActivity) this.activity;
        String path = (String) this.path;
        Runnable onDone = (Runnable) this.onDone;
        String title = (String) this.title;

        DownloadTask task = (DownloadTask) result;
        // The path is recorded and the optional onDone runs before the hierarchy view refreshes; a
        // null onDone is simply skipped.
        activity.downloadedTokens.add(path);
        if (onDone != null) {
            onDone.run();
        }
        activity.courseHierarchyView.notifyDataChanged();
        // The same task goes to the download service and then to the reporter, and the title key
        // is released last.
        CustomDownloadService.startDownloadService(task);
        DownloadReporter.startTask(task);
        activity.releaseKey(title);
    }


    /**
     * Download role: s is the path added to downloadedTokens, runnable runs after that, and s1 is
     * the key released at the end.
     */
    public CourseDownloadCallback(CourseDowloadActivity courseDowloadActivity, String s, ActionRunnable runnable, String s1) {
        activity = courseDowloadActivity;
        path = s;
        onDone = runnable;
        title = s1;
    }

    /**
     * Grid role: the adapter goes into title and the profile bean into onDone, which matches the
     * casts in onGroupMemberClicked.
     */
    public CourseDownloadCallback(GroupMemberGridProxy groupMemberGridProxy, View view, GroupMemberGridAdapter gridAdapter, GroupProfileBean profileBean) {
        activity = groupMemberGridProxy;
        path = view;
        title = gridAdapter;
        onDone = profileBean;
    }

}

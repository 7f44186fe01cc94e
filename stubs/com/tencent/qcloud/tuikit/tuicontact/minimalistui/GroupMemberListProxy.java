// Stand-in for the Tencent IM UI kit (kit core not served): group member list of the minimalist group profile.
package com.tencent.qcloud.tuikit.tuicontact.minimalistui;

import android.view.View;
import com.tencent.qcloud.tuikit.timcommon.bean.GroupProfileBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.GroupMemberGridListener;

public class GroupMemberListProxy {
    private GroupMemberGridListener listener;
    private GroupProfileBean profile;
    private Object lastResult;
    private String lastRequest;

    public void setListener(GroupMemberGridListener listener) {
        this.listener = listener;
    }

    public GroupProfileBean getProfile() {
        return profile;
    }

    public Object getLastResult() {
        return lastResult;
    }

    public String getLastRequest() {
        return lastRequest;
    }

    /** The "add member" row was tapped. */
    public static void a(GroupMemberListProxy proxy, View row, GroupProfileBean profile, View view) {
        proxy.profile = profile;
        if (proxy.listener != null) {
            proxy.listener.onAddGroupMemberClicked();
        }
    }

    /** Back from the member picker: the result is kept for the profile. */
    public static void b(GroupMemberListProxy proxy, GroupProfileBean profile, Object activityResult) {
        proxy.profile = profile;
        proxy.lastResult = activityResult;
    }

    /** Back from a page opened for request: the result is kept. */
    public static void c(GroupMemberListProxy proxy, String request, Object activityResult) {
        proxy.lastRequest = request;
        proxy.lastResult = activityResult;
    }

    /** A member row was tapped. */
    public static void d(GroupMemberListProxy proxy, GroupMemberInfo member) {
        if (proxy.listener != null) {
            proxy.listener.onGroupMemberClicked(member);
        }
    }
}

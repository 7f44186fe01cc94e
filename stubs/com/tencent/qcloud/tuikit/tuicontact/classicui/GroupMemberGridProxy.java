// Stand-in for the Tencent IM UI kit (kit core not served): group member grid of the classic group profile.
package com.tencent.qcloud.tuikit.tuicontact.classicui;

import android.view.View;
import com.tencent.qcloud.tuikit.timcommon.bean.GroupProfileBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.GroupMemberGridAdapter;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.GroupMemberGridListener;

public class GroupMemberGridProxy {
    private GroupMemberGridListener listener;
    private GroupProfileBean profile;
    private Object lastResult;

    public void setListener(GroupMemberGridListener listener) {
        this.listener = listener;
    }

    public GroupProfileBean getProfile() {
        return profile;
    }

    public Object getLastResult() {
        return lastResult;
    }

    /** Back from the member picker (adding): the result is kept for the profile. */
    public static void a(GroupMemberGridProxy proxy, GroupProfileBean profile, Object activityResult) {
        proxy.profile = profile;
        proxy.lastResult = activityResult;
    }

    /** A member cell was tapped. */
    public static void b(GroupMemberGridProxy proxy, View view, GroupMemberGridAdapter adapter, GroupProfileBean profile, GroupMemberInfo member) {
        proxy.profile = profile;
        if (proxy.listener != null) {
            proxy.listener.onGroupMemberClicked(member);
        }
    }

    /** Back from the member picker (removing): the result is kept for the profile. */
    public static void c(GroupMemberGridProxy proxy, GroupProfileBean profile, Object activityResult) {
        proxy.profile = profile;
        proxy.lastResult = activityResult;
    }
}

// Stand-in for the Tencent IM UI kit (kit core not served): group member grid events.
package com.tencent.qcloud.tuikit.tuicontact.interfaces;

import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;

public interface GroupMemberGridListener {
    void onGroupMemberClicked(GroupMemberInfo groupMemberInfo);

    default void onAddGroupMemberClicked() {
    }

    default void onRemoveGroupMemberClicked() {
    }
}

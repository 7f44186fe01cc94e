// Stand-in for the Tencent IM UI kit (kit core not served): group member layout contract.
package com.tencent.qcloud.tuikit.tuicontact.interfaces;

import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;

public interface IGroupMemberLayout {
    void onGroupMemberListChanged(GroupInfo groupInfo);

    default void onGroupInfoChanged(GroupInfo groupInfo) {
    }
}

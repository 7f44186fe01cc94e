// Stand-in for the Tencent IM UI kit (kit core not served): group info logic over GroupInfoProvider.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.IGroupMemberLayout;
import com.tencent.qcloud.tuikit.tuicontact.model.GroupInfoProvider;
import java.util.ArrayList;
import java.util.List;

public class GroupInfoPresenter {
    public static final String TAG = "GroupInfoPresenter";

    private final IGroupMemberLayout layout;
    private final GroupInfoProvider baseProvider = new GroupInfoProvider();
    private GroupInfo groupInfo;

    public GroupInfoPresenter(IGroupMemberLayout layout) {
        this.layout = layout;
    }

    public void loadGroupInfo(String groupId) {
        loadGroupInfo(groupId, 0);
    }

    public void loadGroupInfo(String groupId, int filter) {
        baseProvider.loadGroupInfo(groupId, filter, new IUIKitCallback<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo data) {
                setGroupInfo(data);
                if (layout != null) {
                    layout.onGroupInfoChanged(data);
                }
            }
        });
    }

    public void getGroupMembers(GroupInfo group, IUIKitCallback<GroupInfo> callback) {
        baseProvider.loadGroupMembers(group, 0, group.getNextSeq(), callback);
    }

    public void removeGroupMembers(GroupInfo group, List<GroupMemberInfo> members, IUIKitCallback callback) {
        List<String> ids = new ArrayList<>();
        for (GroupMemberInfo m : members) {
            ids.add(m.getUserId());
        }
        baseProvider.removeGroupMembers(group, ids, callback);
    }

    public void inviteGroupMembers(String groupId, List<String> identifiers, IUIKitCallback<Object> callback) {
        GroupInfo group = new GroupInfo();
        group.setId(groupId);
        baseProvider.inviteGroupMembers(group, identifiers, callback);
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }
}

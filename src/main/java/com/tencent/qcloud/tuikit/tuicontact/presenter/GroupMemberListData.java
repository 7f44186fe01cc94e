package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The member list of one group as pages, the owner profile and the admin list arrive. Members are
 * keyed by user id, so a member seen twice is kept once with its latest data. The snapshot lists
 * the owner first, then admins, then the other members in the order they were first seen.
 */
public class GroupMemberListData {
    private final String ownerId;
    private final LinkedHashMap<String, GroupMemberInfo> members = new LinkedHashMap<>();

    public GroupMemberListData(String ownerId) {
        this.ownerId = ownerId;
    }

    public void merge(List<GroupMemberInfo> list) {
        if (list == null) {
            return;
        }
        for (GroupMemberInfo info : list) {
            if (info == null || info.getUserId() == null) {
                continue;
            }
            GroupMemberInfo old = members.get(info.getUserId());
            // A role learned from the owner or admin lookup is kept when a later page says less.
            if (old != null && info.getRole() < old.getRole()) {
                info.setRole(old.getRole());
            }
            members.put(info.getUserId(), info);
        }
    }

    public List<GroupMemberInfo> snapshot() {
        List<GroupMemberInfo> owner = new ArrayList<>();
        List<GroupMemberInfo> admins = new ArrayList<>();
        List<GroupMemberInfo> others = new ArrayList<>();
        for (Map.Entry<String, GroupMemberInfo> entry : members.entrySet()) {
            GroupMemberInfo info = entry.getValue();
            if (entry.getKey().equals(ownerId) || info.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER) {
                owner.add(info);
            } else if (info.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
                admins.add(info);
            } else {
                others.add(info);
            }
        }
        List<GroupMemberInfo> result = new ArrayList<>(owner.size() + admins.size() + others.size());
        result.addAll(owner);
        result.addAll(admins);
        result.addAll(others);
        return result;
    }

    public int size() {
        return members.size();
    }
}

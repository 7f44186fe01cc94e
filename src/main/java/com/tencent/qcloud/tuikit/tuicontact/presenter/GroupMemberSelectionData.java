/*
 * Tracks a member picker's selection by user id, where locked ids always count as selected and
 * cannot be toggled, and records whether the logged-in user may mention everyone. update rebuilds
 * the visible list from a group and copies each kept member's selected flag from the id sets, so
 * selections survive a refresh; toggle changes one member at a time.
 */
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class GroupMemberSelectionData {
    private final String loginUser;
    private final Set<String> lockedIds = new HashSet<>();
    private final Set<String> selectedIds = new HashSet<>();
    private List<GroupMemberInfo> members = new ArrayList<>();
    private boolean mentionAll;

    public GroupMemberSelectionData(String loginUser, List<String> lockedIdentifiers) {
        this.loginUser = loginUser;
        if (lockedIdentifiers != null) {
            lockedIds.addAll(lockedIdentifiers);
        }
    }

    /**
     * Returns the member's new selected state; a locked member is reported selected and left
     * unchanged.
     */
    public boolean toggle(GroupMemberInfo member) {
        String id = member.getUserId();
        if (isLocked(id)) {
            return true;
        }
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }
        boolean selected = isSelected(id);
        member.setSelected(selected);
        return selected;
    }

    public void update(GroupInfo group) {
        LinkedHashMap<String, GroupMemberInfo> result = new LinkedHashMap<>();
        mentionAll = canMentionAll(group.getSelfRole());
        for (GroupMemberInfo member : group.getMemberDetails()) {
            String id = member.getUserId();
            if (id == null || id.isEmpty()) {
                continue;
            }
            // The login user is left out of the picker but still counts toward the mention-all
            // permission.
            if (id.equals(loginUser)) {
                mentionAll |= canMentionAll(member.getRole());
                continue;
            }
            // Only the first entry for a duplicate id is kept, and the LinkedHashMap keeps the
            // group's original member order.
            if (!result.containsKey(id)) {
                member.setSelected(isSelected(id));
                result.put(id, member);
            }
        }
        members = new ArrayList<>(result.values());
    }

    // Roles that may mention everyone in the group.
    private static boolean canMentionAll(int role) {
        return role == 400
                || role == 300;
    }

    public boolean canMentionAll() {
        return mentionAll;
    }

    /**
     * Returns the stored list itself, not a copy; each update replaces it with a new list.
     */
    public List<GroupMemberInfo> getMembers() {
        return members;
    }

    public boolean isLocked(String id) {
        return lockedIds.contains(id);
    }

    public boolean isSelected(String id) {
        return isLocked(id) || selectedIds.contains(id);
    }
}

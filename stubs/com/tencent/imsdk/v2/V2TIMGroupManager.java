// Stand-in for the Tencent IM SDK (not served): group part of the in-memory store, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    private final V2TIMManager manager;

    V2TIMGroupManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /** Creates a group owned by the logged-in user; the id is made when none is given. */
    public void createGroup(V2TIMGroupInfo info, List<String> memberIDs, V2TIMValueCallback<String> callback) {
        String me = manager.getLoginUser();
        if (me == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String id;
        synchronized (manager.lock()) {
            id = info.getGroupID();
            if (id == null || id.isEmpty()) {
                id = "group" + (manager.groups().size() + 1);
            }
            if (manager.group(id) != null) {
                callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "group exists: " + id);
                return;
            }
            V2TIMGroupInfo stored = info.copy();
            stored.setGroupID(id);
            stored.setOwner(me);
            stored.setCreateTime(System.currentTimeMillis() / 1000);
            manager.groups().put(id, stored);
            long now = System.currentTimeMillis() / 1000;
            manager.members(id).put(me, new V2TIMGroupMemberFullInfo(me, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER, now));
            if (memberIDs != null) {
                for (String m : memberIDs) {
                    if (!manager.members(id).containsKey(m)) {
                        manager.members(id).put(m, new V2TIMGroupMemberFullInfo(m, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER, now));
                    }
                }
            }
            stored.setMemberCount(manager.members(id).size());
        }
        callback.onSuccess(id);
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        String me = manager.getLoginUser();
        if (me == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMGroupInfo> result = new ArrayList<>();
        synchronized (manager.lock()) {
            for (V2TIMGroupInfo g : manager.groups().values()) {
                if (manager.members(g.getGroupID()).containsKey(me)) {
                    V2TIMGroupInfo c = g.copy();
                    c.setRecvOpt(manager.recvOpt(me, g.getGroupID()));
                    result.add(c);
                }
            }
        }
        callback.onSuccess(result);
    }

    public void getGroupsInfo(List<String> groupIDs, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        String me = manager.getLoginUser();
        List<V2TIMGroupInfoResult> result = new ArrayList<>();
        synchronized (manager.lock()) {
            for (String id : groupIDs) {
                V2TIMGroupInfo g = manager.group(id);
                if (g == null) {
                    result.add(new V2TIMGroupInfoResult(V2TIMManager.ERR_INVALID_PARAMETERS, "group not found", null));
                } else {
                    V2TIMGroupInfo c = g.copy();
                    c.setRecvOpt(me == null ? 0 : manager.recvOpt(me, id));
                    result.add(new V2TIMGroupInfoResult(0, "", c));
                }
            }
        }
        callback.onSuccess(result);
    }

    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        List<V2TIMGroupMemberFullInfo> result;
        synchronized (manager.lock()) {
            if (manager.group(groupID) == null) {
                callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "group not found: " + groupID);
                return;
            }
            // filter and nextSeq are ignored and every member is returned at once, where the SDK
            // filters members by role and pages the list with nextSeq.
            result = new ArrayList<>(manager.members(groupID).values());
            for (V2TIMGroupMemberFullInfo m : result) {
                V2TIMUserFullInfo p = manager.profile(m.getUserID());
                m.setNickName(p.getNickName());
                m.setFaceUrl(p.getFaceUrl());
            }
        }
        callback.onSuccess(result);
    }
}

// Stand-in for the Tencent IM UI kit (kit core not served): group data read from the IM stand-in.
package com.tencent.qcloud.tuikit.tuicontact.model;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupInfoProvider {
    public static final String TAG = "GroupInfoProvider";
    /** Members returned per page. */
    public static final int PAGE_SIZE = 100;

    public void loadGroupInfo(final String groupId, int filter, final IUIKitCallback<GroupInfo> callback) {
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                if (results.isEmpty() || results.get(0).getResultCode() != 0) {
                    IUIKitCallback.callbackOnError(callback, TAG, results.isEmpty() ? -1 : results.get(0).getResultCode(),
                            results.isEmpty() ? "no group" : results.get(0).getResultMessage());
                    return;
                }
                V2TIMGroupInfo g = results.get(0).getGroupInfo();
                GroupInfo info = new GroupInfo();
                info.setId(g.getGroupID());
                info.setGroupName(g.getGroupName());
                info.setGroupType(g.getGroupType());
                info.setOwner(g.getOwner());
                info.setFaceUrl(g.getFaceUrl());
                info.setMemberCount(g.getMemberCount());
                String me = V2TIMManager.getInstance().getLoginUser();
                // Only the owner gets the super role here and every other user gets the member
                // role, so admins never show up as such. The SDK's V2TIMGroupInfo already carries
                // the login user's role in the group.
                info.setSelfRole(me != null && me.equals(g.getOwner()) ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER
                        : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
                IUIKitCallback.callbackOnSuccess(callback, info);
            }

            @Override
            public void onError(int code, String desc) {
                IUIKitCallback.callbackOnError(callback, TAG, code, desc);
            }
        });
    }

    /** One page of members from cursor; the page's next cursor is 0 when there are no more. */
    public void loadGroupMembers(final GroupInfo group, final int filter, final long cursor, final IUIKitCallback<GroupInfo> callback) {
        V2TIMManager.getGroupManager().getGroupMemberList(group.getId(), filter, cursor, new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> all) {
                List<GroupMemberInfo> page = new ArrayList<>();
                // The cursor is used as an index into the full member list, unlike the SDK's
                // opaque nextSeq. The role filter runs after slicing, so a page can hold fewer
                // than PAGE_SIZE matches, even none, while more remain. For example, with 250
                // members, cursor 200 takes members 200 to 249 and sets nextSeq to 0.
                int from = (int) Math.min(cursor, all.size());
                int to = Math.min(all.size(), from + PAGE_SIZE);
                for (V2TIMGroupMemberFullInfo m : all.subList(from, to)) {
                    if (filter == 0 || m.getRole() == filter) {
                        page.add(convert(m));
                    }
                }
                group.setMemberDetails(page);
                group.setNextSeq(to < all.size() ? to : 0);
                IUIKitCallback.callbackOnSuccess(callback, group);
            }

            @Override
            public void onError(int code, String desc) {
                IUIKitCallback.callbackOnError(callback, TAG, code, desc);
            }
        });
    }

    public void loadGroupOwnerProfile(final GroupInfo group, final IUIKitCallback<GroupMemberInfo> callback) {
        roles(group.getId(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER, new IUIKitCallback<List<GroupMemberInfo>>() {
            @Override
            public void onSuccess(List<GroupMemberInfo> data) {
                IUIKitCallback.callbackOnSuccess(callback, data.isEmpty() ? null : data.get(0));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                IUIKitCallback.callbackOnError(callback, module, errCode, errMsg);
            }
        });
    }

    public void loadGroupManagers(String groupId, IUIKitCallback<List<GroupMemberInfo>> callback) {
        roles(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN, callback);
    }

    private void roles(String groupId, final int role, final IUIKitCallback<List<GroupMemberInfo>> callback) {
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0, 0, new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> all) {
                List<GroupMemberInfo> result = new ArrayList<>();
                for (V2TIMGroupMemberFullInfo m : all) {
                    if (m.getRole() == role) {
                        result.add(convert(m));
                    }
                }
                IUIKitCallback.callbackOnSuccess(callback, result);
            }

            @Override
            public void onError(int code, String desc) {
                IUIKitCallback.callbackOnError(callback, TAG, code, desc);
            }
        });
    }

    /** Inviting is not offered by the IM stand-in: answered with an error. */
    public void inviteGroupMembers(GroupInfo group, List<String> userIds, IUIKitCallback<Object> callback) {
        IUIKitCallback.callbackOnError(callback, TAG, -1, "inviting members is unavailable");
    }

    /** Removing is not offered by the IM stand-in: answered with an error. */
    public void removeGroupMembers(GroupInfo group, List<String> userIds, IUIKitCallback<List<String>> callback) {
        IUIKitCallback.callbackOnError(callback, TAG, -1, "removing members is unavailable");
    }

    static GroupMemberInfo convert(V2TIMGroupMemberFullInfo m) {
        GroupMemberInfo info = new GroupMemberInfo();
        info.setUserId(m.getUserID());
        info.setNickName(m.getNickName());
        info.setNameCard(m.getNameCard());
        info.setFaceUrl(m.getFaceUrl());
        info.setRole(m.getRole());
        info.setJoinTime(m.getJoinTime());
        return info;
    }
}

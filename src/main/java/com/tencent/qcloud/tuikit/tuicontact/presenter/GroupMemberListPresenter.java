/*
 * Loads a group's details and then its members page by page, merging each page into one list and
 * publishing a snapshot of it to the layout after every change. Each call to loadGroupInfo
 * increments a version counter, and every asynchronous callback compares the version it captured
 * against it, so replies to superseded refreshes are dropped. After a refresh the first page is
 * fetched automatically, and when the filter is 0 the owner and admins are fetched alongside it.
 * Callers fetch further pages through getGroupMembers, which the refreshing and loadingPage flags
 * restrict to one request at a time. Successful removals and invitations start a full reload.
 */
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.IGroupMemberLayout;
import com.tencent.qcloud.tuikit.tuicontact.model.GroupInfoProvider;
import com.tencent.qcloud.tuikit.tuicontact.util.TUIContactLog;

import java.util.Collections;
import java.util.List;

public class GroupMemberListPresenter extends GroupInfoPresenter {
    private final IGroupMemberLayout layout;
    private final GroupInfoProvider provider;
    private GroupInfo currentGroup;
    /**
     * Built for each successful refresh and owned by that version; every later merge and publish
     * goes through it.
     */
    private GroupMemberListData members;
    private int filter = 0;
    /**
     * Example: refresh A takes version 1, refresh B takes 2 before A replies, so A's callbacks see
     * 1 != 2 and return.
     */
    private int version;
    private boolean refreshing;
    private boolean loadingPage;

    public GroupMemberListPresenter(IGroupMemberLayout layout) {
        this(layout, new GroupInfoProvider());
    }

    public GroupMemberListPresenter(IGroupMemberLayout layout, GroupInfoProvider provider) {
        super(layout);
        this.layout = layout;
        this.provider = provider;
    }

    @Override
    public void loadGroupInfo(String groupId) {
        loadGroupInfo(groupId, filter);
    }

    @Override
    public void loadGroupInfo(String groupId, int requestedFilter) {
        final int requestVersion = ++version;
        refreshing = true;
        // A superseded page's success callback returns without clearing this flag, so it is reset
        // here; otherwise a refresh that fails could leave paging blocked.
        loadingPage = false;
        provider.loadGroupInfo(groupId, requestedFilter, new IUIKitCallback<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo group) {
                if (requestVersion != version) {
                    return;
                }
                currentGroup = group;
                // The filter is stored only on success, so after a failed refresh the one-argument
                // overload keeps using the previous filter.
                filter = requestedFilter;
                members = new GroupMemberListData(group.getOwner());
                refreshing = false;
                // No cursor is known yet, so getGroupMembers keeps refusing to page until the
                // first page's reply stores a real one.
                currentGroup.setNextSeq(0);
                publish();
                loadPage(0, requestVersion, null);
                if (requestedFilter == 0) {
                    loadRoles(group, requestVersion);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (requestVersion != version) {
                    return;
                }
                refreshing = false;
                reportError("group info", errCode, errMsg, true);
            }
        });
    }

    @Override
    public void getGroupMembers(GroupInfo group, IUIKitCallback<GroupInfo> callback) {
        // Only one page request at a time, and only for the current group while more pages remain.
        if (refreshing || loadingPage || group == null || group != currentGroup || group.getNextSeq() == 0) {
            if (callback != null) {
                callback.onError(TAG, -1, "Member page is not ready");
            }
            return;
        }
        // Uses the current version, so a refresh that starts while this page is in flight makes
        // the page's reply count as superseded.
        loadPage(group.getNextSeq(), version, callback);
    }

    @Override
    public void removeGroupMembers(GroupInfo group, List<GroupMemberInfo> memberToDelete, IUIKitCallback callback) {
        super.removeGroupMembers(group, memberToDelete, new IUIKitCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // The reload runs only when the returned list is non-empty; an empty result still
                // reports success without refetching.
                if (!data.isEmpty()) {
                    loadGroupInfo(group.getId());
                }
                IUIKitCallback.callbackOnSuccess(callback, data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (callback != null) {
                    callback.onError(module, errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void inviteGroupMembers(String groupId, List<String> identifiers, IUIKitCallback<Object> callback) {
        // The provider only needs the group id for the invite, so a bare GroupInfo carries it.
        GroupInfo inviteGroup = new GroupInfo();
        inviteGroup.setId(groupId);
        provider.inviteGroupMembers(inviteGroup, identifiers, new IUIKitCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                loadGroupInfo(groupId);
                IUIKitCallback.callbackOnSuccess(callback, data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (callback != null) {
                    callback.onError(module, errCode, errMsg);
                }
            }
        });
    }

    private void loadPage(final long cursor, final int requestVersion, final IUIKitCallback<GroupInfo> callback) {
        loadingPage = true;
        // The request object carries only the id; the reply's members are merged into members, and
        // only its cursor is copied onto currentGroup.
        GroupInfo page = new GroupInfo();
        page.setId(currentGroup.getId());
        provider.loadGroupMembers(page, filter, cursor, new IUIKitCallback<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo response) {
                if (requestVersion != version) {
                    if (callback != null) {
                        callback.onError(TAG, -1, "Member page superseded by refresh");
                    }
                    return;
                }
                long next = response.getNextSeq();
                // A non-zero cursor that did not move would request the same page again.
                if (next != 0 && next == cursor) {
                    // Uses this callback's own onError, so loadingPage is cleared, the error is
                    // shown, and the caller's callback is told.
                    onError(TAG, -1, "Group member cursor did not advance");
                    return;
                }
                members.merge(response.getMemberDetails());
                currentGroup.setNextSeq(next);
                loadingPage = false;
                publish();
                if (callback != null) {
                    callback.onSuccess(currentGroup);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // A stale error leaves loadingPage alone because the newer request now owns it,
                // but the caller still gets its error.
                if (requestVersion == version) {
                    loadingPage = false;
                    reportError("member page", errCode, errMsg, true);
                }
                if (callback != null) {
                    callback.onError(module, errCode, errMsg);
                }
            }
        });
    }

    /**
     * Owner and admin requests run in parallel with the first page, each merging and republishing
     * on its own; their failures are only logged, without a toast.
     */
    private void loadRoles(GroupInfo group, final int requestVersion) {
        provider.loadGroupOwnerProfile(group, new IUIKitCallback<GroupMemberInfo>() {
            @Override
            public void onSuccess(GroupMemberInfo owner) {
                if (requestVersion != version || owner == null) {
                    return;
                }
                members.merge(Collections.singletonList(owner));
                publish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (requestVersion == version) {
                    reportError("optional owner", errCode, errMsg, false);
                }
            }
        });
        provider.loadGroupManagers(group.getId(), new IUIKitCallback<List<GroupMemberInfo>>() {
            @Override
            public void onSuccess(List<GroupMemberInfo> admins) {
                if (requestVersion != version) {
                    return;
                }
                members.merge(admins);
                publish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (requestVersion == version) {
                    reportError("optional admins", errCode, errMsg, false);
                }
            }
        });
    }

    /**
     * Callers must already have set currentGroup and members, which only a successful refresh
     * does.
     */
    private void publish() {
        currentGroup.setMemberDetails(members.snapshot());
        super.setGroupInfo(currentGroup);
        layout.onGroupMemberListChanged(currentGroup);
    }

    public void reportError(String object, int errCode, String errMsg, boolean showToast) {
        TUIContactLog.e(TAG, object + " failed: " + errCode + ":" + errMsg);
        if (showToast) {
            ToastUtil.toastLongMessage(errMsg);
        }
    }
}

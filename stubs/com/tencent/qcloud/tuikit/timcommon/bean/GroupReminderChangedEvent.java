// Stand-in for the Tencent IM UI kit (kit core not served): event: a group reminder setting changed.
package com.tencent.qcloud.tuikit.timcommon.bean;

public class GroupReminderChangedEvent {
    public final String groupId;
    public final String imUserId;
    public final int recvOpt;

    public GroupReminderChangedEvent(String imUserId, String groupId, int recvOpt) {
        this.imUserId = imUserId;
        this.groupId = groupId;
        this.recvOpt = recvOpt;
    }
}

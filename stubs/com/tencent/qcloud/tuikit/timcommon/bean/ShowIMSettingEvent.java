// Stand-in for the Tencent IM UI kit (kit core not served): event: show the IM reminder settings.
package com.tencent.qcloud.tuikit.timcommon.bean;

public class ShowIMSettingEvent {
    public final String groupId;

    public ShowIMSettingEvent(String groupId) {
        this.groupId = groupId;
    }
}

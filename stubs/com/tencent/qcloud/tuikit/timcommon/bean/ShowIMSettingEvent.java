// Stand-in for the Tencent IM UI kit (kit core not served): event asking to show the IM reminder settings.
package com.tencent.qcloud.tuikit.timcommon.bean;

import android.content.Context;

public class ShowIMSettingEvent {
    public final Context context;

    public ShowIMSettingEvent(Context context) {
        this.context = context;
    }
}

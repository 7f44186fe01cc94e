package com.baijiayun.videoplayer.ui.bean;

public class NotificationConfig {
    public zzhole.H292 largeIcon;
    public zzhole.H293 smallIcon;
    public java.lang.String contentString;
}

package com.baijiayun.videoplayer.ui.bean;

public class NotificationConfig {
    public Object largeIcon;
    public Object smallIcon;
    public java.lang.String contentString;
}

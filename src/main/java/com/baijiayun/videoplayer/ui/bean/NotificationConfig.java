/*
 * A serializable holder for notification icons and text; the icons are kept as untyped objects.
 */
package com.baijiayun.videoplayer.ui.bean;

public class NotificationConfig implements java.io.Serializable {
    public Object largeIcon;
    public Object smallIcon;
    public java.lang.String contentString;
}

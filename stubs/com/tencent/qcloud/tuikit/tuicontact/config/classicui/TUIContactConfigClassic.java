// Stand-in for the Tencent IM UI kit (kit core not served): classic contact UI settings (-1: not set).
package com.tencent.qcloud.tuikit.tuicontact.config.classicui;

public class TUIContactConfigClassic {
    private static int contactAvatarRadius = -1;

    public static int getContactAvatarRadius() {
        return contactAvatarRadius;
    }

    public static void setContactAvatarRadius(int radius) {
        contactAvatarRadius = radius;
    }
}

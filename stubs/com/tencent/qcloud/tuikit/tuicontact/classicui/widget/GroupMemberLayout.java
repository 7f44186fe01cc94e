// Stand-in for the Tencent IM UI kit (kit core not served): group member list layout.
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

public class GroupMemberLayout extends android.widget.LinearLayout {
    public GroupMemberLayout(android.content.Context context) {
        this(context, null);
    }

    public GroupMemberLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}

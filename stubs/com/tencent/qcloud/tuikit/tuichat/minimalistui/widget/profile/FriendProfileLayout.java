// Stand-in for the Tencent IM UI kit (kit core not served): friend profile of the minimalist UI.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile;

public class FriendProfileLayout extends android.widget.LinearLayout {
    public FriendProfileLayout(android.content.Context context) {
        this(context, null);
    }

    public FriendProfileLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}

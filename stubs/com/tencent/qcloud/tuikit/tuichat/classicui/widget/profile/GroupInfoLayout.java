// Stand-in for the Tencent IM UI kit (kit core not served): group info of the classic UI.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

public class GroupInfoLayout extends android.widget.LinearLayout {
    public GroupInfoLayout(android.content.Context context) {
        this(context, null);
    }

    public GroupInfoLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}

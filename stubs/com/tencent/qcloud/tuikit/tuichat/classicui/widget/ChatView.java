// Stand-in for the Tencent IM UI kit (kit core not served): chat view of the classic UI.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

public class ChatView extends android.widget.LinearLayout {
    public ChatView(android.content.Context context) {
        this(context, null);
    }

    public ChatView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}

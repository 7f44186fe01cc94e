// Stand-in for the Tencent IM UI kit (kit core not served): chat view of the minimalist UI.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget;

public class ChatView extends android.widget.LinearLayout {
    public ChatView(android.content.Context context) {
        this(context, null);
    }

    public ChatView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}

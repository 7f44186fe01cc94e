// Stand-in for the Tencent IM UI kit (kit core not served): message list of the classic UI.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

public class MessageRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public MessageRecyclerView(android.content.Context context) {
        this(context, null);
    }

    public MessageRecyclerView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the Tencent IM UI kit (kit core not served): video message row of the classic UI.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

public class VideoMessageHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public VideoMessageHolder(android.view.View itemView) {
        super(itemView);
    }
}

// Stand-in for the Tencent IM UI kit (kit core not served): goods card message row of the classic UI.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

public class CustomGoodsCardMessageHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public CustomGoodsCardMessageHolder(android.view.View itemView) {
        super(itemView);
    }
}

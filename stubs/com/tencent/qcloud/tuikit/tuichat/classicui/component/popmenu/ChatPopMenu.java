// Stand-in for the Tencent IM UI kit (kit core not served): message long-press menu.
package com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu;

public class ChatPopMenu {
    public static class ChatPopMenuAction {
        public interface OnClickListener {
            void onClick();
        }
    }
}

// Stand-in for the Tencent IM UI kit (kit core not served): message long-press menu page.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.messagepopmenu;

public class ChatPopActivity extends android.app.Activity {
    public static class ChatPopMenuAction {
        public interface OnClickListener {
            void onClick();
        }
    }
}

// Stand-in for the Tencent IM UI kit (kit core not served): message long-press menu page.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.messagepopmenu;

import android.app.Activity;

/**
 * This stub Activity has no onCreate and no layout, so starting it shows no menu, unlike the kit's
 * page, which displays the actions.
 */
public class ChatPopActivity extends Activity {
    public static class ChatPopMenuAction {
        public interface OnClickListener {
            void onClick();
        }

        private String actionName;
        private int actionIcon;
        private int priority;
        private OnClickListener actionClickListener;

        public String getActionName() {
            return actionName;
        }

        public void setActionName(String actionName) {
            this.actionName = actionName;
        }

        public int getActionIcon() {
            return actionIcon;
        }

        public void setActionIcon(int actionIcon) {
            this.actionIcon = actionIcon;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public OnClickListener getActionClickListener() {
            return actionClickListener;
        }

        public void setActionClickListener(OnClickListener listener) {
            this.actionClickListener = listener;
        }
    }
}

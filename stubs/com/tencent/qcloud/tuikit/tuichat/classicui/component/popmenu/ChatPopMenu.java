// Stand-in for the Tencent IM UI kit (kit core not served): message long-press menu of the classic UI.
package com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Only holds the actions and shows nothing, unlike the kit's ChatPopMenu, a popup that lists its
 * actions beside the pressed message.
 */
public class ChatPopMenu {
    public static class ChatPopMenuAction {
        public interface OnClickListener {
            void onClick();
        }

        private String actionName;
        private int actionIcon;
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

        public OnClickListener getActionClickListener() {
            return actionClickListener;
        }

        public void setActionClickListener(OnClickListener listener) {
            this.actionClickListener = listener;
        }
    }

    private final List<ChatPopMenuAction> actions = new ArrayList<>();

    public void setChatPopMenuActionList(List<ChatPopMenuAction> list) {
        actions.clear();
        if (list != null) {
            actions.addAll(list);
        }
    }

    public List<ChatPopMenuAction> getChatPopMenuActionList() {
        return actions;
    }

    /** Runs the action at index, as a tap on it would. */
    public void performClick(int index) {
        ChatPopMenuAction action = actions.get(index);
        if (action.getActionClickListener() != null) {
            action.getActionClickListener().onClick();
        }
    }
}

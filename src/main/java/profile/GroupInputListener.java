/*
 * Receives the string submitted from a popup input card and passes it, with the held group-info
 * layout, to one of two static layout handlers chosen by the constructor's action.
 */
package profile;

import com.tencent.qcloud.tuikit.timcommon.component.PopupInputCard;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout;

public final class GroupInputListener implements PopupInputCard.OnClickListener {
    // Selects which of the layout's handlers this listener forwards to.
    public final int action;
    public final GroupInfoLayout layout;

    public GroupInputListener(GroupInfoLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public void onClick(String s) {
        switch (action) {
            case 0:
                GroupInfoLayout.q(layout, s);
                return;
            // Any nonzero action uses this handler.
            default:
                GroupInfoLayout.n(layout, s);
                return;
        }
    }
}

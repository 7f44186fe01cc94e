/*
 * Receives the object returned by a selection screen and hands it, along with the held group-info
 * layout, to one of two static layout handlers chosen by the action set at construction.
 */
package profile;

import com.tencent.qcloud.tuikit.timcommon.component.activities.SelectionActivity;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout;

public final class GroupResultListener implements SelectionActivity.OnResultReturnListener {
    // Selects which of the layout's handlers this listener forwards to.
    public final int action;
    public final GroupInfoLayout layout;

    public GroupResultListener(GroupInfoLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public void onReturn(Object r) {
        switch (action) {
            case 0:
                GroupInfoLayout.p(layout, r);
                return;
            // Every nonzero action routes the result here.
            default:
                GroupInfoLayout.r(layout, r);
                return;
        }
    }
}

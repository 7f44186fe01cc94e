/*
 * Forwards a view click and the held group-info layout to one of two static layout handlers
 * selected by the constructor's action.
 */
package profile;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout;

public final class GroupInfoSecondaryListener implements View.OnClickListener {
    // Selects which of the layout's handlers this listener forwards to.
    public final int action;
    public final GroupInfoLayout layout;

    public GroupInfoSecondaryListener(GroupInfoLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                GroupInfoLayout.a(layout, v);
                return;
            // Any nonzero action, including negatives, uses this handler.
            default:
                GroupInfoLayout.b(layout, v);
                return;
        }
    }
}

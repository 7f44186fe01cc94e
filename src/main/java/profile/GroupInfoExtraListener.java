/*
 * Bridges a view click to one of three static group-info layout handlers, each receiving the held
 * layout and the clicked view; which one runs is fixed by the constructor's action.
 */
package profile;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout;

public final class GroupInfoExtraListener implements View.OnClickListener {
    // Selects which of the layout's handlers this listener forwards to.
    public final int action;
    public final GroupInfoLayout layout;

    public GroupInfoExtraListener(GroupInfoLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                GroupInfoLayout.g(layout, v);
                return;
            case 1:
                GroupInfoLayout.k(layout, v);
                return;
            // Values outside 0 and 1 all reach this branch.
            default:
                GroupInfoLayout.v(layout, v);
                return;
        }
    }
}

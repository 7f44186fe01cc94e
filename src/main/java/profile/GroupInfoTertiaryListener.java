/*
 * Maps a view click onto one of three static group-info layout handlers, which receive the held
 * layout and the clicked view; the action stored at construction decides which runs.
 */
package profile;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout;

public final class GroupInfoTertiaryListener implements View.OnClickListener {
    // Selects which of the layout's handlers this listener forwards to.
    public final int action;
    public final GroupInfoLayout layout;

    public GroupInfoTertiaryListener(GroupInfoLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                GroupInfoLayout.f(layout, v);
                return;
            case 1:
                GroupInfoLayout.c(layout, v);
                return;
            // Actions other than 0 and 1 all go here.
            default:
                GroupInfoLayout.e(layout, v);
                return;
        }
    }
}

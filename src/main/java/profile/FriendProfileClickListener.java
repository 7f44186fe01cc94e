/*
 * Turns a view click into a call to one of three static handlers on the friend-profile layout,
 * passing the held layout and the clicked view; the action fixed at construction picks the
 * handler.
 */
package profile;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.FriendProfileLayout;

public final class FriendProfileClickListener implements View.OnClickListener {
    // Selects which of the layout's handlers this listener forwards to.
    public final int action;
    public final FriendProfileLayout layout;

    public FriendProfileClickListener(FriendProfileLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                FriendProfileLayout.e(layout, v);
                return;
            case 1:
                FriendProfileLayout.b(layout, v);
                return;
            // Any action besides 0 and 1 lands here.
            default:
                FriendProfileLayout.k(layout, v);
                return;
        }
    }
}

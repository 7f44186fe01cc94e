/*
 * Forwards a view click, along with the held friend-profile layout, to one of two static layout
 * handlers chosen by the action given at construction.
 */
package profile;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.FriendProfileLayout;

public final class FriendProfileSecondaryListener implements View.OnClickListener {
    // Selects which of the layout's handlers this listener forwards to.
    public final int action;
    public final FriendProfileLayout layout;

    public FriendProfileSecondaryListener(FriendProfileLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                FriendProfileLayout.d(layout, v);
                return;
            // Action 0 takes the first handler; every other value, negatives included, takes this
            // one.
            default:
                FriendProfileLayout.n(layout, v);
                return;
        }
    }
}

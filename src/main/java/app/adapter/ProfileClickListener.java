/*
 * Click listener that chooses a profile action by its code. Zero ignores the click, 1 calls the
 * classic GroupInfoLayout.x, 2 calls FriendProfileLayout.f, and any other code calls the
 * minimalist GroupInfoLayout.i, each with the clicked view.
 */
package app.adapter;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile.GroupInfoLayout;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.FriendProfileLayout;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;

    public ProfileClickListener(int i2) {
        this.action = i2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                return;
            case 1:
                GroupInfoLayout.x(view);
                return;
            case 2:
                FriendProfileLayout.f(view);
                return;
            default:
                // The minimalist GroupInfoLayout is written fully qualified because the classic
                // class of the same name is imported.
                com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout.i(view);
                return;
        }
    }
}

/*
 * Click listener that passes the clicked view to FriendProfileLayout.c when its action code is
 * nonzero. A code of zero ignores the click.
 */
package app.adapter;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.FriendProfileLayout;

public final class FriendProfileClickListener implements View.OnClickListener {
    public final int action;

    public FriendProfileClickListener(int i2) {
        this.action = i2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.action != 0) {
            FriendProfileLayout.c(view);
        }
    }
}

/*
 * Forwards a click on an extension entry, with its stored extension info and the clicked view, to
 * a static handler on either the friend-profile or the group-info layout.
 */
package profile;

import android.view.View;

import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.FriendProfileLayout;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout;

public final class ExtensionClickListener implements View.OnClickListener {
    // Selects which layout's handler this listener forwards to.
    public final int action;
    public final TUIExtensionInfo item;

    public ExtensionClickListener(TUIExtensionInfo item, int action) {
        this.action = action;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                FriendProfileLayout.m(item, v);
                return;
            // Every action other than 0, negatives included, goes to the group-info handler.
            default:
                GroupInfoLayout.h(item, v);
                return;
        }
    }
}

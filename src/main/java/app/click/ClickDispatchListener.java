/*
 * Routes a view click to one of several fixed static handlers, chosen by the kind code given at
 * construction, so one listener class can serve several views. Kinds 1 to 3 do nothing, and any
 * kind outside 0 to 5, including negatives, falls to the default branch.
 */
package app.click;

import android.view.View;

import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorDialog;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile.FriendProfileLayout;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout;

public final class ClickDispatchListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a given listener always takes the same branch.
     */
    public final int kind;

    public ClickDispatchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ScreenMirrorDialog.stopMirroring(v);
                break;
            case 1:
            case 2:
            case 3:
                // These kinds have no click action.
                break;
            case 4:
                FriendProfileLayout.n(v);
                break;
            case 5:
                FriendProfileLayout.i(v);
                break;
            default:
                GroupInfoLayout.d(v);
                break;
        }
    }
}

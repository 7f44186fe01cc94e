/*
 * Routes one CompoundButton checked-change callback to one of six screen handlers, chosen by the
 * kind fixed at construction. onCheckedChanged switches on kind, casts target to the matching
 * screen type and passes the new checked state, with some branches also passing the button. Kinds
 * 0 to 4 each name one screen and any other value falls to the default branch, so target must have
 * the type that kind selects or the cast throws ClassCastException.
 */
package app.listener3;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.luck.picture.lib.PicturePreviewActivity;
import com.ralnotro.student.Activity.DealBuyActivity1;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile.FriendProfileLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile.GroupInfoLayout;

// one checked-change listener shared by several screens, selected by kind
public final class CheckChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the switch branch in onCheckedChanged: 0 through 4 each select one screen, and every
     * other value, negative ones included, reaches the default branch.
     */
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so the one field can hold either an Activity or a View subclass;
     * it is cast to the type chosen by kind on every callback.
     */
    public final KeyEvent.Callback target;

    public CheckChangeDispatcher(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                PicturePreviewActivity activity = (PicturePreviewActivity) target;
                int i = PicturePreviewActivity.O;
                // Only the checked state is copied here; the button itself is ignored in this
                // branch.
                activity.a.v0 = isChecked;
                return;
            }
            case 1: {
                DealBuyActivity1.applyDealState((DealBuyActivity1) target, isChecked);
                return;
            }
            case 2: {
                // MyCourseActivity — rb_service listener
                MyCourseActivity activity = (MyCourseActivity) target;
                int i = MyCourseActivity.DEFAULT_CODE;
                // Only a check selects the rb_service tab; unchecking leaves the tabs unchanged in
                // this branch.
                if (isChecked) {
                    activity.checkTab(R.id.rb_service);
                } else {
                    activity.getClass();
                }
                return;
            }
            case 3: {
                FriendProfileLayout.e((FriendProfileLayout) target, buttonView, isChecked);
                return;
            }
            case 4: {
                GroupInfoLayout.q((GroupInfoLayout) target, buttonView, isChecked);
                return;
            }
            default: {
                // Any kind outside 0 to 4 lands here, and the full package name separates this
                // minimalist-UI GroupInfoLayout from the classic one used in case 4.
                com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout.j(
                        (com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout) target,
                        buttonView, isChecked);
                return;
            }
        }
    }
}

/*
 * One OnClickListener class serves several unrelated screens: the constructor fixes a kind number
 * and a target object, and onClick switches on the kind, casts the target to the type that case
 * expects and runs its action. Callers must pair each kind with the matching target type, or the
 * cast throws ClassCastException only at click time.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import app.dialog.CardingDialog;
import app.ui.holder.CouponViewHolder;

import com.ralnotro.student.R;
import com.ralnotro.student.txIM.SystemNoticeActivity;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomGoodsCardMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile.FriendProfileLayout;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.AddMoreDetailActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 to 5 have their own cases, and any other value, negatives included, falls to the
        // default case.
        switch (kind) {
            case 0:
                CouponViewHolder holder = (CouponViewHolder) target;
                int visibility = holder.bottomLayout.getVisibility();
                View arrow = holder.arrow;
                View bottomLayout = holder.bottomLayout;
                // Visibility 0 equals View.VISIBLE, so a shown bottom area is hidden and the arrow
                // drawable swapped, while a hidden or invisible one is shown.
                if (visibility == 0) {
                    bottomLayout.setVisibility(View.GONE);
                    arrow.setBackgroundResource(R.drawable.ic_conpon_arrow);
                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                    arrow.setBackgroundResource(R.drawable.ic_conpon_arrow1);
                }
                return;
            case 1:
                Activity activity = (SystemNoticeActivity) target;
                int listIndex = SystemNoticeActivity.DEFAULT_LIST_INDEX;
                // Closes the notice screen the listener was built for.
                activity.finish();
                return;
            case 2:
                ((CardingDialog) target).dismiss();
                return;
            case 3:
                // The target and the clicked view are passed unchanged to static handlers of the
                // chat, goods card, profile and contact classes.
                TUIC2CChatFragment.l((TUIC2CChatFragment) target, view);
                return;
            case 4:
                CustomGoodsCardMessageHolder.onGoodsCardClicked((CustomGoodsCardMessageBean) target, view);
                return;
            case 5:
                FriendProfileLayout.l((TUIExtensionInfo) target, view);
                return;
            default:
                AddMoreDetailActivity.A((AddMoreDetailActivity) target, view);
                return;
        }
    }
}

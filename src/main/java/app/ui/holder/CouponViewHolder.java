/*
 * Caches the child views of one coupon list item for a RecyclerView adapter built on
 * BaseViewHolder. Every lookup runs once in the constructor, so binding code reads the public
 * final fields instead of searching the view tree on each bind.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class CouponViewHolder extends BaseViewHolder {
    public final TextView money, couponTitle, couponTime, couponApply, usableAmountText,
            bottomText;
    public final ImageView overdueMarker, arrow;
    public final RelativeLayout explainLayout, bottomLayout, leftLayout;

    public CouponViewHolder(View view) {
        super(view);
        // findViewById returns null when an id is absent from the inflated layout, so a field is
        // null if the item lacks that view; the fields are final and so must all be set here.
        money = view.findViewById(R.id.money);
        couponTitle = view.findViewById(R.id.tv_coupon_title);
        couponTime = view.findViewById(R.id.tv_coupon_time);
        couponApply = view.findViewById(R.id.tv_coupon_apply);
        overdueMarker = view.findViewById(R.id.iv_overdue_marker);
        explainLayout = view.findViewById(R.id.rl_explain);
        bottomLayout = view.findViewById(R.id.rl_bottom);
        bottomText = view.findViewById(R.id.tv_bottom);
        arrow = view.findViewById(R.id.iv_arrow);
        leftLayout = view.findViewById(R.id.rl_left);
        usableAmountText = view.findViewById(R.id.tv_how_much_can_use);
    }
}

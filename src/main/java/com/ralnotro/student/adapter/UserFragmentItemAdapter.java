/*
 * Binds the user-centre menu, a multi-type list where type 0 rows are menu entries and type 1 rows
 * are dividers with their own layout. For menu rows, the background drawable and the divider line
 * follow the item's bgStatus. A few titles add an extra: a new badge while a stored flag is true,
 * a fixed badge image, or a cached coupon count. Divider rows get no binding beyond inflation.
 */
package com.ralnotro.student.adapter;

import app.ui2.CommonUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

import apimodel.MultiItemTitle;

import java.util.ArrayList;

import app.logging.LogHelper;

public class UserFragmentItemAdapter extends BaseMultiItemQuickAdapter<MultiItemTitle, UserFragmentItemAdapter.UserItemViewHolder> {

    public UserFragmentItemAdapter(ArrayList<MultiItemTitle> data) {
        super(data);
        // Each MultiItemTitle's item type picks the layout: 0 for a menu entry and 1 for a
        // divider.
        addItemType(0, R.layout.user_fragment_vertical_item);
        addItemType(1, R.layout.user_fragment_item_divider);
    }


    @Override
    public final void convert(UserItemViewHolder helper, MultiItemTitle item) {


        // Dispatch by view type. Type 1 and any other type fall to default and stay as inflated.
        switch (helper.getItemViewType()) {
            case 0:
                // Null items or blank titles are skipped, which leaves the recycled row's previous
                // content in place.
                if (null != item && !TextUtils.isEmpty(item.getTitle())) {

                    // bgStatus 1 and 2 pick the two item backgrounds with the line shown, and 3
                    // picks the third with no line. Any other value uses the plain background
                    // without a line.
                    if (item.getBgStatus() == 2) {
                        helper.setBackgroundRes(R.id.user_center_menu_bg, R.drawable.user_center_menu_item_bg);
                        helper.lineView.setVisibility(View.VISIBLE);

                    }else if(item.getBgStatus() == 1 ){
                        helper.setBackgroundRes(R.id.user_center_menu_bg, R.drawable.user_center_menu_item_bg1);
                        helper.lineView.setVisibility(View.VISIBLE);

                    }else if(item.getBgStatus() == 3 ){
                        helper.setBackgroundRes(R.id.user_center_menu_bg, R.drawable.user_center_menu_item_bg2);
                        helper.lineView.setVisibility(View.GONE);

                    }  else {
                        helper.setBackgroundRes(R.id.user_center_menu_bg, R.drawable.my_today_bg);
                        helper.lineView.setVisibility(View.GONE);
                    }
                    helper.titleView.setText(item.getTitle());
                    helper.iconView.setImageResource(item.getIcon());
                    // The badge image and count text are hidden first, so a recycled row does not
                    // show another title's badge. Only the matching titles below turn them back
                    // on.
                    ImageView iv_image = helper.tagIconView;
                    iv_image.setVisibility(View.GONE);

                    TextView syCountView = helper.tagView;
                    syCountView.setVisibility(View.GONE);
                    // Titles are matched against fixed strings, so renaming a menu entry drops its
                    // badge. The new-user badge shows while the showNewUserNeedKnowNewIcon flag is
                    // unset or true.
                    if ("新人必读".equals(item.getTitle())) {
                        if (CommonUtils.getBoolean("showNewUserNeedKnowNewIcon", true)) {
                            iv_image.setVisibility(View.VISIBLE);
                            iv_image.setBackgroundResource(R.drawable.ic_new);
                        }
                    } else if ("邀请好友".equals(item.getTitle())) {
                        // The invite entry always shows its badge image, with no condition.
                        iv_image.setVisibility(View.VISIBLE);
                        iv_image.setBackgroundResource(R.drawable.my_dexianjin);
                        //获取缓存优惠券数量
                    }else if ("优惠券".equals(item.getTitle())) {
                            // The count is read as a cached string and shown only when it is
                            // non-empty. The empty default therefore means no badge.
                            String couponCount = LogHelper.resolveString("couponCount", "");
                            if (!TextUtils.isEmpty(couponCount)) {
                                syCountView.setVisibility(View.VISIBLE);
                                syCountView.setText(couponCount);
                            }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holder that caches the menu row's views. The lookups run for every inflated row, including
     * divider rows, whose layout may not contain these ids.
     */
    public class UserItemViewHolder extends BaseViewHolder {
        public final TextView titleView;
        public final ImageView iconView;
        public final View lineView;
        public final ImageView tagIconView;
        public final TextView tagView;

        public UserItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_user_fragment_item_title);
            iconView = itemView.findViewById(R.id.iv_user_fragment_item_icon);
            tagIconView = itemView.findViewById(R.id.iv_user_fragment_item_tag);
            tagView = itemView.findViewById(R.id.tv_user_fragment_item_tag);
            lineView = itemView.findViewById(R.id.view_line);
        }
    }
}

/*
 * Feeds a list widget with one row per group item: the rule name, the reward count, the user's
 * count against a target, and two icons whose colored or gray versions follow the item's achieved
 * flag. getView inflates a row only when no recycled view is passed in. It caches the row's child
 * views in an AchievementViewHolder stored as the view's tag, and rebinds every field on each
 * call.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnotro.student.Activity.AchievementRuleActivity;
import com.ralnotro.student.R;

import apimodel.GroupListResponse;

import java.util.List;

public final class AchievementAdapter extends BaseAdapter {
    public final Context context;

    public final List<GroupListResponse.GroupItem> items;

    /**
     * Holds the child views found once per inflated row, so recycled rows skip the findViewById
     * lookups.
     */
    public static final class AchievementViewHolder {
        public TextView title;
        public TextView num;
        public TextView myNum;
        public TextView totalNum;
        public ImageView achievedIcon;
        public ImageView flowerIcon;
    }

    /**
     * The raw List is stored unchecked, and getView casts each element to GroupItem, so elements
     * of any other type fail there with ClassCastException.
     */
    public AchievementAdapter(AchievementRuleActivity context, List items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getCount() {
        List<GroupListResponse.GroupItem> list = this.items;
        // A null list reports zero rows, so the widget never asks for a view, but getItem still
        // indexes the list directly.
        return list == null ? 0 : list.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        AchievementViewHolder myAchievementViewHolder;

        // A non-null convertView is a row this adapter inflated earlier, so its tag is already an
        // AchievementViewHolder.
        if (convertView != null) {
            myAchievementViewHolder = (AchievementViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(this.context, R.layout.item_myachievelist, null);

            myAchievementViewHolder = new AchievementViewHolder();
            // The title id comes from the daltarex library's R class. The item layout must contain
            // a view with that id, or `title` is null.
            myAchievementViewHolder.title = (TextView) convertView.findViewById(com.baijiayun.daltarex.R.id.tv_title);
            myAchievementViewHolder.num = (TextView) convertView.findViewById(R.id.tv_num);
            myAchievementViewHolder.myNum = (TextView) convertView.findViewById(R.id.tv_myNum);
            myAchievementViewHolder.totalNum = (TextView) convertView.findViewById(R.id.tv_Num);
            myAchievementViewHolder.achievedIcon = (ImageView) convertView.findViewById(R.id.iv_achieved);
            myAchievementViewHolder.flowerIcon = (ImageView) convertView.findViewById(R.id.iv_honghua);

            // Storing the holder as the tag is what lets a later call that passes this view as
            // convertView reuse it.
            convertView.setTag(myAchievementViewHolder);
        }

        GroupListResponse.GroupItem myAchievementBean = this.items.get(position);

        myAchievementViewHolder.title.setText(myAchievementBean.getRuleName());
        // Concatenating with "" hands setText a String whatever type the count has, so the text
        // overload is used rather than a resource-id overload.
        myAchievementViewHolder.num.setText(myAchievementBean.getRewardNum() + "");
        myAchievementViewHolder.myNum.setText(myAchievementBean.getMyNum());
        // For a target of 10 this shows "/10)", placed after the user's own count in the row.
        myAchievementViewHolder.totalNum.setText("/" + myAchievementBean.getTargetNum() + ")");

        // Both icons are set in each branch, so a recycled row never keeps the previous item's
        // colors.
        if (myAchievementBean.isAchieved()) {
            myAchievementViewHolder.achievedIcon.setImageResource(R.drawable.achieve_honghua);
            myAchievementViewHolder.flowerIcon.setImageResource(R.drawable.red_flower);
        } else {
            myAchievementViewHolder.achievedIcon.setImageResource(R.drawable.achiece_honghua_gray);
            myAchievementViewHolder.flowerIcon.setImageResource(R.drawable.gray_flower);
        }
        return convertView;
    }
}

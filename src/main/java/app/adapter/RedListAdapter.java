/*
 * Shows reward-rule items in an adapter-backed list, with each rule's name, reward description and
 * reward count. getView reuses a recycled row and the holder stored in its tag when one is passed
 * in. It inflates the layout and looks up the three text views only for a fresh row.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnotro.student.Activity.AchievementRuleActivity;
import com.ralnotro.student.R;

import apimodel.GroupListResponse;

import java.util.List;

public final class RedListAdapter extends BaseAdapter {

    public final Context context;

    public final List<GroupListResponse.GroupItem> items;

    public RedListAdapter(AchievementRuleActivity context, List<GroupListResponse.GroupItem> items) {
        this.items = items;
        this.context = context;

    }

    @Override
    public int getCount() {

        // A null list reports zero rows, so the list never asks for an item from it.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RedListViewHolder viewHolder = null;

        // A null convertView means a new row; otherwise the holder saved in the row's tag is
        // reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_myredlist, null);
            //解析布局上控件
            viewHolder = new RedListViewHolder();
            viewHolder.titleView = convertView.findViewById(com.baijiayun.daltarex.R.id.tv_title);
            viewHolder.numView = convertView.findViewById(R.id.tv_num);
            viewHolder.descView = convertView.findViewById(R.id.tv_des);
            //将viewHolder类存入convertView类中
            convertView.setTag(viewHolder);
        } else {
            // 复用缓存的convertView
            viewHolder = (RedListViewHolder) convertView.getTag();
        }
        GroupListResponse.GroupItem reward = items.get(position);
        viewHolder.titleView.setText(reward.getRuleName());
        viewHolder.descView.setText(reward.getRewardDesc());
        // Concatenating with "" makes a String, so setText shows the value itself rather than
        // treating a number as a resource id.
        viewHolder.numView.setText(reward.getRewardNum() + "");


        return convertView;
    }

    /**
     * Caches one row's three text views in that row's tag.
     */
    public static final class RedListViewHolder {
        public TextView titleView;
        public TextView numView;
        public TextView descView;

    }

}

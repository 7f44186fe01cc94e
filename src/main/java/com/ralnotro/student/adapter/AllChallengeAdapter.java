/*
 * Binds challenge-circle items into rows of the item_learning_plan layout, one convert call per
 * shown row, filling name, member count, thumbnail and a status badge chosen from the user's
 * status value.
 */
package com.ralnotro.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

import apimodel.CircleListResponse;

import java.util.List;

import app.ui2.EventTracker;

public class AllChallengeAdapter extends BaseQuickAdapter<CircleListResponse.CircleItem, BaseViewHolder> {
    public AllChallengeAdapter(List<CircleListResponse.CircleItem> data) {
        super(R.layout.item_learning_plan, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, CircleListResponse.CircleItem item) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_subtitle = holder.getView(R.id.tv_subtitle);
        ImageView iv_status = holder.getView(R.id.iv_status);

        tv_title.setText(item.getName());
        // Concatenating with an empty string turns the count into text; handing the bare int to
        // setText would make Android read it as a string resource id.
        tv_subtitle.setText("" + item.getUserCount());

        ImageView iv_icon = holder.getView(R.id.iv_icon);

        EventTracker.glideForContext(mContext).load(item.getThumbnail()).centerCrop().into(iv_icon);


        // Status 0 hides the badge but keeps its space; 1 and 2 pick their own badge, and any
        // other value, say 3 or -1, falls to tag_challenge1.
        if (item.getUserStatus() == 0) {
            iv_status.setVisibility(View.INVISIBLE);
        } else {
            iv_status.setVisibility(View.VISIBLE);
            if (item.getUserStatus() == 1) {
                iv_status.setBackgroundResource(R.drawable.tag_challenge);
            } else if (item.getUserStatus() == 2) {
                iv_status.setBackgroundResource(R.drawable.tag_challenge2);
            } else {
                iv_status.setBackgroundResource(R.drawable.tag_challenge1);
            }
        }

    }
}
